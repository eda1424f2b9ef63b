/*
 * Creates UpdateViewModel instances for Dagger: create() wraps a Router provider, and each get()
 * asks it for a Router and hands that to the constructor through newInstance().
 */
package com.gardetec.puzzle.ui.update;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateViewModel_Factory implements Factory<UpdateViewModel> {
  private final Provider<Router> routerProvider;

  public UpdateViewModel_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public UpdateViewModel get() {
    // The Router is resolved at call time rather than when the factory is built.
    return newInstance(routerProvider.get());
  }

  public static UpdateViewModel_Factory create(Provider<Router> routerProvider) {
    return new UpdateViewModel_Factory(routerProvider);
  }

  public static UpdateViewModel newInstance(Router router) {
    return new UpdateViewModel(router);
  }
}
