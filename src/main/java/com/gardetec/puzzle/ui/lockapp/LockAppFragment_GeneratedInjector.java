package com.gardetec.puzzle.ui.lockapp;

/**
 * Entry point that injects dependencies into {@link LockAppFragment}.
 */
public interface LockAppFragment_GeneratedInjector {
  /**
   * Populates the injected members of the given fragment instance in place.
   */
  void injectLockAppFragment(LockAppFragment lockAppFragment);
}
