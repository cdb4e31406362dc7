/*
 * Socket adapter for Android's built-in TLS sockets. It recognises them through
 * android.net.ssl.SSLSockets, reads the ALPN protocol they selected, and sets the protocols to
 * offer through SSLParameters. ALPN support is reported by the static PlatformCheck.
 */
package net.ralmero.platform;

import compat.SocketCompat;
import crashreport.PlatformCheck;
import crashreport.ProtocolLists;
import platforms.PlatformRegistry;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import util.Checks;

public final class AndroidSocketAdapter implements SocketAdapter {
    public static final PlatformCheck factory = new PlatformCheck(13, 0);

    @Override
    public final boolean isSupported(SSLSocket sSLSocket) {
        return android.net.ssl.SSLSockets.isSupportedSocket(sSLSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        String applicationProtocol = sSLSocket.getApplicationProtocol();
        // SSLSocket reports null before a handshake and an empty string when no protocol was
        // agreed; both become null here, so callers only need to test for null.
        if (applicationProtocol == null || Checks.areEqual(applicationProtocol, "")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public final boolean supportsAlpn() {
        return factory.isAvailable();
    }

    @Override
    public final void configure(SSLSocket sSLSocket, String str, List list) {
        Checks.requireParameter(list, "protocols");
        try {
            SocketCompat.prepare(sSLSocket);
            SSLParameters sSLParameters = sSLSocket.getSSLParameters();
            PlatformRegistry platformRegistry = PlatformRegistry.INSTANCE;
            sSLParameters.setApplicationProtocols((String[]) ProtocolLists.names(list).toArray(new String[0]));
            sSLSocket.setSSLParameters(sSLParameters);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the platform is wrapped in an IOException and
            // thrown past configure's missing throws clause, so callers see an I/O failure.
            throw sneakyThrow(new IOException("Android internal error", e));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
