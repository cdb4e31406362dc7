/*
 * Contract for a keyed element collection: lookup, removal by key, folding, and combining two
 * contexts.
 */
package app.coroutines.context;

public interface CoroutineContext {
   CoroutineContext minusKey(xd.i_2 key);
   Object fold(Object initial, fe.p_2 operation);
   xd.h_2 get(xd.i_2 key);
   CoroutineContext plus(CoroutineContext context);
}
