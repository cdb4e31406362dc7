/*
 * Suspension frame for MasterPassRepository.registerCard, with slots for a string, an input field,
 * a checkbox, a customer and two ints beside the usual result and label; resuming re-enters
 * registerCard with this frame.
 */
package app.cart2;

import android.widget.CheckBox;
import pelriren.masterpass.attributes.MasterPassEditText;
import com.calteza.model.Customer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterCardContinuation extends ContinuationImpl {
   public MasterPassRepository savedOwner;
   /**
    * These typed slots are public and never set in this class, so only code outside it fills them.
    */
   public String text;
   public MasterPassEditText editText;
   public CheckBox checkBox;
   public Customer customer;
   public int amount;
   public int mode;
   public Object result;
   public int label;
   public final MasterPassRepository owner;

   public RegisterCardContinuation(MasterPassRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.registerCard(null, null, 0, 0, null, this);
   }
}
