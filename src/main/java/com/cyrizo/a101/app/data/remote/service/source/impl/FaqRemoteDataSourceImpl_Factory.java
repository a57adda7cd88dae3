/*
 * Gives Dagger FaqRemoteDataSourceImpl objects, each wrapping whatever FaqService the stored
 * provider yields.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl;

import com.cyrizo.a101.app.data.remote.service.api.FaqService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqRemoteDataSourceImpl_Factory implements Factory<FaqRemoteDataSourceImpl> {
  public final Provider<FaqService> faqServiceProvider;

  public FaqRemoteDataSourceImpl_Factory(Provider<FaqService> faqServiceProvider) {
    // The provider is kept unchecked; a null value fails only when get dereferences it.
    this.faqServiceProvider = faqServiceProvider;
  }

  @Override
  public FaqRemoteDataSourceImpl get() {
    // A new data source is built per call; nothing is cached between calls.
    return newInstance(faqServiceProvider.get());
  }

  public static FaqRemoteDataSourceImpl_Factory create(Provider<FaqService> faqServiceProvider) {
    return new FaqRemoteDataSourceImpl_Factory(faqServiceProvider);
  }

  /**
   * Same construction as get, but from a service already in hand.
   */
  public static FaqRemoteDataSourceImpl newInstance(FaqService faqService) {
    return new FaqRemoteDataSourceImpl(faqService);
  }
}
