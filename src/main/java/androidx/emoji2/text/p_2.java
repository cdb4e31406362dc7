package androidx.emoji2.text;

import android.content.Context;

import app.common.ErrorCategory;
import app.common.PopupDialog;

import com.calteza.donersepeti.R;

import kotlin.jvm.functions.Function0;

import widget.helpers.ButtonType;

/**
 * The activity's popup host (an app class that only shares a library package): builds and shows
 * the info and error popups of a screen. {@code a} is the context the popups are shown in.
 */
public final class p_2 {
    public final Context a;
    public final int kind;

    public p_2(Context context, int kind) {
        this.a = context;
        this.kind = kind;
    }

    public final String j(int resId) {
        return a.getString(resId);
    }

    /** Error popup with the given message, or the default API error text when it is null. */
    public final void b(String message) {
        c(this, R.drawable.ic_popup_error, message != null ? message : j(R.string.error_api_default), null);
    }

    /** Popup with an icon, a message and one OK button that runs the action, if any. */
    public static void c(p_2 host, int iconRes, String message, Function0 action) {
        show(new PopupDialog(host.a), iconRes, message, action);
    }

    /** Generic error popup; only one such API error popup is open at a time. */
    public static void d(p_2 host) {
        show(new PopupDialog(host.a, ErrorCategory.API_ERROR), R.drawable.ic_popup_error,
                host.j(R.string.error_api_default), null);
    }

    /**
     * Location permission popup (the address map's locate button without the permission): the
     * allow button runs the action, cancel only closes it.
     */
    public final void e(Function0 action) {
        PopupDialog dialog = new PopupDialog(a, ErrorCategory.NO_DUPLICATE);
        dialog.addTitle(j(R.string.popup_location_perm_title));
        dialog.addIcon(R.drawable.ic_location_perm);
        dialog.addText(j(R.string.popup_location_message));
        dialog.addButton(j(R.string.cancel), ButtonType.NEGATIVE, null);
        dialog.addButton(j(R.string.popup_location_perm_yes_text), ButtonType.POSITIVE, action);
        dialog.build();
        dialog.show();
    }

    /** Error popup with the given message. */
    public static void g(p_2 host, String message) {
        c(host, R.drawable.ic_popup_error, message, null);
    }

    private static void show(PopupDialog dialog, int iconRes, String message, Function0 action) {
        PopupDialog.showIcon(dialog, iconRes);
        PopupDialog.addText(dialog, message, null, 2);
        dialog.addButton(dialog.context.getString(R.string.ok), ButtonType.POSITIVE, action);
        dialog.build();
        dialog.show();
    }
}
