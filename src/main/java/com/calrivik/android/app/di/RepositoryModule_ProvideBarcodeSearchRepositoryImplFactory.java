/*
 * Supplies the BarcodeSearchRepository by resolving a WawlabsBarcodeService and passing it to
 * RepositoryModule's provideBarcodeSearchRepositoryImpl. Calls run create() first, which only
 * stores the provider; the service is looked up inside get(), so a failure building the service
 * surfaces at get() time rather than at wiring.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.wawlabs.online.WawlabsBarcodeService;
import com.calrivik.android.domain.repository.wawlabs.online.BarcodeSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideBarcodeSearchRepositoryImplFactory implements Factory<BarcodeSearchRepository> {
  // Held, not resolved, so the service is not built until a repository is requested.
  public final Provider<WawlabsBarcodeService> wawlabsBarcodeServiceProvider;

  public RepositoryModule_ProvideBarcodeSearchRepositoryImplFactory(
      Provider<WawlabsBarcodeService> wawlabsBarcodeServiceProvider) {
    this.wawlabsBarcodeServiceProvider = wawlabsBarcodeServiceProvider;
  }

  // Each call goes through the provider and the module again; this method does not enforce the
  // Singleton scope named in the annotations.
  @Override
  public BarcodeSearchRepository get() {
    return provideBarcodeSearchRepositoryImpl(wawlabsBarcodeServiceProvider.get());
  }

  public static RepositoryModule_ProvideBarcodeSearchRepositoryImplFactory create(
      Provider<WawlabsBarcodeService> wawlabsBarcodeServiceProvider) {
    return new RepositoryModule_ProvideBarcodeSearchRepositoryImplFactory(wawlabsBarcodeServiceProvider);
  }

  public static BarcodeSearchRepository provideBarcodeSearchRepositoryImpl(
      WawlabsBarcodeService wawlabsBarcodeService) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBarcodeSearchRepositoryImpl(wawlabsBarcodeService));
  }
}
