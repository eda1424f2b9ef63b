/*
 * Supplies KeyModule's true marker as a Dagger Factory: get() and the static provide() both
 * delegate to KeyModule.provide(), and create() returns one shared instance.
 */
package com.gardetec.puzzle.ui.lockapp;

import dagger.internal.Factory;

public final class LockAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LockAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LockAppViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the shared instance lazily, on the first create() call, following JVM
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final LockAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LockAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
