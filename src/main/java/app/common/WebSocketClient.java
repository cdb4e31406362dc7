package app.common;

import android.os.Handler;
import android.os.Looper;

import app.cart2.SessionManager2;
import app.config.SocketConfig;
import app.logging.ErrorHandler;

/**
 * Listener for the subscription socket. It tracks connection state, retries failures up to 50
 * times and schedules pings.
 */
public final class WebSocketClient extends x2.f_2 {
    public final SessionManager2 host;
    public final ze.l0_2 client;
    public final SocketConfig config;
    public final pe.w_2 scope;
    public int retryCount;
    public ze.x0_2 webSocket;
    public final String pingMessage;
    public final String pongMessage;
    public final Handler handler;
    public final androidx.activity.j_2 pingTask;
    public final DelayedRunnable reconnectTask;
    public final se.v0_2 connectionState;
    public boolean connected;
    public final se.l0_2 connectionStateFlow;
    public final se.v0_2 connectedState;
    public final se.l0_2 connectedStateFlow;

    public WebSocketClient(SessionManager2 session, ze.l0_2 client, SocketConfig config, ve.c_2 coroutineDispatcher) {
        this.host = session;
        this.client = client;
        this.config = config;
        this.scope = coroutineDispatcher;
        this.pingMessage = "{\"type\": \"ping\", \"data\": {}}";
        this.pongMessage = "{\"type\": \"pong\", \"data\": {}}";
        // Pings and reconnects run on the main looper. removeCallbacks only cancels tasks posted
        // through this handler.
        this.handler = new Handler(Looper.getMainLooper());
        this.pingTask = new androidx.activity.j_2(this, 26);
        this.reconnectTask = new DelayedRunnable(this, 0);
        se.v0_2 stateFlow = se.r0_2.b(null);
        this.connectionState = stateFlow;
        this.connectionStateFlow = new se.l0_2(stateFlow);
        se.v0_2 stateFlow2 = se.r0_2.b(Boolean.FALSE);
        this.connectedState = stateFlow2;
        this.connectedStateFlow = new se.l0_2(stateFlow2);
    }

    @Override
    public void g(final mf.g_2 webSocket, final int code, final String reason) {
        wb.v_2.q(webSocket, "webSocket");
        // Answers the server's close with normal-closure code 1000.
        webSocket.b(1000, null);
        final StringBuilder sb = new StringBuilder();
        sb.append("CLOSE: ");
        sb.append(code);
        sb.append(' ');
        sb.append(reason);
        ErrorHandler.logInfo(sb.toString());
    }

    @Override
    public void j(final ze.x0_2 webSocket, final Throwable t) {
        wb.v_2.q(webSocket, "webSocket");
        // State is cleared and pinging stopped before the retry decision, so no ping is sent on a
        // failed socket.
        this.connected = false;
        this.handler.removeCallbacks(this.pingTask);
        this.connectedState.i(Boolean.FALSE);
        final int retry_COUNT = 50;
        int n;
        // Retries are spaced 5 s apart. After 50 attempts none are scheduled until a successful
        // open in k resets retryCount to 0.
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
    public void k(final mf.g_2 webSocket, final ze.s0_2 authEvent) {
        wb.v_2.q(webSocket, "webSocket");
        ErrorHandler.logInfo("websocket connected");
        this.connected = true;
        this.retryCount = 0;
        this.connectedState.i(Boolean.TRUE);
        // The first ping goes out 3 s after the connection opens.
        this.handler.postDelayed(this.pingTask, 3000L);
    }
}
