/*
 * Creates LockAppViewModel instances for Dagger: create() wraps a Router provider, and each get()
 * asks that provider for a Router and passes it to the constructor through newInstance().
 */
package com.gardetec.puzzle.ui.lockapp;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockAppViewModel_Factory implements Factory<LockAppViewModel> {
  private final Provider<Router> routerProvider;

  public LockAppViewModel_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public LockAppViewModel get() {
    // The Router is fetched on every call rather than stored when the factory is built.
    return newInstance(routerProvider.get());
  }

  public static LockAppViewModel_Factory create(Provider<Router> routerProvider) {
    return new LockAppViewModel_Factory(routerProvider);
  }

  public static LockAppViewModel newInstance(Router router) {
    return new LockAppViewModel(router);
  }
}
