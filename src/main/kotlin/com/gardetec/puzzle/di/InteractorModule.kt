/*
 * Binds MainInteractor to MainInteractorImpl in the activity-retained component, so injection
 * points there and below, such as view models, receive the implementation. With no scope here, the
 * instance lifetime depends on MainInteractorImpl's own scope.
 */
package com.gardetec.puzzle.di

import com.gardetec.puzzle.domain.interactors.MainInteractor
import com.gardetec.puzzle.domain.interactors.MainInteractorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class InteractorModule {
    @Binds
    abstract fun bindAuthInteractor(
        authDataSource: MainInteractorImpl
    ): MainInteractor
}
