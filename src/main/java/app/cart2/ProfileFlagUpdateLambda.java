/*
 * Settings transform that sets the in-app-review-shown flag: invoke binds the incoming AppSettings
 * to a new instance, and invokeSuspend builds an updated AppSettings from it with the flag set to
 * the captured boolean.
 */
package app.cart2;

import app.settings.proto.AppSettings;
import app.settings.proto.AppSettingsBuilder;
import com.google.protobuf.a0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProfileFlagUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   /**
    * Written as-is, so false also clears a flag set earlier.
    */
   public final boolean $enabled;

   public ProfileFlagUpdateLambda(Continuation completion, boolean enabled) {
      super(2, completion);
      this.$enabled = enabled;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ProfileFlagUpdateLambda lambda = new ProfileFlagUpdateLambda(completion, this.$enabled);
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      // Creating a fresh instance per call keeps one call's settings out of another's L$0.
      return ((ProfileFlagUpdateLambda) this.create((AppSettings) settings, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      a0_2 builder = (AppSettingsBuilder) ((AppSettings) this.L$0).x();
      builder.k();
      AppSettings.setInAppReviewShown((AppSettings) builder.b, this.$enabled);
      return builder.h();
   }
}
