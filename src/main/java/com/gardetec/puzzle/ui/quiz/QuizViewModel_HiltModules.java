/*
 * Registers QuizViewModel in two class-keyed Dagger maps: KeyModule adds a true marker under its
 * class key, and BindsModule adds the view model, typed as ViewModel, under the same key.
 */
package com.gardetec.puzzle.ui.quiz;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QuizViewModel_HiltModules {
  private QuizViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuizViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuizViewModel.class)
    public abstract ViewModel binds(QuizViewModel vm);
  }
}
