package clicks;

import android.view.View;

import app.boot.NoOpFlag;

import com.calteza.ui.boot.BootActivity;

import databinding.ProductOptionGroupBinding;

/**
 * Click listeners of several screens, merged into one class: {@code kind} selects the screen's
 * handler, {@code first} and {@code second} are the values it captured.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                // Boot: Retry hides the error panel and runs the routing again.
                ProductOptionGroupBinding binding = (ProductOptionGroupBinding) first;
                binding.errorContainer.setVisibility(View.GONE);
                ((BootActivity) second).getViewModel().handleEvent(NoOpFlag.INSTANCE);
                return;
            }
            case 8: {
                // Popup button: runs its action, if any, then closes the dialog.
                if (first != null) {
                    ((kotlin.jvm.functions.Function0) first).invoke();
                }
                ((app.common.PopupDialog) second).dismiss();
                return;
            }
            default:
                return;
        }
    }
}
