/*
 * Suspends until the DeviceInfo item is sent into the source's errorReporter channel.
 */
package app.flow

import action.DeviceInfo

suspend fun emit(source: HeaderInterceptor, item: DeviceInfo) = source.errorReporter.channel.send(item)
