/*
 * Forwards native crash session queries to the component held in delegate. While delegate is
 * empty, getNativeSession returns the shared NO_OP_SESSION and both has-checks return false. The
 * constructor registers a ProviderFactory built from this controller with the provider.
 * openNativeSession registers an OpenSessionTask on that same provider instead of calling the
 * component.
 */
package crash.reporting;

import android.util.Log;

import strings.ViewModelHelper;
import factory.ProviderFactory;
import session.OpenSessionTask;
import settings.AppSettings;
import worker.NativeSession;
import provider.DeferredProvider;
import deferred.DeferredRegistry;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeCrashController implements PaymentStep {
   /**
    * Returned whenever no component is set, so callers get a session object instead of null.
    */
   public static final NativeSession NO_OP_SESSION = new NativeSession((Object)null);
   // Holds the native component once the deferred provider delivers it.
   public final AtomicReference delegate = new AtomicReference((Object)null);
   public final DeferredProvider provider;

   public NativeCrashController(DeferredProvider provider) {
      this.provider = provider;
      ProviderFactory factory = new ProviderFactory(this, 14);
      ((DeferredRegistry)provider).register(factory);
   }

   public final NativeSession getNativeSession(String sessionId) {
      // delegate is read once per call, so the null check and the forwarded call use the same
      // component.
      PaymentStep component = (PaymentStep)this.delegate.get();
      NativeSession session;
      if (component == null) {
         session = NO_OP_SESSION;
      } else {
         session = ((NativeCrashController)component).getNativeSession(sessionId);
      }

      return session;
   }

   public final boolean hasNativeSession() {
      PaymentStep component = (PaymentStep)this.delegate.get();
      boolean result;
      if (component != null && ((NativeCrashController)component).hasNativeSession()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasNativeSessionFor(String sessionId) {
      PaymentStep component = (PaymentStep)this.delegate.get();
      boolean result;
      if (component != null && ((NativeCrashController)component).hasNativeSessionFor(sessionId)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final void openNativeSession(String sessionId, String generator, long startedAt, AppSettings settings) {
      String message = ViewModelHelper.concatMessage("Deferring native open session: ", sessionId);
      // Checks the tag level directly, so this verbose line follows the tag setting just as
      // CrashLogger.logVerbose would.
      if (Log.isLoggable("FirebaseCrashlytics", 2)) {
         Log.v("FirebaseCrashlytics", message, (Throwable)null);
      }

      // The session id, generator, start time and settings go into a task registered on the
      // provider; nothing is opened on the delegate during this call.
      OpenSessionTask task = new OpenSessionTask(sessionId, generator, startedAt, settings, 3);
      ((DeferredRegistry)this.provider).register(task);
   }
}
