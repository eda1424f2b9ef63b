/*
 * Supplies the OkHttp Cache for Dagger by delegating each get() to NetworkModule.provideCache. It
 * needs no other dependencies, and a null from the module causes an exception.
 */
package com.gardetec.puzzle.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  public NetworkModule_ProvideCacheFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return provideCache(module);
  }

  public static NetworkModule_ProvideCacheFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCacheFactory(module);
  }

  public static Cache provideCache(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCache());
  }
}
