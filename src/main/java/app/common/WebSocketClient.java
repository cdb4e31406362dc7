/*
 * Keeps one OkHttp WebSocket open to the configured server and exposes its traffic as state flows.
 * connect builds the socket through ConnectCoroutine, with this object as listener. onOpen marks
 * the connection live and starts a ping every 3 s, and onMessage publishes incoming text.
 * onClosing and onFailure stop the pinging and schedule a reconnect 5 s later on the main-thread
 * handler. The connected flag and webSocket are shared with ConnectCoroutine, which reads
 * connected to skip redundant connects and stores the new socket.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import app.cart2.SessionManager2;
import app.config.SocketConfig;
import app.logging.ErrorHandler;

public final class WebSocketClient extends okhttp3.WebSocketListener {
    public final SessionManager2 host;
    public final okhttp3.OkHttpClient client;
    public final SocketConfig config;
    public final kotlinx.coroutines.CoroutineDispatcher scope;
    /**
     * Counts consecutive failure-driven reconnects; onOpen resets it to 0.
     */
    public int retryCount;
    public okhttp3.WebSocket webSocket;
    public final String pingMessage;
    public final String pongMessage;
    public final Handler handler;
    public final Runnable pingTask;
    public final DelayedRunnable reconnectTask;
    /**
     * Holds the latest non-pong message text, starting as null.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow connectionState;
    public boolean connected;
    public final flow.StateFlowAdapter connectionStateFlow;
    /**
     * Mirrors connected as a Boolean flow, starting FALSE.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow connectedState;
    public final flow.StateFlowAdapter connectedStateFlow;

    public WebSocketClient(SessionManager2 session, okhttp3.OkHttpClient client, SocketConfig config, kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher) {
        this.host = session;
        this.client = client;
        this.config = config;
        this.scope = coroutineDispatcher;
        this.pingMessage = "{\"type\": \"ping\", \"data\": {}}";
        this.pongMessage = "{\"type\": \"pong\", \"data\": {}}";
        // Ping and reconnect tasks are posted to the main looper through this handler.
        this.handler = new Handler(Looper.getMainLooper());
        this.pingTask = this::ping;
        this.reconnectTask = new DelayedRunnable(this, 0);
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.connectionState = stateFlow;
        this.connectionStateFlow = new flow.StateFlowAdapter(stateFlow);
        kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.connectedState = stateFlow2;
        this.connectedStateFlow = new flow.StateFlowAdapter(stateFlow2);
    }

    @Override
    public void onClosing(final okhttp3.WebSocket webSocket, final int code, final String reason) {
        wb.v_2.q(webSocket, "webSocket");
        // Replies to the server's close with normal closure code 1000 before tearing down local
        // state.
        webSocket.close(1000, null);
        this.connected = false;
        this.handler.removeCallbacks(this.pingTask);
        this.connectedState.setValue(Boolean.FALSE);
        // Removing any pending reconnect first leaves a single one scheduled from this path;
        // retryCount is left unchanged here.
        this.handler.removeCallbacks(this.reconnectTask);
        this.handler.postDelayed(this.reconnectTask, 5000L);
        final StringBuilder sb = new StringBuilder();
        sb.append("CLOSE: ");
        sb.append(code);
        sb.append(' ');
        sb.append(reason);
        ErrorHandler.logInfo(sb.toString());
    }

    @Override
    public void onFailure(final okhttp3.WebSocket webSocket, final Throwable t, final okhttp3.Response response) {
        wb.v_2.q(webSocket, "webSocket");
        this.connected = false;
        this.handler.removeCallbacks(this.pingTask);
        this.connectedState.setValue(Boolean.FALSE);
        final int retry_COUNT = 50;
        int n;
        // Retries up to 50 times: with retryCount 49 the count becomes 50 and a last reconnect is
        // scheduled, and the next failure only logs.
        if ((n = this.retryCount) < 50) {
            this.retryCount = ++n;
            final StringBuilder sb = new StringBuilder("Socket failed. Trying to reconnect (");
            sb.append(n);
            sb.append(')');
            ErrorHandler.logInfo(sb.toString());
            this.handler.postDelayed(this.reconnectTask, 5000L);
            return;
        }
        final StringBuilder sb2 = new StringBuilder("Socket failed. MAX_RETRY_COUNT(");
        sb2.append(retry_COUNT);
        sb2.append(") has been reached. Will not try again!");
        ErrorHandler.logInfo(sb2.toString());
    }

    @Override
    public void onOpen(final okhttp3.WebSocket webSocket, final okhttp3.Response response) {
        wb.v_2.q(webSocket, "webSocket");
        ErrorHandler.logInfo("websocket connected");
        this.connected = true;
        this.retryCount = 0;
        this.connectedState.setValue(Boolean.TRUE);
        // The first ping goes out 3 s after opening; ping then reschedules itself.
        this.handler.postDelayed(this.pingTask, 3000L);
    }

    /** Each received message other than the pong reply is published on connectionState. */
    @Override
    public void onMessage(final okhttp3.WebSocket webSocket, final String text) {
        // Pong replies to the ping are filtered out, so they do not overwrite the last real
        // message.
        if (!this.pongMessage.equals(text)) {
            this.connectionState.setValue(text);
        }
    }

    /** While connected, sends the ping and schedules the next one. */
    public final void ping() {
        okhttp3.WebSocket socket = this.webSocket;
        // Once the connection drops or no socket exists, the ping loop ends here until onOpen
        // posts it again.
        if (this.connected && socket != null) {
            socket.send(this.pingMessage);
            this.handler.postDelayed(this.pingTask, 3000L);
        }
    }

    /** Opens the socket unless it is connected (ConnectCoroutine). */
    public final void connect() {
        // Runs the coroutine body directly on the caller's thread rather than through the
        // dispatcher.
        new ConnectCoroutine(this, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
