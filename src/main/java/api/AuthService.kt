package api

/** The one AuthService, under the name AddressRemoteSource imports. */
typealias AuthService = app.network.AuthService
