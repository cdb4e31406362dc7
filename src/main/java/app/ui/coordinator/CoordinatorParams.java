/*
 * Per-child layout parameters for a coordinator-style layout: margins plus gravity, anchor,
 * keyline, inset-edge and dodge settings, and an optional Behavior. The XML constructor reads the
 * styled attributes and, when a behavior attribute is present, resolves its class name and builds
 * the behavior reflectively. Both that path and setBehavior call onAttachedToLayoutParams on the
 * new behavior, and setBehavior first detaches the old one. No code here sets anchorView,
 * dodgeView, anchorLeft, anchorTop or insetRect.
 */
package app.ui.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import helpers.ViewModelHelper;

import resources.Styleables;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorParams extends ViewGroup.MarginLayoutParams {

    public Behavior behavior;
    /**
     * True once setBehavior assigned a behavior or the XML attribute was present, even when the
     * resulting behavior is null.
     */
    public boolean behaviorSet = false;
    public int gravity = 0;
    public int anchorGravity = 0;
    /**
     * A value of -1 means no keyline here and no anchor in the next field, and the XML constructor
     * uses the same defaults.
     */
    public int keyline = -1;
    public int anchorId = -1;
    public View anchorView;
    public View dodgeView;
    public boolean insetsSet;
    public boolean dodgeTop;
    public boolean dodgeBottom;
    public int anchorLeft;
    public int anchorTop;
    public boolean blockInteractionBelow;
    public int insetEdge = 0;
    public int dodgeInsetEdges = 0;
    public final Rect insetRect = new Rect();

    public CoordinatorParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both width and height wrap their content.
        super(-2, -2);
    }

    public final boolean hasEdgeInset(int anEdge) {
        // Edge 0 maps to dodgeTop and edge 1 to dodgeBottom; any other value reports false.
        switch (anEdge) {
            case 0:
                return this.dodgeTop;
            case 1:
                return this.dodgeBottom;
            default:
                return false;
        }
    }

    public final void setBehavior(Behavior aBehavior) {
        // Assigning the instance already held does nothing, so that behavior is not detached and
        // attached again.
        if (this.behavior != aBehavior) {
            if (this.behavior != null) {
                // The outgoing behavior is detached before the field changes.
                this.behavior.onDetach();
            }

            this.behavior = aBehavior;
            this.behaviorSet = true;
            if (aBehavior != null) {
                aBehavior.onAttachedToLayoutParams(this);
            }
        }

    }

    public CoordinatorParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.LAYOUT);
        this.gravity = array.getInteger(0, 0);
        this.anchorId = array.getResourceId(1, -1);
        this.anchorGravity = array.getInteger(2, 0);
        this.keyline = array.getInteger(6, -1);
        this.insetEdge = array.getInt(5, 0);
        this.dodgeInsetEdges = array.getInt(4, 0);
        this.behaviorSet = array.hasValue(3);
        if (this.behaviorSet) {
            // Resolves the behavior class name and instantiates it through a per-thread constructor cache.
            String name = array.getString(3);
            Behavior parsed;
            // If the attribute is present but empty, the behavior is null while behaviorSet stays
            // true.
            if (TextUtils.isEmpty(name)) {
                parsed = null;
            } else {
                // Names take three forms: with package app.pkg, ".Foo" becomes app.pkg.Foo; a bare
                // "Foo" gets the value of CoordinatorLayout.I and a dot in front when that value
                // is non-empty; a name with a dot anywhere else is used as is.
                if (name.startsWith(".")) {
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    String widgetPackage = CoordinatorLayout.I;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        name = widgetPackage + "." + name;
                    }
                }
                try {
                    ThreadLocal local = CoordinatorLayout.K;
                    Map map = (Map) local.get();
                    if (map == null) {
                        map = new HashMap<>();
                        local.set(map);
                    }
                    // The cache is keyed by the resolved name, so Class.forName and getConstructor
                    // run once per name per cache map; forName does not initialize the class, so
                    // that happens at the first newInstance.
                    Constructor constructor = (Constructor) map.get(name);
                    if (constructor == null) {
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.J);
                        constructor.setAccessible(true);
                        map.put(name, constructor);
                    }
                    // The behavior is built from the same context and attributes as these params.
                    parsed = (Behavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any failure, from a missing class to a constructor that throws, is rethrown
                    // unchecked with the resolved name in the message.
                    throw new RuntimeException(ViewModelHelper.concat("Could not inflate Behavior subclass ", name), e);
                }
            }
            this.behavior = parsed;
        }

        // The TypedArray is recycled before the behavior is attached and must not be read after
        // this point.
        array.recycle();
        if (this.behavior != null) {
            // This matches the attach step of setBehavior, with no detach because the field held
            // no behavior before this constructor ran.
            this.behavior.onAttachedToLayoutParams(this);
        }

    }

    public CoordinatorParams(CoordinatorParams p) {
        // Copies only the size and margins kept by the superclass; gravity, anchor, behavior and
        // the other fields declared here keep their defaults.
        super((ViewGroup.MarginLayoutParams)p);
    }

    public CoordinatorParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    public CoordinatorParams(ViewGroup.LayoutParams p) {
        super(p);
    }
}
