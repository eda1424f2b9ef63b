/*
 * Creates SplashViewModel instances for Dagger from four providers: a Router, a
 * LocalStorageSource, Android Resources and a MainInteractor. create() and the constructor only
 * store these providers. Each get() asks every provider for a value and passes the four values to
 * newInstance(), which calls the SplashViewModel constructor.
 */
package com.gardetec.puzzle.ui.splash;

import android.content.res.Resources;

import com.gardetec.puzzle.domain.LocalStorageSource;
import com.gardetec.puzzle.domain.interactors.MainInteractor;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<LocalStorageSource> localStorageSourceProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<MainInteractor> mainInteractorProvider;

  public SplashViewModel_Factory(Provider<Router> routerProvider,
      Provider<LocalStorageSource> localStorageSourceProvider,
      Provider<Resources> resourcesProvider, Provider<MainInteractor> mainInteractorProvider) {
    this.routerProvider = routerProvider;
    this.localStorageSourceProvider = localStorageSourceProvider;
    this.resourcesProvider = resourcesProvider;
    this.mainInteractorProvider = mainInteractorProvider;
  }

  @Override
  public SplashViewModel get() {
    // Values are fetched on every call in the constructor's parameter order, so this factory
    // caches nothing. Whether an instance is shared depends on each provider's own binding.
    return newInstance(routerProvider.get(), localStorageSourceProvider.get(), resourcesProvider.get(), mainInteractorProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Router> routerProvider,
      Provider<LocalStorageSource> localStorageSourceProvider,
      Provider<Resources> resourcesProvider, Provider<MainInteractor> mainInteractorProvider) {
    return new SplashViewModel_Factory(routerProvider, localStorageSourceProvider, resourcesProvider, mainInteractorProvider);
  }

  /**
   * Static path that builds the view model from dependencies already in hand, bypassing the
   * providers entirely.
   */
  public static SplashViewModel newInstance(Router router,
      LocalStorageSource localStorageSource, Resources resources, MainInteractor mainInteractor) {
    return new SplashViewModel(router, localStorageSource, resources, mainInteractor);
  }
}
