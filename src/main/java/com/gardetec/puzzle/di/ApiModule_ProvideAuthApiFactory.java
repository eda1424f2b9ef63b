/*
 * Supplies the MainApi binding for Dagger by having ApiModule build it from a Retrofit taken from
 * an injected provider. get() resolves that provider on each call and passes the result to the
 * static provideAuthApi, which the static create helper also lets callers reach without a factory
 * instance.
 */
package com.gardetec.puzzle.di;

import com.gardetec.puzzle.data.datascource.api.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAuthApiFactory implements Factory<MainApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuthApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApi get() {
    return provideAuthApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAuthApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuthApiFactory(module, retrofitProvider);
  }

  public static MainApi provideAuthApi(ApiModule module, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws rather than letting null reach
    // whoever injects MainApi.
    return Preconditions.checkNotNullFromProvides(module.provideAuthApi(retrofit));
  }
}
