package app.config;

import app.network.Routes;

/**
 * Where the order-status socket connects: Routes.socketUrl, on the same host as the API (this
 * machine unless the shop.server.url setting says otherwise).
 */
public final class SocketConfig {
    public final String url;

    public SocketConfig() {
        this(Routes.INSTANCE.getSocketUrl());
    }

    public SocketConfig(String url) {
        this.url = url;
    }
}
