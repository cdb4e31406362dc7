/*
 * Key that records the root key of the chain it was built on, along with a cast function.
 */
package app.coroutines.context;

public abstract class AbstractContextKey implements xd.i_2 {
   public final fe.l_2 safeCast;
   public final xd.i_2 topmostKey;

   public AbstractContextKey(xd.i_2 baseKey, pe.u_2 safeCast) {
      wb.v_2.q(baseKey, "baseKey");
      this.safeCast = safeCast;
      // Chains collapse: a key built on B, which was itself built on root A, stores A rather than
      // B.
      this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey)baseKey).topmostKey : baseKey;
   }
}
