/*
 * Creates QuizViewModel instances for Dagger from three providers held as fields. Each get() pulls
 * a LocalStorageSource, a MainInteractor and a Router, then passes them to newInstance(), which
 * calls the constructor.
 */
package com.gardetec.puzzle.ui.quiz;

import com.gardetec.puzzle.domain.LocalStorageSource;
import com.gardetec.puzzle.domain.interactors.MainInteractor;
import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizViewModel_Factory implements Factory<QuizViewModel> {
  private final Provider<LocalStorageSource> localStorageSourceProvider;

  private final Provider<MainInteractor> mainInteractorProvider;

  private final Provider<Router> routerProvider;

  public QuizViewModel_Factory(Provider<LocalStorageSource> localStorageSourceProvider,
      Provider<MainInteractor> mainInteractorProvider, Provider<Router> routerProvider) {
    this.localStorageSourceProvider = localStorageSourceProvider;
    this.mainInteractorProvider = mainInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public QuizViewModel get() {
    // Each provider is queried on every call, so this factory caches nothing itself. The arguments
    // follow the QuizViewModel constructor's parameter order.
    return newInstance(localStorageSourceProvider.get(), mainInteractorProvider.get(), routerProvider.get());
  }

  public static QuizViewModel_Factory create(
      Provider<LocalStorageSource> localStorageSourceProvider,
      Provider<MainInteractor> mainInteractorProvider, Provider<Router> routerProvider) {
    return new QuizViewModel_Factory(localStorageSourceProvider, mainInteractorProvider, routerProvider);
  }

  /**
   * Static path that builds the view model from dependencies already in hand, without touching any
   * provider.
   */
  public static QuizViewModel newInstance(LocalStorageSource localStorageSource,
      MainInteractor mainInteractor, Router router) {
    return new QuizViewModel(localStorageSource, mainInteractor, router);
  }
}
