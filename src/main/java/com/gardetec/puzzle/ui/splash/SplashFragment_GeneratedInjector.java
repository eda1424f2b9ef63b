package com.gardetec.puzzle.ui.splash;

/**
 * Entry point that injects dependencies into {@link SplashFragment}.
 */
public interface SplashFragment_GeneratedInjector {
  /**
   * Populates the injected members of the given fragment instance in place.
   */
  void injectSplashFragment(SplashFragment splashFragment);
}
