/*
 * Fills MainActivity's navigatorHolder field from a Provider. injectMembers resolves the provider
 * once per call and hands the value to the static setter.
 */
package com.gardetec.puzzle;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public MainActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new MainActivity_MembersInjector(navigatorHolderProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A fresh get on each call, so whether activities share one NavigatorHolder depends on the
    // provider's scope.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  /**
   * Writes the field directly from this class, so navigatorHolder must stay visible within the
   * package.
   */
  public static void injectNavigatorHolder(MainActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
