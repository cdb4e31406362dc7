/*
 * Socket adapter for Bouncy Castle JSSE sockets. It recognises BCSSLSocket instances, reads the
 * negotiated ALPN protocol, and writes the protocols to offer through BCSSLParameters. ALPN
 * support is reported by BouncyCastleCheck, and the shared FACTORY creates instances.
 */
package net.ralmero.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

import platforms.BouncyCastleCheck;
import platforms.PlatformRegistry;

import util.Checks;

import crashreport.ProtocolLists;

public final class BouncyCastleSocketAdapter implements SocketAdapter {
    public static final BouncyCastleSocketAdapterFactory FACTORY = new BouncyCastleSocketAdapterFactory();

    @Override
    public final boolean isSupported(SSLSocket sSLSocket) {
        return sSLSocket instanceof BCSSLSocket;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        // The cast needs a BCSSLSocket, and any other socket throws ClassCastException, so callers
        // must pass a socket that isSupported accepts. Null and empty both mean no protocol.
        String applicationProtocol = ((BCSSLSocket) sSLSocket).getApplicationProtocol();
        if (applicationProtocol == null || Checks.areEqual(applicationProtocol, "")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public final boolean supportsAlpn() {
        return BouncyCastleCheck.COMPANION.isSupported();
    }

    @Override
    public final void configure(SSLSocket sSLSocket, String str, List list) {
        Checks.requireParameter(list, "protocols");
        // Sockets of other types are left untouched, with no error.
        if (isSupported(sSLSocket)) {
            BCSSLSocket bCSSLSocket = (BCSSLSocket) sSLSocket;
            BCSSLParameters parameters = bCSSLSocket.getParameters();
            PlatformRegistry platformRegistry = PlatformRegistry.INSTANCE;
            parameters.setApplicationProtocols((String[]) ProtocolLists.names(list).toArray(new String[0]));
            bCSSLSocket.setParameters(parameters);
        }
    }
}
