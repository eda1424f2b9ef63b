/*
 * Supplies a Retrofit for Dagger by passing an OkHttpClient from the stored provider to
 * NetworkModule.provideRetrofitLongRequest. The client provider is resolved on each get(), which
 * is how the client settings reach the Retrofit.
 */
package com.gardetec.puzzle.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitLongRequestFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitLongRequestFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitLongRequest(module, clientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitLongRequestFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitLongRequestFactory(module, clientProvider);
  }

  public static Retrofit provideRetrofitLongRequest(NetworkModule module, OkHttpClient client) {
    // The module's Retrofit is null-checked, so a null fails here before it reaches any API
    // factory.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofitLongRequest(client));
  }
}
