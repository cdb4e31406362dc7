package androidx.activity;

import android.view.View;

import app.ui.binding.AddressMapsBinding;

/**
 * Delayed or posted actions of several screens, merged into one Runnable (it only shares the
 * package name with AndroidX Activity): {@code kind} selects the action, {@code target} is what it
 * captured. Kind 25: the address map's tooltip hides itself (posted 4 s after the view is created).
 */
public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 25:
                ((AddressMapsBinding) target).tooltipImageView.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
