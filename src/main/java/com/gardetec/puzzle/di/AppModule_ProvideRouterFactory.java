/*
 * Supplies the cicerone Router for Dagger by delegating each get() call to
 * AppModule.provideRouter. A null result from the module is rejected with an exception.
 */
package com.gardetec.puzzle.di;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRouterFactory implements Factory<Router> {
  private final AppModule module;

  public AppModule_ProvideRouterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideRouter(module);
  }

  public static AppModule_ProvideRouterFactory create(AppModule module) {
    return new AppModule_ProvideRouterFactory(module);
  }

  public static Router provideRouter(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRouter());
  }
}
