/*
 * Supplies Android Resources for Dagger by passing a Context, resolved from the stored provider on
 * each get(), to AppModule.providerResources. The static providerResources method can also be
 * called directly with a Context when no provider is at hand.
 */
package com.gardetec.puzzle.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProviderResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProviderResourcesFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Resources get() {
    return providerResources(module, appProvider.get());
  }

  public static AppModule_ProviderResourcesFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProviderResourcesFactory(module, appProvider);
  }

  public static Resources providerResources(AppModule module, Context app) {
    // The module's result is checked for null, so a module that cannot produce Resources fails
    // here.
    return Preconditions.checkNotNullFromProvides(module.providerResources(app));
  }
}
