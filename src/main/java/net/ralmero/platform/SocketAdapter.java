/*
 * Per-TLS-library contract for recognising a socket, reading its ALPN protocol and configuring it.
 */
package net.ralmero.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {

    boolean isSupported(SSLSocket sSLSocket);

    String getSelectedProtocol(SSLSocket sSLSocket);

    boolean supportsAlpn();

    void configure(SSLSocket sSLSocket, String str, List list);
}
