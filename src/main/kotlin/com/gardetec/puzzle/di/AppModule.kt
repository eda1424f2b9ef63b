/*
 * Gives the singleton graph its navigation pair and Android handles. Each is derived from either
 * one Cicerone instance or the application Context, so every consumer shares the same router,
 * navigator holder, resources and preferences file.
 */
package com.gardetec.puzzle.di

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.gardetec.puzzle.domain.LocalStorageSource
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    /**
     * Created once per module instance. Both navigation providers read this field and are
     * singletons, so the injected Router and the NavigatorHolder that an activity attaches its
     * navigator to belong to the same Cicerone, and router commands reach that navigator.
     */
    private val cicerone = Cicerone.create(Router())

    // Cicerone + Router
    @Provides
    @Singleton
    fun provideRouter() = cicerone.router
    @Provides
    @Singleton
    fun provideNavigationHolder() = cicerone.getNavigatorHolder()

    @Provides
    @Singleton
    fun providerResources(@ApplicationContext app: Context): Resources {
        return app.resources
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // The file name comes from LocalStorageSource.LOCAL_SHARED_PREFERENCES, so code that opens
        // preferences by that constant sees the same data. MODE_PRIVATE limits the file to this
        // app.
        return context.getSharedPreferences(
            LocalStorageSource.LOCAL_SHARED_PREFERENCES,
            Activity.MODE_PRIVATE
        )
    }

    /**
     * This provider is unscoped but returns the application Context, so a plain Context injected
     * in this graph is the application, not an Activity.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context {
        return context
    }
}
