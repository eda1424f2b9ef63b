/*
 * Tells Hilt which class to supply for the repository and local-storage interfaces across the
 * application-wide component. Hilt builds each implementation itself, so each needs an injectable
 * constructor.
 */
package com.gardetec.puzzle.di

import com.gardetec.puzzle.data.PrefsStorageSource
import com.gardetec.puzzle.data.repository.MainRepositoryImpl
import com.gardetec.puzzle.domain.LocalStorageSource
import com.gardetec.puzzle.domain.repository.MainRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceModule {
    /**
     * Scoped: every injection of MainRepository or LocalStorageSource shares one implementation
     * instance for the component's lifetime.
     */
    @Binds
    @Singleton
    abstract fun provideAuthDataSource(
        authDataSource: MainRepositoryImpl
    ): MainRepository
    /**
     * A second LocalStorageSource binding in this component would fail the build as a duplicate.
     */
    @Binds
    @Singleton
    abstract fun providePrefsStorageSource(
        localStorageSource: PrefsStorageSource
    ): LocalStorageSource
}
