/*
 * Creates MainInteractorImpl for Dagger from a MainRepository and a LocalStorageSource, each taken
 * from its own provider. get() resolves both providers on every call and passes them in that order
 * to newInstance. The static newInstance calls the constructor directly, so a caller that already
 * has both objects can skip the providers.
 */
package com.gardetec.puzzle.domain.interactors;

import com.gardetec.puzzle.domain.LocalStorageSource;
import com.gardetec.puzzle.domain.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainInteractorImpl_Factory implements Factory<MainInteractorImpl> {
  private final Provider<MainRepository> dataSourceProvider;

  private final Provider<LocalStorageSource> localStorageSourceProvider;

  public MainInteractorImpl_Factory(Provider<MainRepository> dataSourceProvider,
      Provider<LocalStorageSource> localStorageSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.localStorageSourceProvider = localStorageSourceProvider;
  }

  @Override
  public MainInteractorImpl get() {
    return newInstance(dataSourceProvider.get(), localStorageSourceProvider.get());
  }

  public static MainInteractorImpl_Factory create(Provider<MainRepository> dataSourceProvider,
      Provider<LocalStorageSource> localStorageSourceProvider) {
    return new MainInteractorImpl_Factory(dataSourceProvider, localStorageSourceProvider);
  }

  public static MainInteractorImpl newInstance(MainRepository dataSource,
      LocalStorageSource localStorageSource) {
    // Unlike the module-backed factories, this result is not null-checked, since a constructor
    // call cannot return null.
    return new MainInteractorImpl(dataSource, localStorageSource);
  }
}
