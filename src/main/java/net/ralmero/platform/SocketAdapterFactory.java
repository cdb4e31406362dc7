/*
 * Decides whether a socket matches, then builds a SocketAdapter for it.
 */
package net.ralmero.platform;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {

    SocketAdapter create(SSLSocket sSLSocket);

    boolean matchesSocket(SSLSocket sSLSocket);
}
