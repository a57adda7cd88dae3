/*
 * Builds the near-by-store view model for the dependency graph from two providers, one for the
 * store-list use case and one for the location use case. get() pulls a fresh value from each
 * provider on every call and hands them to newInstance, which calls the constructor. create only
 * wraps the providers, so no provider is read before get() runs.
 */
package com.calrivik.android.ui.compose.online.nearbystore;

import com.calrivik.android.domain.usecase.GetMyLocationUseCase;
import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NearByStoreViewModel_Factory implements Factory<NearByStoreViewModel> {
  public final Provider<GetListStoresUseCase> getListStoresUseCaseProvider;

  public final Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider;

  public NearByStoreViewModel_Factory(
      Provider<GetListStoresUseCase> getListStoresUseCaseProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider) {
    this.getListStoresUseCaseProvider = getListStoresUseCaseProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
  }

  @Override
  public NearByStoreViewModel get() {
    // Providers are read in constructor order, store list first and then location.
    return newInstance(getListStoresUseCaseProvider.get(), getMyLocationUseCaseProvider.get());
  }

  public static NearByStoreViewModel_Factory create(
      Provider<GetListStoresUseCase> getListStoresUseCaseProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider) {
    return new NearByStoreViewModel_Factory(getListStoresUseCaseProvider, getMyLocationUseCaseProvider);
  }

  /**
   * Static path that builds the view model from ready-made use cases, with no provider involved.
   */
  public static NearByStoreViewModel newInstance(GetListStoresUseCase getListStoresUseCase,
      GetMyLocationUseCase getMyLocationUseCase) {
    return new NearByStoreViewModel(getListStoresUseCase, getMyLocationUseCase);
  }
}
