// Bridge: androidx.databinding.ViewDataBinding under R8's name for it. The constructor takes
// (localFieldCount, root, bindingComponent); h is the root view. Static U0 = mapBindings, S0 =
// inflateInternal. The obfuscated overrides P0 / R0 / W0 stand for executeBindings /
// hasPendingBindings / setVariable (bindings written with either name work); Q0 =
// executePendingBindings, V0 = requestRebind, X = notifyPropertyChanged of variable 1.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class e_2 extends ViewDataBinding {
    public final View h;
    private boolean dispatching;

    protected e_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.h = root;
    }

    public static Object[] U0(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) null, root, numBindings, null, viewsWithIds);
    }

    public static <T extends ViewDataBinding> T S0(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        P0();
    }

    public void P0() {
    }

    @Override
    public boolean hasPendingBindings() {
        return R0();
    }

    public boolean R0() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (dispatching) {
            return false;
        }
        dispatching = true;
        try {
            return W0(variableId, value);
        } finally {
            dispatching = false;
        }
    }

    public boolean W0(int variableId, Object value) {
        if (dispatching) {
            return false;
        }
        dispatching = true;
        try {
            return setVariable(variableId, value);
        } finally {
            dispatching = false;
        }
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void Q0() {
        executePendingBindings();
    }

    public final void V0() {
        requestRebind();
    }

    public final void X() {
        notifyPropertyChanged(1);
    }
}
