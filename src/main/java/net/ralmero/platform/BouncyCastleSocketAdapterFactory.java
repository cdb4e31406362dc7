/*
 * Factory that accepts a socket only when Bouncy Castle is reported available and the socket is a
 * BCSSLSocket; create ignores its argument and returns a new adapter.
 */
package net.ralmero.platform;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

import platforms.BouncyCastleCheck;

public final class BouncyCastleSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        if (BouncyCastleCheck.COMPANION.isSupported() && (sSLSocket instanceof BCSSLSocket)) {
            return true;
        }
        return false;
    }

    @Override
    public final SocketAdapter create(SSLSocket sSLSocket) {
        return new BouncyCastleSocketAdapter();
    }
}
