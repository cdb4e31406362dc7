/*
 * Factory that accepts a socket only when ConscryptVersionCheck passes and Conscrypt recognises
 * the socket; create ignores the socket and returns a new adapter.
 */
package net.ralmero.platform;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import platforms.ConscryptCheck;
import platforms.ConscryptVersionCheck;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        boolean z = ConscryptCheck.available;
        // Because && short-circuits, Conscrypt.isConscrypt is reached only once the version check
        // passes.
        if (ConscryptVersionCheck.isSupported() && Conscrypt.isConscrypt(sSLSocket)) {
            return true;
        }
        return false;
    }

    @Override
    public final SocketAdapter create(SSLSocket sSLSocket) {
        return new ConscryptSocketAdapter();
    }
}
