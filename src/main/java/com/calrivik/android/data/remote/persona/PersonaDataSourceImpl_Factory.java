/*
 * Builds PersonaDataSourceImpl objects for Dagger from a stored PersonaService provider. The
 * constructor or create only saves the provider. Each get call asks the provider for a service and
 * hands it to newInstance, so every call yields a fresh object.
 */
package com.calrivik.android.data.remote.persona;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonaDataSourceImpl_Factory implements Factory<PersonaDataSourceImpl> {
  /**
   * This provider is resolved only inside get, never at construction, so a null provider fails
   * there with a NullPointerException.
   */
  private final Provider<PersonaService> personaServiceProvider;

  public PersonaDataSourceImpl_Factory(Provider<PersonaService> personaServiceProvider) {
    this.personaServiceProvider = personaServiceProvider;
  }

  @Override
  public PersonaDataSourceImpl get() {
    return newInstance(personaServiceProvider.get());
  }

  public static PersonaDataSourceImpl_Factory create(
      Provider<PersonaService> personaServiceProvider) {
    return new PersonaDataSourceImpl_Factory(personaServiceProvider);
  }

  public static PersonaDataSourceImpl newInstance(PersonaService personaService) {
    return new PersonaDataSourceImpl(personaService);
  }
}
