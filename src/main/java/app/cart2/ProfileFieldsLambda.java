/*
 * Resets a fixed set of AppSettings fields, as a two-argument suspend lambda that takes the
 * current settings and returns the changed ones. create makes a fresh instance for each call with
 * the settings in input, invoke runs it at once, and invokeSuspend clears the fields without
 * suspending.
 */
package app.cart2;

import app.continuation.Continuation;
import app.core.util.Unit;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.settings.proto.AppSettings;
import app.settings.proto.AppSettingsBuilder;
import app.suspension.SuspendLambda;
import app.util.CoroutineKt;

public final class ProfileFieldsLambda extends SuspendLambda implements Function2 {
   public Object input;

   /**
    * The caller supplies arity here, but create always passes 2, matching invoke's settings and
    * continuation.
    */
   public ProfileFieldsLambda(int arity, Continuation $completion) {
      super(arity, $completion);
   }

   @Override
   public final Continuation create(Object input, Continuation $completion) {
      final ProfileFieldsLambda it = new ProfileFieldsLambda(2, $completion);
      it.input = input;
      return it;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ProfileFieldsLambda) create((AppSettings) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons successMessage = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineKt.throwOnFailure(result);
      AppSettings proto = (AppSettings) this.input;
      AppSettingsBuilder updateProfile = (AppSettingsBuilder)proto.x();
      // The six clear calls are the only changes made: the address, the skip-onboarding flag, the
      // cart local id, the in-app-review flag, the permissions-screen flag and the search history.
      updateProfile.k();
      AppSettings.clearAddress((AppSettings)updateProfile.b);
      updateProfile.k();
      AppSettings.clearSkipOnBoarding((AppSettings)updateProfile.b);
      updateProfile.k();
      AppSettings.clearCartLocalId((AppSettings)updateProfile.b);
      updateProfile.k();
      AppSettings.clearInAppReviewShown((AppSettings)updateProfile.b);
      updateProfile.k();
      AppSettings.clearPermissionsScreenShown((AppSettings)updateProfile.b);
      updateProfile.k();
      AppSettings.clearSearchHistory((AppSettings)updateProfile.b);
      return updateProfile.h();
   }
}
