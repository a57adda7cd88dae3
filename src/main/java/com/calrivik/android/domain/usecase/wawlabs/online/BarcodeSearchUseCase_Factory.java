/*
 * Supplies BarcodeSearchUseCase objects to Dagger. The factory keeps a provider for
 * BarcodeSearchRepository. Each get() call pulls a repository from that provider and passes it to
 * newInstance, which runs the use case constructor. create() only wraps a provider, so nothing is
 * resolved until get() runs.
 */
package com.calrivik.android.domain.usecase.wawlabs.online;

import com.calrivik.android.domain.repository.wawlabs.online.BarcodeSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BarcodeSearchUseCase_Factory implements Factory<BarcodeSearchUseCase> {
  private final Provider<BarcodeSearchRepository> barcodeSearchRepositoryProvider;

  public BarcodeSearchUseCase_Factory(
      Provider<BarcodeSearchRepository> barcodeSearchRepositoryProvider) {
    this.barcodeSearchRepositoryProvider = barcodeSearchRepositoryProvider;
  }

  @Override
  public BarcodeSearchUseCase get() {
    // The provider is queried on every call. Whether successive use cases share one repository
    // depends on that provider's scope, not on this factory.
    return newInstance(barcodeSearchRepositoryProvider.get());
  }

  public static BarcodeSearchUseCase_Factory create(
      Provider<BarcodeSearchRepository> barcodeSearchRepositoryProvider) {
    return new BarcodeSearchUseCase_Factory(barcodeSearchRepositoryProvider);
  }

  // Static and provider-free, so a caller that already holds a repository can build the use case
  // directly.
  public static BarcodeSearchUseCase newInstance(BarcodeSearchRepository barcodeSearchRepository) {
    return new BarcodeSearchUseCase(barcodeSearchRepository);
  }
}
