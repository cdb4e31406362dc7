/*
 * Builds a popup dialog from parts added one at a time, then shows it. Callers add text, a title,
 * icons and buttons to two lists and set cancelable, vertical and autoDismissSeconds. build then
 * reads all of these once to assemble the view tree and the Dialog, so the parts and flags must be
 * in place before it runs. show records the dialog in a static list shared by all instances, which
 * lets it refuse a second dialog of the same API, connection or duplicate category. A dialog
 * leaves that list when it is dismissed.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.datastore.preferences.protobuf.t1_2;

import app.action.ColorTokens;
import app.utils.AppUtils;

import clicks.ClickAction;

import com.google.android.material.datepicker.l_2;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppButton;


import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;

import util.Intrinsics;

import widget.helpers.ButtonType;

public final class PopupDialog {
    /**
     * MATCH_PARENT width and WRAP_CONTENT height. This one instance is shared by every text view
     * and by both inner layouts.
     */
    public static final ViewGroup.LayoutParams fullWidthParams;
    /**
     * Holds dialogs that have been shown and not yet dismissed, across all instances.
     */
    public static final ArrayList openDialogs;

    static {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
        fullWidthParams = layoutParams;

        openDialogs = new ArrayList();
    }

    public final Context context;

    public Dialog dialog;

    /**
     * Buttons in insertion order, with 8dp spacers between them.
     */
    public final ArrayList buttonViews;

    public final ArrayList contentViews;

    public fe.a_2 callback;
    public final ErrorCategory category;


    /**
     * Zero or less turns auto-close off. A positive value is the delay in seconds before build's
     * posted task runs.
     */
    public int autoDismissSeconds;

    /**
     * Controls both Dialog.setCancelable and whether build adds a close button in the corner.
     */
    public boolean cancelable;

    /**
     * When true, the buttons are stacked in a column instead of sharing one row.
     */
    public boolean vertical;

    public PopupDialog(Context context, ErrorCategory errorCategory) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(errorCategory, "category");
        this.context = context;
        this.category = errorCategory;

        this.buttonViews = new ArrayList();
        this.contentViews = new ArrayList();
    }

    public PopupDialog(Context context) {
        // NO_CATEGORY is not one of the deduplicated categories, so show never suppresses such a
        // dialog.
        this(context, ErrorCategory.NO_CATEGORY);
    }

    /**
     * With null tint, width and height, the icon gets full width and wrapped height. It is tinted
     * only if it is one of the three popup icons.
     */
    public static void showIcon(PopupDialog popupDialog, int i) {
        popupDialog.addIcon(i, null, null, null);
    }

    /**
     * Bit 2 of i marks textStyle as omitted and replaces it with BODY. addTitle passes 4, so its
     * TITLE style is kept.
     */
    public static void addText(PopupDialog popupDialog, String str, TextStyle textStyle, int i) {
        if ((i & 2) != 0) {
            textStyle = TextStyle.BODY;

        }

        popupDialog.getClass();
        Intrinsics.checkNotNullParameter(str, "str");
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        TextView view = new TextView(popupDialog.context);
        view.setText(str);
        view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        view.setTextColor(ColorTokens.textColor);
        Resources resources = view.getResources();
        // Ordinal 0 maps to the large font, 1 to medium and 2 to small. Any other ordinal throws.
        int ordinal = textStyle.ordinal();
        int dimen;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new t1_2(0);
                }
                dimen = R.dimen.button_font_small;
            } else {
                dimen = R.dimen.button_font_medium;
            }
        } else {
            dimen = R.dimen.button_font_large;
        }
        // getDimension returns pixels, so the size is set in PX; setting it in SP would scale it a
        // second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimen));
        view.setLayoutParams(fullWidthParams);
        ArrayList<View> arrayList = popupDialog.contentViews;
        // A 16dp spacer goes between items, never before the first one.
        if (!arrayList.isEmpty()) {
            arrayList.add(popupDialog.addSpacer(16));
        }
        arrayList.add(view);
    }

    /** The one-argument forms that Kotlin callers use: body text, and an icon with the default tint and size. */
    public final void addText(String str) {
        // Passing a null style is fine here, because mask 2 replaces it with BODY before the null
        // check.
        addText(this, str, null, 2);
    }

    public final void addIcon(int i) {
        showIcon(this, i);
    }

    public final void show() {
        ErrorCategory errorCategory = ErrorCategory.API_ERROR;
        ArrayList arrayList = openDialogs;
        ErrorCategory errorCategory2 = this.category;
        // Only one open dialog per API, connection or duplicate error category.
        if (errorCategory2 == errorCategory || errorCategory2 == ErrorCategory.NO_CONNECTION || errorCategory2 == ErrorCategory.NO_DUPLICATE) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // If a dialog of the same category is already open, this one is neither recorded
                // nor shown.
                if (((PopupDialog) it.next()).category == errorCategory2) {
                    return;
                }

            }
        }
        // If build has not run yet, dialog is null: the entry is recorded, but nothing appears.
        arrayList.add(this);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    public final void addTitle(String str) {
        addText(this, str, TextStyle.TITLE, 4);
        // The next added item puts its own 16dp spacer after this one, so a title is followed by
        // an 8 + 16 = 24dp gap.
        this.contentViews.add(addSpacer(8));
    }

    /**
     * num is a tint colour; num2 and num3 are the width and height in dp.
     */
    public final void addIcon(int i, Integer num, Integer num2, Integer num3) {
        ImageView imageView = new ImageView(this.context);
        LinearLayout.LayoutParams layoutParams = buildLayoutParams(num2, num3);
        layoutParams.gravity = Gravity.CENTER;
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(i);
        if (num != null) {
            imageView.setImageTintList(ColorStateList.valueOf(num.intValue()));
        } else {
            // With no tint given, only these three popup icons get the icon tint. Other drawables
            // keep their own colours.
            if (i == R.drawable.ic_popup_info || i == R.drawable.ic_popup_warn || i == R.drawable.ic_popup_error) {
                imageView.setImageTintList(ColorStateList.valueOf(ColorTokens.iconTint));
            }
        }
        ArrayList<View> arrayList = this.contentViews;
        if (!arrayList.isEmpty()) {
            arrayList.add(addSpacer(16));
        }
        arrayList.add(imageView);
    }

    /**
     * The spacer is a square of i dp. That gives a vertical gap in columns and a horizontal gap in
     * the button row.
     */
    public final View addSpacer(int i) {
        View view = new View(this.context);
        int dpToPx = AppUtils.dpToPx(i);
        view.setLayoutParams(new ViewGroup.LayoutParams(dpToPx, dpToPx));
        return view;
    }

    /**
     * A null width becomes MATCH_PARENT (-1) and a null height WRAP_CONTENT (-2). Zero and
     * positive values are converted from dp: for example (48, null) gives dpToPx(48) ×
     * WRAP_CONTENT.
     */
    public static LinearLayout.LayoutParams buildLayoutParams(Integer num, Integer num2) {
        int dpToPx;
        int dpToPx2;
        // Negative sizes are layout constants and are passed through unconverted.
        if (num == null || num.intValue() < 0) {
            dpToPx = num == null ? -1 : num.intValue();
        } else {
            dpToPx = AppUtils.dpToPx(num.intValue());
        }
        if (num2 == null || num2.intValue() < 0) {
            dpToPx2 = num2 == null ? -2 : num2.intValue();
        } else {
            dpToPx2 = AppUtils.dpToPx(num2.intValue());
        }
        return new LinearLayout.LayoutParams(dpToPx, dpToPx2);
    }

    public final void addButton(String str, ButtonType buttonType, Function0 provider) {
        AppButton appButton = new AppButton(this.context, null, 6);
        appButton.setText(str);
        appButton.setOnClickListener(new ClickAction(8, provider, this));
        float dimension = this.context.getResources().getDimension(R.dimen.button_medium_height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, (int) dimension);
        // A weight of 1 makes the buttons split the row width equally in horizontal mode.
        layoutParams.weight = 1.0f;
        appButton.setLayoutParams(layoutParams);
        appButton.setBtnType(buttonType);
        ArrayList arrayList = this.buttonViews;
        if (!arrayList.isEmpty()) {
            arrayList.add(addSpacer(8));
        }
        arrayList.add(appButton);
    }

    public final void addNegativeButton(String str, Function0 provider) {
        addButton(str, ButtonType.NEGATIVE, provider);
    }

    public final void addPositiveButton(String str, Function0 provider) {
        addButton(str, ButtonType.POSITIVE, provider);
    }

    public final void dismiss() {
        Dialog dialog = this.dialog;
        // The dismiss listener set in build also removes the entry. ArrayList.remove on an absent
        // element just returns false, so the second removal does no harm.
        if (dialog != null && dialog.isShowing()) {
            openDialogs.remove(this);
            Dialog dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
    }
    public final void build() {
        // Each call creates a new Dialog and replaces the previous one.
        Dialog dialog = new Dialog(this.context, R.style.AlertTheme);
        this.dialog = dialog;

        RelativeLayout relativeLayout = new RelativeLayout(this.context);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setLayoutParams(fullWidthParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        int dpToPx = AppUtils.dpToPx(16);
        linearLayout.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        Iterator it = this.contentViews.iterator();
        while (it.hasNext()) {
            linearLayout.addView((View) it.next());
        }

        LinearLayout linearLayout2 = new LinearLayout(this.context);
        linearLayout2.setLayoutParams(fullWidthParams);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        Iterator it2 = this.buttonViews.iterator();
        while (it2.hasNext()) {
            linearLayout2.addView((View) it2.next());
        }

        // The orientation is switched only after the buttons have been added. Their weight-1
        // params still apply in the column.
        if (this.vertical) {
            linearLayout2.setOrientation(LinearLayout.VERTICAL);
        }

        // The 16dp gap between content and buttons is added even when there are no buttons.
        linearLayout.addView(addSpacer(16));
        linearLayout.addView(linearLayout2);
        relativeLayout.addView(linearLayout);
        if (this.cancelable) {
            AppButton appButton = new AppButton(this.context, null, 6);
            appButton.setBtnType(ButtonType.BASIC);
            Context context = appButton.getContext();
            appButton.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_nav_close));
            appButton.setIconSize(AppUtils.dpToPx(24));
            appButton.setIconGravity(2);

            // The close button is a 36dp square with a 24dp icon and 8dp top and end margins.
            int dpToPx2 = AppUtils.dpToPx(36);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dpToPx2, dpToPx2);
            layoutParams.addRule(21);
            layoutParams.addRule(6);

            int dpToPx3 = AppUtils.dpToPx(8);
            layoutParams.setMargins(0, dpToPx3, dpToPx3, 0);

            appButton.setLayoutParams(layoutParams);
            appButton.setOnClickListener(new l_2(this, 20));
            relativeLayout.addView(appButton);
        }

        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.setCancelable(this.cancelable);
            // This removes the dialog from openDialogs however it closes (back press, outside tap
            // or dismiss), which frees its category for the next dialog.
            dialog2.setOnDismissListener(d -> openDialogs.remove(this));
        }

        Dialog dialog3 = this.dialog;
        if (dialog3 != null) {
            dialog3.setContentView(relativeLayout);
        }

        if (this.autoDismissSeconds > 0) {
            // The task is posted on the main looper after autoDismissSeconds × 1000 ms; for
            // example, 5 gives 5000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 1), this.autoDismissSeconds * 1000);
        }
    }
}
