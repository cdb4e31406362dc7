/*
 * Builds the network stack in dependency order. First comes Moshi with money, date, generated and
 * order-event adapters. Next is an OkHttp client that adds a bearer token from SharedPreferences.
 * Last is a Retrofit using both, and create() makes service implementations over it. All three are
 * built once, when ApiClient is constructed, while the token is looked up on each request.
 */
package app.network

import android.content.SharedPreferences
import app.data.json.CoroutineCallAdapterFactory
import app.data.json.OrderEventAdapterFactory
import com.calteza.data.network.adapter.BigDecimalAdapter
import com.calteza.data.network.adapter.SocketMessageDateAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.math.BigDecimal
import java.util.Date

/**
 * The app's one Moshi, OkHttp client and Retrofit. Requests carry the stored access token as a
 * bearer token when there is one; the base URL is Routes.baseUrl.
 */
class ApiClient(private val prefs: SharedPreferences) {

    /**
     * Factories added with add are consulted in order before KotlinJsonAdapterFactory, which
     * addLast puts at the end. The explicit BigDecimal and Date adapters and the generated
     * adapters therefore take precedence over reflection.
     */
    val moshi: Moshi = Moshi.Builder()
        .add(BigDecimal::class.java, BigDecimalJson)
        .add(Date::class.java, SocketMessageDateAdapter().nullSafe())
        .add(GeneratedAdapters)
        .add(OrderEventAdapterFactory.INSTANCE)
        .addLast(KotlinJsonAdapterFactory())
        .build()

    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            // Read on every request, so a token stored or removed after construction affects the
            // next call. A missing key yields null, and the request is then sent unchanged.
            val token = prefs.getString("ACCESS_TOKEN", null)
            chain.proceed(
                if (token == null) request
                else request.newBuilder().header("Authorization", "Bearer $token").build(),
            )
        }
        .build()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(Routes.baseUrl)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

    /**
     * Each call asks Retrofit for a new service implementation, and all of them share the same
     * client, converters and call adapter.
     */
    fun <T> create(service: Class<T>): T = retrofit.create(service)

    /** BigDecimalAdapter's @ToJson/@FromJson pair: money as a decimal string. */
    private object BigDecimalJson : JsonAdapter<BigDecimal>() {
        // A JSON null is consumed and returns null. Otherwise nextString reads the token as text,
        // which Moshi also allows for numbers, and BigDecimalAdapter turns that text into the
        // value.
        override fun fromJson(reader: JsonReader): BigDecimal? =
            if (reader.peek() == JsonReader.Token.NULL) reader.nextNull()
            else BigDecimalAdapter.INSTANCE.fromJson(reader.nextString())

        override fun toJson(writer: JsonWriter, value: BigDecimal?) {
            // A null value writes JSON null. Any other value is written as whatever
            // BigDecimalAdapter.toJson returns.
            if (value == null) writer.nullValue() else writer.value(BigDecimalAdapter.INSTANCE.toJson(value))
        }
    }
}
