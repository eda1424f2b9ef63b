package com.gardetec.puzzle.network

import com.google.gson.Gson
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Network {

    private const val CACHE_SIZE = 5L * 1024 * 1024
    private const val TIMEOUT_SECONDS = 30L
    private const val TIMEOUT_LONG_SECONDS = 120L

    /**
     * The server is a setting read at run time, so the same build can talk to any host.
     */
    private const val BASE_URL_PROPERTY = "puzzle.api.url"
    private const val BASE_URL_DEFAULT = "http://127.0.0.1:8080/"

    fun getCache(): Cache {
        return Cache(File(System.getProperty("java.io.tmpdir"), "puzzle-http-cache"), CACHE_SIZE)
    }

    fun getGson(): Gson {
        return Gson()
    }

    // Asks every server for JSON, the only body the APIs read.
    fun getSupportInterceptor(): Interceptor {
        return Interceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("Accept", "application/json")
                    .build()
            )
        }
    }

    /**
     * withLogging is not used: no logging interceptor is on the class path, so true and false
     * build the same client.
     */
    fun getHttpClient(cache: Cache, interceptor: Interceptor, withLogging: Boolean): OkHttpClient {
        return buildClient(cache, interceptor, TIMEOUT_SECONDS)
    }

    // The same client with longer timeouts; withLogging is not used, as above.
    fun getHttpClientLong(cache: Cache, interceptor: Interceptor, withLogging: Boolean): OkHttpClient {
        return buildClient(cache, interceptor, TIMEOUT_LONG_SECONDS)
    }

    fun getRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, BASE_URL_DEFAULT))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(getGson()))
            .build()
    }

    private fun buildClient(cache: Cache, interceptor: Interceptor, timeoutSeconds: Long): OkHttpClient {
        return OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(interceptor)
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
    }
}
