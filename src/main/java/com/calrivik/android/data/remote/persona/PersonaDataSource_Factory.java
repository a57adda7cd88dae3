/*
 * Creates PersonaDataSource objects for Dagger by resolving a PersonaService from the stored
 * Provider each time get runs and handing it to the constructor.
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
public final class PersonaDataSource_Factory implements Factory<PersonaDataSource> {
  private final Provider<PersonaService> personaServiceProvider;

  public PersonaDataSource_Factory(Provider<PersonaService> personaServiceProvider) {
    this.personaServiceProvider = personaServiceProvider;
  }

  @Override
  public PersonaDataSource get() {
    return newInstance(personaServiceProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one, because each factory is bound to
   * the Provider it is given.
   */
  public static PersonaDataSource_Factory create(Provider<PersonaService> personaServiceProvider) {
    return new PersonaDataSource_Factory(personaServiceProvider);
  }

  public static PersonaDataSource newInstance(PersonaService personaService) {
    return new PersonaDataSource(personaService);
  }
}
