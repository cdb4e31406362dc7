// Bridge: kotlin.coroutines.Continuation under the name the decompiled settings lambdas give it.
package app.continuation;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
