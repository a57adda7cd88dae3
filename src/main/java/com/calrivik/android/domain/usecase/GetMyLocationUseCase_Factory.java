/*
 * Creates GetMyLocationUseCase objects from two Google Play services location clients, a
 * FusedLocationProviderClient and a SettingsClient. The factory keeps a provider for each. get()
 * resolves the fused client first and the settings client second, then hands both, in that order,
 * to newInstance, which calls the use case constructor. No client is requested until get() runs.
 */
package com.calrivik.android.domain.usecase;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class GetMyLocationUseCase_Factory implements Factory<GetMyLocationUseCase> {
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  /**
   * Resolves the SettingsClient that newInstance receives as its second argument, named
   * locationSettingsClient.
   */
  private final Provider<SettingsClient> locationSettingsClientProvider;

  public GetMyLocationUseCase_Factory(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> locationSettingsClientProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.locationSettingsClientProvider = locationSettingsClientProvider;
  }

  @Override
  public GetMyLocationUseCase get() {
    // A fresh use case is built per call; whether the clients themselves are reused depends on
    // their providers.
    return newInstance(fusedLocationProviderClientProvider.get(), locationSettingsClientProvider.get());
  }

  public static GetMyLocationUseCase_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<SettingsClient> locationSettingsClientProvider) {
    return new GetMyLocationUseCase_Factory(fusedLocationProviderClientProvider, locationSettingsClientProvider);
  }

  public static GetMyLocationUseCase newInstance(
      FusedLocationProviderClient fusedLocationProviderClient,
      SettingsClient locationSettingsClient) {
    return new GetMyLocationUseCase(fusedLocationProviderClient, locationSettingsClient);
  }
}
