package com.gardetec.puzzle.ui.quiz;

/**
 * Entry point that injects dependencies into {@link QuizFragment}.
 */
public interface QuizFragment_GeneratedInjector {
  /**
   * Populates the injected members of the given fragment instance in place.
   */
  void injectQuizFragment(QuizFragment quizFragment);
}
