/*
 * Wraps a waiter delegate for one semaphore owner and forwards every call except h unchanged. Only
 * h adds behaviour: it gives the delegate an OnCancel of kind 1 bound to this owner and waiter,
 * and it stores value through xe.d_2.h when the delegate returns a symbol.
 */
package app.coroutines.sync;

import app.coroutines.context.CoroutineContext;

import g8.t0_2;

import app.coroutines.a2_2;
import app.coroutines.w_2;

import ue.u_2;

public final class SemaphoreWaiter implements pe.h_2, a2_2 {
   public final xe.d_2 owner;
   public final pe.i_2 delegate;
   public final Object value;

   public SemaphoreWaiter(xe.d_2 owner, pe.i_2 delegate) {
      this.owner = owner;
      this.delegate = delegate;
      // Always null, so both h and OnCancel store and pass null for this waiter.
      this.value = null;
   }

   @Override
   public final void a(u_2 dispatcher, int mode) {
      delegate.a(dispatcher, mode);
   }

   @Override
   public final void c(w_2 handler) {
      delegate.c(handler);
   }

   @Override
   public final CoroutineContext getContext() {
      return delegate.e;
   }

   @Override
   public final t0_2 h(Object result, fe.l_2 onCancellation) {
      td.k_2 unit = (td.k_2) result;
      xe.d_2 semaphoreImpl = owner;
      OnCancel onCancel = new OnCancel(semaphoreImpl, this, 1);
      t0_2 symbol = delegate.h(unit, onCancel);
      // A null symbol from the delegate leaves the owner unchanged.
      if (symbol != null) {
         xe.d_2.h.set(semaphoreImpl, value);
      }
      return symbol;
   }

   @Override
   public final boolean k(Throwable cause) {
      return delegate.k(cause);
   }

   @Override
   public final void p(Object token) {
      delegate.p(token);
   }

   @Override
   public final void resumeWith(Object result) {
      delegate.resumeWith(result);
   }
}
