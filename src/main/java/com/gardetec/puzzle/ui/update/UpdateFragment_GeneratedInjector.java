package com.gardetec.puzzle.ui.update;

/**
 * Entry point that injects dependencies into {@link UpdateFragment}.
 */
public interface UpdateFragment_GeneratedInjector {
  /**
   * Populates the injected members of the given fragment instance in place.
   */
  void injectUpdateFragment(UpdateFragment updateFragment);
}
