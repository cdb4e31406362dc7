/*
 * One click listener class serves the hub's three buttons, each instance fixed to one kind, and
 * turns a click into a SignInOrRegisterIntent dispatched to the fragment's view model.
 */
package signinorregister;

import android.view.View;

import com.calteza.ui.onboarding.sign_in_or_register.SignInOrRegisterFragment;

/** The hub's buttons: 0 login, 1 register, 2 home (continue without an account). */
public final class ButtonClickListener implements View.OnClickListener {
    public final SignInOrRegisterFragment fragment;
    public final int kind;

    public ButtonClickListener(SignInOrRegisterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.getViewModel().dispatch(SignInOrRegisterIntent.SignIn);
                return;
            case 1:
                fragment.getViewModel().dispatch(SignInOrRegisterIntent.Register);
                return;
            // Any kind other than 0 or 1, not just 2, dispatches Back.
            default:
                fragment.getViewModel().dispatch(SignInOrRegisterIntent.Back);
        }
    }
}
