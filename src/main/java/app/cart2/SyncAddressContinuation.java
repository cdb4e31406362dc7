/*
 * Suspension frame for SessionManager2.syncAddress; unlike the instance calls in the other frames,
 * resuming reaches a static syncAddress that takes the owner as its first argument along with this
 * frame.
 */
package app.cart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncAddressContinuation extends ContinuationImpl {
   public SessionManager2 savedOwner;
   public Object result;
   public int label;
   public final SessionManager2 owner;

   public SyncAddressContinuation(SessionManager2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as being resumed
      this.label |= Integer.MIN_VALUE;
      return SessionManager2.syncAddress(this.owner, this);
   }
}
