/*
 * Creates HomeViewModel for Dagger from four dependencies: a cicerone Router, a
 * LocalStorageSource, Android Resources and a MainInteractor. Each has its own provider, kept in a
 * field. get() resolves all four providers in the order they are declared and passes the results
 * to newInstance, which calls the HomeViewModel constructor directly. The static create method
 * builds the factory from the four providers. newInstance lets a caller that already holds the
 * four objects build the view model without providers.
 */
package com.gardetec.puzzle.ui.home;

import android.content.res.Resources;

import com.gardetec.puzzle.domain.LocalStorageSource;
import com.gardetec.puzzle.domain.interactors.MainInteractor;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<LocalStorageSource> localStorageSourceProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<MainInteractor> mainInteractorProvider;

  public HomeViewModel_Factory(Provider<Router> routerProvider,
      Provider<LocalStorageSource> localStorageSourceProvider,
      Provider<Resources> resourcesProvider, Provider<MainInteractor> mainInteractorProvider) {
    this.routerProvider = routerProvider;
    this.localStorageSourceProvider = localStorageSourceProvider;
    this.resourcesProvider = resourcesProvider;
    this.mainInteractorProvider = mainInteractorProvider;
  }

  @Override
  public HomeViewModel get() {
    // The order of the get() calls here matches the constructor's parameter order. A different
    // order, or a changed constructor signature, would feed the wrong values or fail to compile.
    return newInstance(routerProvider.get(), localStorageSourceProvider.get(), resourcesProvider.get(), mainInteractorProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Router> routerProvider,
      Provider<LocalStorageSource> localStorageSourceProvider,
      Provider<Resources> resourcesProvider, Provider<MainInteractor> mainInteractorProvider) {
    return new HomeViewModel_Factory(routerProvider, localStorageSourceProvider, resourcesProvider, mainInteractorProvider);
  }

  public static HomeViewModel newInstance(Router router, LocalStorageSource localStorageSource,
      Resources resources, MainInteractor mainInteractor) {
    return new HomeViewModel(router, localStorageSource, resources, mainInteractor);
  }
}
