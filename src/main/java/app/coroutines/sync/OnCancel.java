/*
 * Cancellation callback bound to one semaphore owner and one waiter. Kind 0 only calls a on the
 * owner with the waiter's value. Any other kind first stores that value through the static
 * xe.d_2.h and then makes the same call. The result is always the unit value td.k_2.a.
 */
package app.coroutines.sync;

public final class OnCancel extends ge.j_2 implements fe.l_2 {
   public final int kind;
   public final xe.d_2 owner;
   public final SemaphoreWaiter waiter;

   public OnCancel(xe.d_2 owner, SemaphoreWaiter waiter, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
      this.waiter = waiter;
   }

   @Override
   public final Object invoke(Object p1) {
       td.k_2 unit = td.k_2.a;
       SemaphoreWaiter semaphoreWaiter = waiter;
       xe.d_2 semaphoreImpl = owner;
       switch (kind) {
           case 0: {
               Throwable throwable = (Throwable) p1;
               switch (kind) {
                   case 0:
                       semaphoreImpl.a(semaphoreWaiter.value);
                       break;
                   default:
                       xe.d_2.h.set(semaphoreImpl, semaphoreWaiter.value);
                       semaphoreImpl.a(semaphoreWaiter.value);
                       break;
               }
               break;
           }
           default: {
               Throwable throwable = (Throwable) p1;
               switch (kind) {
                   case 0:
                       semaphoreImpl.a(semaphoreWaiter.value);
                       break;
                   default:
                       // SemaphoreWaiter.h creates instances with kind 1, which reach this branch,
                       // where the value is stored through xe.d_2.h before a is called.
                       xe.d_2.h.set(semaphoreImpl, semaphoreWaiter.value);
                       semaphoreImpl.a(semaphoreWaiter.value);
                       break;
               }
               break;
           }
       }
       return unit;
   }
}
