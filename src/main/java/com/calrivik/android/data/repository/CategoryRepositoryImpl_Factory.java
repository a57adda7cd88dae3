/*
 * Creates CategoryRepositoryImpl objects for Dagger, each wrapping a RioRepository obtained from
 * the stored provider at the moment get is called. newInstance performs the actual constructor
 * call, and create is a static shorthand for the constructor.
 */
package com.calrivik.android.data.repository;

import com.calrivik.android.domain.repository.RioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryRepositoryImpl_Factory implements Factory<CategoryRepositoryImpl> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public CategoryRepositoryImpl_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public CategoryRepositoryImpl get() {
    // The provider is asked anew every time, so each call makes a new repository instead of
    // reusing one.
    return newInstance(rioRepositoryProvider.get());
  }

  public static CategoryRepositoryImpl_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new CategoryRepositoryImpl_Factory(rioRepositoryProvider);
  }

  public static CategoryRepositoryImpl newInstance(RioRepository rioRepository) {
    return new CategoryRepositoryImpl(rioRepository);
  }
}
