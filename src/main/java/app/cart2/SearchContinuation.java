/*
 * Suspension frame for SearchRepository.search with two spare SearchRepository slots;
 * invokeSuspend saves the resumed value, flags label, and re-enters search with this frame.
 */
package app.cart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
   public SearchRepository savedOwner;
   public SearchRepository savedReceiver;
   public Object result;
   public int label;
   public final SearchRepository owner;

   public SearchContinuation(SearchRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.search(null, this);
   }
}
