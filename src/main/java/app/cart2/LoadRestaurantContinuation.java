/*
 * Suspension frame for RestaurantRepository.loadRestaurant, with a savedOwner slot; invokeSuspend
 * records the delivered value, flags label, and re-enters loadRestaurant with 0, null and this
 * frame.
 */
package app.cart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRestaurantContinuation extends ContinuationImpl {
   public RestaurantRepository savedOwner;
   public Object result;
   public int label;
   public final RestaurantRepository owner;

   public LoadRestaurantContinuation(RestaurantRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadRestaurant(0, null, this);
   }
}
