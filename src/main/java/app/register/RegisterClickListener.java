/*
 * Click listener for the register screen, where id picks the action. Ids 0 and 1 pass a
 * LoadHelpTopic for the TERMS or PRIVACY topic to g1_2.r, together with the result of o5.a_2.u on
 * the fragment's view model. Any other id sends SubmitClicked.INSTANCE to the view model's
 * handleIntent.
 */
package app.register;

import android.view.View;

import com.calteza.model.HelpTopic;
import com.calteza.ui.onboarding.register.RegisterFragment;
import com.calteza.ui.onboarding.register.RegisterViewModel;

import g8.g1_2;

import util.v_2;

public final class RegisterClickListener implements View.OnClickListener {
   public final int id;
   public final RegisterFragment fragment;

   public RegisterClickListener(RegisterFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      int id = this.id;
      RegisterFragment fragment = this.fragment;
      int defaultInt = RegisterFragment.DEFAULT_INT;
      v_2.q(fragment, "this$0");
      switch(id) {
      case 0:
         RegisterViewModel termsModel = fragment.getViewModel();
         HelpTopic termsTopic = HelpTopic.TERMS;
         v_2.q(termsTopic, "topic");
         // The same view model is passed to o5.a_2.u and to LoadHelpTopic.
         g1_2.r(o5.a_2.u(termsModel), null, 0, new LoadHelpTopic(termsModel, termsTopic, null), 3);
         break;
      case 1:
         RegisterViewModel privacyModel = fragment.getViewModel();
         HelpTopic privacyTopic = HelpTopic.PRIVACY;
         v_2.q(privacyTopic, "topic");
         g1_2.r(o5.a_2.u(privacyModel), null, 0, new LoadHelpTopic(privacyModel, privacyTopic, null), 3);
         break;
      // Every id other than 0 or 1, negative ones included, submits the form.
      default:
         fragment.getViewModel().handleIntent(SubmitClicked.INSTANCE);
      }
   }
}
