/*
 * Text watcher for the register form, where id picks the field: 0 for phone, 1 for email, and any
 * other value for full name. Only afterTextChanged acts. It wraps the text, as String.valueOf
 * gives it, in PhoneChanged, EmailChanged or FullNameChanged and passes that to the fragment view
 * model's handleIntent. The two other callbacks are empty.
 */
package app.register;

import android.text.Editable;
import android.text.TextWatcher;

import binding.RegisterBinding;

import com.calteza.donersepeti.R;
import com.calteza.ui.onboarding.register.RegisterFragment;
import com.calteza.ui.views.MaskedEditText;

import java.util.NoSuchElementException;

import util.v_2;

public final class RegisterFieldWatcher implements TextWatcher {
   public final int id;
   public final RegisterFragment fragment;

   public RegisterFieldWatcher(RegisterFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   public void afterTextChanged(Editable editable) {
      int id = this.id;
      RegisterFragment fragment = this.fragment;
      int defaultInt = RegisterFragment.DEFAULT_INT;
      switch(id) {
      case 0:
         // The prefix check runs only for non-empty text, so empty or null input goes straight to
         // PhoneChanged.
         if (editable != null && editable.length() > 0) {
            if (editable.length() == 0) {
               throw new NoSuchElementException("Char sequence is empty.");
            }

            // A leading zero is replaced by the fixed phone prefix
            if (editable.charAt(0) == '0') {
               RegisterBinding binding = fragment.binding;
               v_2.n(binding);
               ((MaskedEditText)binding.phoneInput).setText(fragment.getString(R.string.register_phone_hint_fix));
            }
         }

         // String.valueOf turns a null editable into the text "null" rather than throwing.
         fragment.getViewModel().handleIntent(new PhoneChanged(String.valueOf(editable)));
         break;
      case 1:
         fragment.getViewModel().handleIntent(new EmailChanged(String.valueOf(editable)));
         break;
      default:
         fragment.getViewModel().handleIntent(new FullNameChanged(String.valueOf(editable)));
      }
   }

   /**
    * Left empty because only the final text is reported.
    */
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
