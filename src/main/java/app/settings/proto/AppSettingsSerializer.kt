/*
 * Plugs AppSettings into DataStore: defaultValue stands in when no file exists, reads parse the
 * protobuf message, and writes use the message's own writeTo.
 */
package app.settings.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the settings store's file ("shopapp_datastore") as an AppSettings message. */
object AppSettingsSerializer : Serializer<AppSettings> {
    override val defaultValue: AppSettings = AppSettings.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): AppSettings =
        try {
            // The cast requires the store to pass a FileInputStream.
            AppSettings.parseFrom(input as FileInputStream)
        } catch (e: InvalidProtocolBufferException) {
            // DataStore treats this exception as a corrupt file rather than an ordinary I/O
            // failure.
            throw CorruptionException("Cannot read proto.", e)
        }

    override suspend fun writeTo(t: AppSettings, output: OutputStream) = t.writeTo(output)
}
