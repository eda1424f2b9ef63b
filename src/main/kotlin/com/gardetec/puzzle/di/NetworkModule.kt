/*
 * Assembles the HTTP stack for the singleton graph by delegating each piece to Network. One Cache
 * and the Interceptor feed two OkHttpClients, and each client backs its own Retrofit. The default
 * chain and the KeyHttpClientLong to KeyProvideRetrofitLongRequest chain are kept apart only by
 * qualifiers, so code wanting the long client must inject the qualified Retrofit.
 */
package com.gardetec.puzzle.di

import com.gardetec.puzzle.di.utils.Qualifier
import com.gardetec.puzzle.network.Network
import com.google.gson.Gson
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideCache(): Cache {
        return Network.getCache()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Network.getGson()
    }

    /**
     * Unscoped, so getSupportInterceptor is called separately for each client that needs one, and
     * the two clients may hold different Interceptor instances.
     */
    @Provides
    fun provideInterceptor(): Interceptor {
        return Network.getSupportInterceptor()
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(
        cache: Cache,
        interceptor: Interceptor
    ): OkHttpClient {
        return Network.getHttpClient(cache, interceptor, false)
    }

    @Singleton
    @Provides
    @Qualifier.KeyHttpClientLong
    fun provideOkHttpClientLong(
        cache: Cache,
        interceptor: Interceptor
    ): OkHttpClient {
        return Network.getHttpClientLong(cache, interceptor, false)
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        client: OkHttpClient,
    ): Retrofit {
        return Network.getRetrofit(client)
    }

    @Provides
    @Singleton
    @Qualifier.KeyProvideRetrofitLongRequest
    fun provideRetrofitLongRequest(
        @Qualifier.KeyHttpClientLong client: OkHttpClient,
    ): Retrofit {
        return Network.getRetrofit(client)
    }
}
