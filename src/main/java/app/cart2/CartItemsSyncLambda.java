/*
 * Replaces the search history in an AppSettings value with the captured list: invoke binds the
 * incoming settings to a fresh instance, and invokeSuspend builds and returns a new AppSettings
 * from it.
 */
package app.cart2;

import app.settings.proto.AppSettings;
import app.settings.proto.AppSettingsBuilder;
import com.google.protobuf.a0_2;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CartItemsSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   /**
    * The list written as the new history; an empty list leaves the history cleared.
    */
   public final List items;

   public CartItemsSyncLambda(List items, Continuation completion) {
      super(2, completion);
      this.items = items;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      CartItemsSyncLambda lambda = new CartItemsSyncLambda(this.items, completion);
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      // A new instance is made per call, so each call works on its own L$0 rather than this
      // object's.
      return ((CartItemsSyncLambda) this.create((AppSettings) settings, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      a0_2 builder = (AppSettingsBuilder) ((AppSettings) this.L$0).x();
      builder.k();
      // Clearing first means the result holds only the given items, not old entries plus new ones.
      AppSettings.clearSearchHistory((AppSettings) builder.b);
      Iterable items = (Iterable) this.items;
      builder.k();
      AppSettings.addAllSearchHistory((AppSettings) builder.b, items);
      return builder.h();
   }
}
