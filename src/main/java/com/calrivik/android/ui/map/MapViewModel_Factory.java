/*
 * Builds MapViewModel for Dagger from three providers. get pulls a value from each provider and
 * passes them to newInstance, which calls the constructor, so every get call yields a new view
 * model. create and newInstance are the static entry points: one wires from providers, the other
 * from ready-made dependencies.
 */
package com.calrivik.android.ui.map;

import com.calrivik.android.common.provider.StringProvider;
import com.calrivik.android.domain.usecase.AutoCompleteUseCase;
import com.calrivik.android.domain.usecase.GeoCodeUseCase;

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
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  public final Provider<AutoCompleteUseCase> autoCompleteUseCaseProvider;

  public final Provider<GeoCodeUseCase> geoCodeUseCaseProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public MapViewModel_Factory(Provider<AutoCompleteUseCase> autoCompleteUseCaseProvider,
      Provider<GeoCodeUseCase> geoCodeUseCaseProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.autoCompleteUseCaseProvider = autoCompleteUseCaseProvider;
    this.geoCodeUseCaseProvider = geoCodeUseCaseProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public MapViewModel get() {
    // Providers are read in constructor argument order: auto-complete, geocode, then string
    // provider.
    return newInstance(autoCompleteUseCaseProvider.get(), geoCodeUseCaseProvider.get(), stringProviderProvider.get());
  }

  public static MapViewModel_Factory create(
      Provider<AutoCompleteUseCase> autoCompleteUseCaseProvider,
      Provider<GeoCodeUseCase> geoCodeUseCaseProvider,
      Provider<StringProvider> stringProviderProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new MapViewModel_Factory(autoCompleteUseCaseProvider, geoCodeUseCaseProvider, stringProviderProvider);
  }

  public static MapViewModel newInstance(AutoCompleteUseCase autoCompleteUseCase,
      GeoCodeUseCase geoCodeUseCase, StringProvider stringProvider) {
    return new MapViewModel(autoCompleteUseCase, geoCodeUseCase, stringProvider);
  }
}
