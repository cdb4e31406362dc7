/*
 * Opens the client's WebSocket as a coroutine body that finishes without suspending. It returns
 * early when the client is already connected, reads the refresh token from the host's preferences,
 * and builds a URL that carries that token as a query parameter. It then cancels any previous
 * socket and registers the owning WebSocketClient as listener for the new one.
 * WebSocketClient.connect runs it directly, and the reconnect DelayedRunnable builds a fresh
 * instance for each attempt.
 */
package app.common;

import app.logging.ErrorHandler;


public final class ConnectCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements fe.p_2<Object, Object, Object> {
    public final WebSocketClient owner;

    public ConnectCoroutine(WebSocketClient owner, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The first argument is ignored; each call yields a new coroutine bound to the same owner.
        return new ConnectCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        return ((ConnectCoroutine) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value the coroutine resumed with is a failure result.
        kotlin.ResultKt.throwOnFailure(object);
        WebSocketClient owner = this.owner;
        if (owner.connected) {
            return kotlin.Unit.INSTANCE;
        }
        String token = owner.host.preferences.getString("REFRESH_TOKEN", null);
        if (token == null) {
            ErrorHandler.logError("Token is null");
            return kotlin.Unit.INSTANCE;
        }
        final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        // With url U and token T the request targets U?token=T.
        final StringBuilder sb = new StringBuilder(owner.config.url + "?token=");
        sb.append(token);
        builder.url(sb.toString());
        final okhttp3.Request request = builder.build();
        final okhttp3.WebSocket webSocket = this.owner.webSocket;
        if (webSocket != null) {
            webSocket.cancel();
        }
        // Idle pooled connections are closed, so the new socket does not reuse a stale one.
        this.owner.client.connectionPool().evictAll();
        // Passing the owner as listener routes onOpen, onMessage, onClosing and onFailure of the
        // new socket to WebSocketClient, which then stores it as its current socket.
        final okhttp3.WebSocket newSocket = this.owner.client.newWebSocket(request, this.owner);
        this.owner.webSocket = newSocket;
        return kotlin.Unit.INSTANCE;
    }
}
