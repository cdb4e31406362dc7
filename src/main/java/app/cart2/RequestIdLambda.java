/*
 * Writes a new random cart local id into AppSettings, as a two-argument suspend lambda over the
 * current settings. create makes a fresh instance for each call with the settings in input, invoke
 * runs it at once, and invokeSuspend generates the id and sets it without suspending.
 */
package app.cart2;

import app.continuation.Continuation;
import app.core.util.Unit;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.settings.proto.AppSettings;
import app.settings.proto.AppSettingsBuilder;
import app.suspension.SuspendLambda;
import app.text.StringsKt;
import app.util.CoroutineKt;

import java.util.UUID;

public final class RequestIdLambda extends SuspendLambda implements Function2 {
   public Object input;

   public RequestIdLambda(int arity, Continuation $completion) {
      super(arity, $completion);
   }

   @Override
   public final Continuation create(Object input, Continuation $completion) {
      final RequestIdLambda it = new RequestIdLambda(2, $completion);
      it.input = input;
      return it;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((RequestIdLambda) create((AppSettings) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineKt.throwOnFailure(result);
      AppSettings proto = (AppSettings)this.input;
      AppSettingsBuilder settingsBuilder = (AppSettingsBuilder)proto.x();
      // Each run makes a new random UUID, so the previous cartLocalId is replaced every time. If
      // every dash is removed, the 36-character form made of 8-4-4-4-12 hex digits becomes 32
      // characters.
      String requestId = UUID.randomUUID().toString();
      String cartLocalId = StringsKt.replace(requestId, "-", "");
      settingsBuilder.k();
      AppSettings.setCartLocalId((AppSettings)settingsBuilder.b, cartLocalId);
      return settingsBuilder.h();
   }
}
