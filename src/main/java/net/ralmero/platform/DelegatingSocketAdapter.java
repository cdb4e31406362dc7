/*
 * Socket adapter that lazily builds its real adapter from a factory and forwards protocol reads
 * and configuration to it. Until the factory accepts a socket, getSelectedProtocol returns null
 * and configure does nothing.
 */
package net.ralmero.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

import util.Checks;

public final class DelegatingSocketAdapter implements SocketAdapter {
    public SocketAdapter delegate;
    public final SocketAdapterFactory socketAdapterFactory;

    public DelegatingSocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        this.socketAdapterFactory = socketAdapterFactory;
    }

    // Creates the delegate on first use, once the factory accepts the socket.
    public final synchronized SocketAdapter findDelegate(SSLSocket sSLSocket) {
        // Synchronized so concurrent callers create at most one delegate. Once set, the delegate
        // is reused for every later socket, even one the factory would reject; a rejected socket
        // leaves it null, so the next call tries again.
        if (this.delegate == null && this.socketAdapterFactory.matchesSocket(sSLSocket)) {
            this.delegate = this.socketAdapterFactory.create(sSLSocket);
        }
        return this.delegate;
    }

    @Override
    public final boolean isSupported(SSLSocket sSLSocket) {
        return this.socketAdapterFactory.matchesSocket(sSLSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        SocketAdapter findDelegate = findDelegate(sSLSocket);
        if (findDelegate != null) {
            return findDelegate.getSelectedProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public final boolean supportsAlpn() {
        return true;
    }

    @Override
    public final void configure(SSLSocket sSLSocket, String str, List list) {
        Checks.requireParameter(list, "protocols");
        SocketAdapter findDelegate = findDelegate(sSLSocket);
        if (findDelegate != null) {
            findDelegate.configure(sSLSocket, str, list);
        }
    }
}
