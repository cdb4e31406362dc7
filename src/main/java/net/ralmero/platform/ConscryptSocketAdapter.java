/*
 * Socket adapter for Conscrypt sockets that reads the negotiated ALPN protocol and sets the
 * protocols to offer through Conscrypt's static helpers. For non-Conscrypt sockets,
 * getSelectedProtocol returns null and configure leaves the socket unchanged.
 */
package net.ralmero.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import platforms.ConscryptCheck;
import platforms.PlatformRegistry;

import util.Checks;

import crashreport.ProtocolLists;

public final class ConscryptSocketAdapter implements SocketAdapter {
    public static final ConscryptSocketAdapterFactory FACTORY = new ConscryptSocketAdapterFactory();

    @Override
    public final boolean isSupported(SSLSocket sSLSocket) {
        return Conscrypt.isConscrypt(sSLSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        if (isSupported(sSLSocket)) {
            return Conscrypt.getApplicationProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public final boolean supportsAlpn() {
        // ALPN support is simply whatever ConscryptCheck.available holds.
        boolean z = ConscryptCheck.available;
        return ConscryptCheck.available;
    }

    @Override
    public final void configure(SSLSocket sSLSocket, String str, List list) {
        Checks.requireParameter(list, "protocols");
        if (isSupported(sSLSocket)) {
            // Session tickets are enabled on each configured Conscrypt socket before the ALPN list
            // is set.
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            PlatformRegistry platformRegistry = PlatformRegistry.INSTANCE;
            Conscrypt.setApplicationProtocols(sSLSocket, (String[]) ProtocolLists.names(list).toArray(new String[0]));
        }
    }
}
