/*
 * Base for a single-element context that is its own entry under the key fixed at construction,
 * with lookup, removal and combining handed to shared helpers.
 */
package app.coroutines.context;

public abstract class AbstractContextElement implements xd.h_2 {
   public final xd.i_2 key;

   public AbstractContextElement(xd.i_2 key) {
      this.key = key;
   }

   @Override
   public CoroutineContext minusKey(xd.i_2 key) {
      return wb.v_2.Z(this, key);
   }

   @Override
   public final Object fold(Object initial, fe.p_2 operation) {
      // A lone element folds in one step: the operation sees only the initial value and this
      // element.
      return operation.invoke(initial, this);
   }

   @Override
   public xd.h_2 get(xd.i_2 key) {
      return wb.v_2.E(this, key);
   }

   @Override
   public final xd.i_2 getKey() {
      return this.key;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      wb.v_2.q(context, "context");
      return g8.g1_2.t(this, context);
   }
}
