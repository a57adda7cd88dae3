/*
 * Builds a KurbanStoreInformationViewModel for Dagger from providers of the saved state handle and
 * the find-address, geocode and store-list use cases. create() wraps the four providers, and get()
 * asks each provider for a value and passes the results to newInstance(). newInstance() calls the
 * view model constructor, so each get() yields a new view model while the factory itself holds
 * only its final provider fields.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.usecase.GeoCodeUseCase;
import com.calrivik.android.domain.usecase.findaddress.FindAddressUseCase;
import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase;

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
    "KotlinInternalInJava",
    "cast"
})
public final class KurbanStoreInformationViewModel_Factory implements Factory<KurbanStoreInformationViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<FindAddressUseCase> findAddressUseCaseProvider;

  public final Provider<GeoCodeUseCase> geoCodeUseCaseProvider;

  public final Provider<GetListStoresUseCase> getListStoresUseCaseProvider;

  // Only stores the providers; nothing is resolved until get() runs.
  public KurbanStoreInformationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FindAddressUseCase> findAddressUseCaseProvider,
      Provider<GeoCodeUseCase> geoCodeUseCaseProvider,
      Provider<GetListStoresUseCase> getListStoresUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.findAddressUseCaseProvider = findAddressUseCaseProvider;
    this.geoCodeUseCaseProvider = geoCodeUseCaseProvider;
    this.getListStoresUseCaseProvider = getListStoresUseCaseProvider;
  }

  @Override
  public KurbanStoreInformationViewModel get() {
    // Providers are queried in the order of newInstance's parameters; each type is distinct, so a
    // swapped argument would not compile.
    return newInstance(savedStateHandleProvider.get(), findAddressUseCaseProvider.get(), geoCodeUseCaseProvider.get(), getListStoresUseCaseProvider.get());
  }

  // Forwards to the constructor with no caching, returning a fresh factory on each call.
  public static KurbanStoreInformationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FindAddressUseCase> findAddressUseCaseProvider,
      Provider<GeoCodeUseCase> geoCodeUseCaseProvider,
      Provider<GetListStoresUseCase> getListStoresUseCaseProvider) {
    return new KurbanStoreInformationViewModel_Factory(savedStateHandleProvider, findAddressUseCaseProvider, geoCodeUseCaseProvider, getListStoresUseCaseProvider);
  }

  // Lets callers that already hold the four dependencies build the view model without providers;
  // get() also ends here.
  public static KurbanStoreInformationViewModel newInstance(SavedStateHandle savedStateHandle,
      FindAddressUseCase findAddressUseCase, GeoCodeUseCase geocodeUseCase,
      GetListStoresUseCase getListStoresUseCase) {
    return new KurbanStoreInformationViewModel(savedStateHandle, findAddressUseCase, geocodeUseCase, getListStoresUseCase);
  }
}
