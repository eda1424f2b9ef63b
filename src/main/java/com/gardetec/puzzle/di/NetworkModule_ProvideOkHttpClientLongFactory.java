/*
 * Supplies an OkHttpClient for Dagger by handing a Cache and an Interceptor to
 * NetworkModule.provideOkHttpClientLong. get() resolves the cache provider first and then the
 * interceptor provider, on every call, before the module builds the client.
 */
package com.gardetec.puzzle.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientLongFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_ProvideOkHttpClientLongFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved before the module runs, so a failure in either stops the client
    // from being built.
    return provideOkHttpClientLong(module, cacheProvider.get(), interceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientLongFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientLongFactory(module, cacheProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientLong(NetworkModule module, Cache cache,
      Interceptor interceptor) {
    // A null client from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClientLong(cache, interceptor));
  }
}
