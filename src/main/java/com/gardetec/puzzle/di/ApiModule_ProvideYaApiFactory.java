/*
 * Supplies the YaApi binding for Dagger by passing a Retrofit from the stored provider into
 * ApiModule.provideYaApi. get() resolves the provider again on each call, so the Retrofit used
 * depends on how that provider is scoped.
 */
package com.gardetec.puzzle.di;

import com.gardetec.puzzle.data.datascource.api.YaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideYaApiFactory implements Factory<YaApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideYaApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YaApi get() {
    return provideYaApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideYaApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideYaApiFactory(module, retrofitProvider);
  }

  public static YaApi provideYaApi(ApiModule module, Retrofit retrofit) {
    // A null result from the module raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideYaApi(retrofit));
  }
}
