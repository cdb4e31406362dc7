/*
 * Settings transform that stores a Settings model inside AppSettings as a string: invoke binds the
 * current AppSettings to a new instance, and invokeSuspend writes $settings through an adapter
 * from the repository's jsonParser into a fresh buffer, reads the text back with m0() and saves it
 * with setSettings.
 */
package app.cart2;

import app.settings.proto.AppSettings;
import app.settings.proto.AppSettingsBuilder;
import com.google.protobuf.a0_2;
import com.calteza.model.Settings;
import java.io.IOException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SettingsSaveLambda extends SuspendLambda implements Function2 {
   public Object L$0;
   public final SettingsRepository this$0;
   public final Settings $settings;

   public SettingsSaveLambda(Continuation completion, SettingsRepository repository, Settings settings) {
      super(2, completion);
      this.this$0 = repository;
      this.$settings = settings;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SettingsSaveLambda lambda = new SettingsSaveLambda(completion, this.this$0, this.$settings);
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      return ((SettingsSaveLambda) this.create((AppSettings) settings, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      a0_2 builder = (AppSettingsBuilder) ((AppSettings) this.L$0).x();
      zc.i0_2 jsonParser = this.this$0.jsonParser;
      zc.r_2 adapter = jsonParser.b(Settings.class, bd.e_2.a, null);
      Settings settings = this.$settings;
      // A new buffer each call keeps the output of separate saves apart.
      nf.i_2 buffer = new nf.i_2();

      try {
         // keeps the IOException catch legal whatever the adapter declares
         if (false) {
            throw (IOException) null;
         }
         adapter.f(new zc.x_2(buffer), settings);
      } catch (IOException e) {
         // Any IOException while writing surfaces as an unchecked AssertionError, so the transform
         // fails before setSettings runs instead of saving a partial string.
         throw new AssertionError(e);
      }

      String json = buffer.m0();
      builder.k();
      AppSettings.setSettings((AppSettings) builder.b, json);
      return builder.h();
   }
}
