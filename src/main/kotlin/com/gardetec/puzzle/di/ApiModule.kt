/*
 * Turns the unqualified singleton Retrofit into the two API service implementations with
 * Retrofit.create. The providers are unscoped, so create runs again for every injection, and
 * neither service uses the KeyProvideRetrofitLongRequest Retrofit.
 */
package com.gardetec.puzzle.di

import com.gardetec.puzzle.data.datascource.api.MainApi
import com.gardetec.puzzle.data.datascource.api.YaApi
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    @Provides
    fun provideAuthApi(retrofit: Retrofit): MainApi {
        return retrofit.create(MainApi::class.java)
    }

    @Provides
    fun provideYaApi(retrofit: Retrofit): YaApi {
        return retrofit.create(YaApi::class.java)
    }
}
