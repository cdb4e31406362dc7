package app.common;

import app.logging.ErrorHandler;

import java.net.ProtocolException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Opens the subscription socket for owner. It does nothing when already connected or when no
 * refresh token is stored.
 */
public final class ConnectCoroutine extends zd.i_2 implements fe.p_2 {
    public final WebSocketClient owner;

    public ConnectCoroutine(WebSocketClient owner, xd.e_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final xd.e_2 create(Object value, xd.e_2 continuation) {
        return new ConnectCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        return ((ConnectCoroutine) create((pe.z_2) object, (xd.e_2) object1)).invokeSuspend(td.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        yd.a_2 coroutineSingletons = yd.a_2.COROUTINE_SUSPENDED;
        g8.g1_2.y(object);
        WebSocketClient owner = this.owner;
        // Stops a reconnect posted earlier from opening a second socket after a connection has
        // already succeeded.
        if (owner.connected) {
            return td.k_2.a;
        }
        // The token travels as a query parameter. A missing token logs an error and schedules no
        // further attempt.
        String token = owner.host.preferences.getString("REFRESH_TOKEN", null);
        if (token == null) {
            ErrorHandler.logError("Token is null");
            return td.k_2.a;
        }
        final ze.n0_2 builder = new ze.n0_2();
        final StringBuilder sb = new StringBuilder("wss://ws.example/ws/sub?token=");
        sb.append(token);
        builder.e(sb.toString());
        final i8.b_2 request = builder.a();
        // The previous socket's call is cancelled because owner.webSocket is overwritten at the
        // end and would no longer reach it.
        final ze.x0_2 webSocket = this.owner.webSocket;
        if (webSocket != null) {
            final mf.g_2 previous = (mf.g_2) webSocket;
            final df.i_2 call = previous.h;
            wb.v_2.n(call);
            call.cancel();
        }
        // Evict idle pooled connections before opening a new socket
        final df.m_2 pool = (df.m_2) this.owner.client.b.b;
        final Iterator iterator = pool.e.iterator();
        wb.v_2.p(iterator, "connections.iterator()");
        while (true) {
            final boolean hasNext = iterator.hasNext();
            Socket socket = null;
            if (!hasNext) {
                break;
            }
            final df.l_2 next = (df.l_2) iterator.next();
            wb.v_2.p(next, "connection");
            // The connection is checked and marked under its own lock. Its socket is closed
            // afterwards, outside the lock.
            synchronized (next) {
                if (next.p.isEmpty()) {
                    iterator.remove();
                    next.j = true;
                    socket = next.d;
                    wb.v_2.n(socket);
                }
            }
            if (socket != null) {
                af.b_2.c(socket);
            }
        }
        // pool.c.a() runs only once every connection has left the pool.
        if (pool.e.isEmpty()) {
            pool.c.a();
        }
        final WebSocketClient owner2 = this.owner;
        final ze.l0_2 client = owner2.client;
        final ze.x0_2 newSocket = new mf.g_2(cf.e_2.h, request, owner2, new Random(), client.Q, client.R);
        final i8.b_2 baseRequest = ((mf.g_2) newSocket).a;
        // A request that already carries an extensions header fails with ProtocolException instead
        // of connecting.
        if (((ze.b0_2) baseRequest.d).a("Sec-WebSocket-Extensions") != null) {
            ((mf.g_2) newSocket).c(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null);
        }
        else {
            // Copies the shared client's settings so this socket's protocol list can change
            // without altering owner.client.
            final ze.k0_2 builder2 = new ze.k0_2();
            builder2.a = client.a;
            builder2.b = client.b;
            ud.j_2.t0((Iterable) client.c, builder2.c);
            ud.j_2.t0((Iterable) client.d, builder2.d);
            builder2.f = client.f;
            builder2.g = client.g;
            builder2.h = client.h;
            builder2.i = client.i;
            builder2.j = client.j;
            builder2.k = client.k;
            builder2.l = client.l;
            builder2.m = client.m;
            builder2.n = client.C;
            builder2.o = client.D;
            builder2.p = client.E;
            builder2.q = client.F;
            builder2.r = client.G;
            builder2.s = client.H;
            builder2.t = client.I;
            builder2.u = client.J;
            builder2.v = client.K;
            builder2.w = client.L;
            builder2.x = client.M;
            builder2.y = client.N;
            builder2.z = client.O;
            builder2.A = client.P;
            builder2.B = client.Q;
            builder2.C = client.R;
            builder2.D = client.S;
            builder2.e = new d9.e0_2(ze.t_2.d, 27);
            final List protocols = mf.g_2.x;
            wb.v_2.q(protocols, "protocols");
            final ArrayList list = ud.k_2.P0((Collection) protocols);
            final ze.m0_2 h2_PRIOR_KNOWLEDGE = ze.m0_2.H2_PRIOR_KNOWLEDGE;
            // Protocol rules: the list needs h2 prior knowledge or HTTP/1.1, and prior knowledge
            // must stand alone. HTTP/1.0 and null are never allowed, and any violation throws out
            // of the coroutine.
            if (!(list.contains(h2_PRIOR_KNOWLEDGE) || list.contains(ze.m0_2.HTTP_1_1))) {
                throw new IllegalArgumentException(("protocols must contain h2_prior_knowledge or http/1.1: " + list).toString());
            }
            if (list.contains(h2_PRIOR_KNOWLEDGE) && list.size() > 1) {
                throw new IllegalArgumentException(("protocols containing h2_prior_knowledge cannot use other protocols: " + list).toString());
            }
            if (list.contains(ze.m0_2.HTTP_1_0)) {
                throw new IllegalArgumentException(("protocols must not contain http/1.0: " + list).toString());
            }
            if (list.contains(null)) {
                throw new IllegalArgumentException("protocols must not contain null".toString());
            }
            // SPDY_3 is dropped silently. If the remaining list differs from the copied one,
            // builder2.D is cleared.
            list.remove(ze.m0_2.SPDY_3);
            if (!wb.v_2.f(list, builder2.t)) {
                builder2.D = null;
            }
            final List unmodifiableList = Collections.unmodifiableList((List<?>) list);
            wb.v_2.p(unmodifiableList, "unmodifiableList(protocolsCopy)");
            builder2.t = (List) unmodifiableList;
            final ze.l0_2 client2 = new ze.l0_2(builder2);
            final ze.n0_2 upgradeBuilder = baseRequest.n();
            // Handshake headers for WebSocket version 13. The key comes from the new socket so the
            // server's accept value can be matched against it.
            upgradeBuilder.b("Upgrade", "websocket");
            upgradeBuilder.b("Connection", "Upgrade");
            upgradeBuilder.b("Sec-WebSocket-Key", ((mf.g_2) newSocket).g);
            upgradeBuilder.b("Sec-WebSocket-Version", "13");
            upgradeBuilder.b("Sec-WebSocket-Extensions", "permessage-deflate");
            final i8.b_2 upgradeRequest = upgradeBuilder.a();
            final df.i_2 upgradeCall = new df.i_2(client2, upgradeRequest, true);
            ((mf.g_2) newSocket).h = upgradeCall;
            upgradeCall.e(new mf.f_2((mf.g_2) newSocket, upgradeRequest));
        }
        // The new socket is stored in both branches, including when the handshake was refused.
        this.owner.webSocket = newSocket;
        return td.k_2.a;
    }
}
