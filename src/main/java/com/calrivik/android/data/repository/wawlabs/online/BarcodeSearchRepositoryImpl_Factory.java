/*
 * Supplies BarcodeSearchRepositoryImpl to the Dagger graph, wiring it directly to a
 * WawlabsBarcodeService rather than to a data source. The service is fetched from its provider on
 * each get call and given to the one-argument constructor through newInstance.
 */
package com.calrivik.android.data.repository.wawlabs.online;

import com.calrivik.android.data.remote.wawlabs.online.WawlabsBarcodeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodeSearchRepositoryImpl_Factory implements Factory<BarcodeSearchRepositoryImpl> {
  private final Provider<WawlabsBarcodeService> wawlabsBarcodeServiceProvider;

  public BarcodeSearchRepositoryImpl_Factory(
      Provider<WawlabsBarcodeService> wawlabsBarcodeServiceProvider) {
    this.wawlabsBarcodeServiceProvider = wawlabsBarcodeServiceProvider;
  }

  @Override
  public BarcodeSearchRepositoryImpl get() {
    // Any exception thrown while the provider builds the service propagates out of get, and no
    // repository is created.
    return newInstance(wawlabsBarcodeServiceProvider.get());
  }

  public static BarcodeSearchRepositoryImpl_Factory create(
      Provider<WawlabsBarcodeService> wawlabsBarcodeServiceProvider) {
    return new BarcodeSearchRepositoryImpl_Factory(wawlabsBarcodeServiceProvider);
  }

  public static BarcodeSearchRepositoryImpl newInstance(WawlabsBarcodeService wawlabsBarcodeService) {
    return new BarcodeSearchRepositoryImpl(wawlabsBarcodeService);
  }
}
