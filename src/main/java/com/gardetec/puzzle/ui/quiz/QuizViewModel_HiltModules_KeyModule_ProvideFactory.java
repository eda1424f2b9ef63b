/*
 * Exposes KeyModule's true marker as a Dagger Factory: get() and the static provide() delegate to
 * KeyModule.provide(), and create() hands back one shared instance.
 */
package com.gardetec.puzzle.ui.quiz;

import dagger.internal.Factory;

public final class QuizViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuizViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuizViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates that instance lazily, when create() first runs, under JVM
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final QuizViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
