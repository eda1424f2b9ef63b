/*
 * Supplies the cicerone NavigatorHolder for Dagger by delegating to
 * AppModule.provideNavigationHolder. The factory holds only the module, so whether callers share
 * one holder depends on what the module returns each time.
 */
package com.gardetec.puzzle.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNavigationHolderFactory implements Factory<NavigatorHolder> {
  private final AppModule module;

  public AppModule_ProvideNavigationHolderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigationHolder(module);
  }

  public static AppModule_ProvideNavigationHolderFactory create(AppModule module) {
    return new AppModule_ProvideNavigationHolderFactory(module);
  }

  public static NavigatorHolder provideNavigationHolder(AppModule module) {
    // Null from the module triggers an exception rather than an injected null.
    return Preconditions.checkNotNullFromProvides(module.provideNavigationHolder());
  }
}
