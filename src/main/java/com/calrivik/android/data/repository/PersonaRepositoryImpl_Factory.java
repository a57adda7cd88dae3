/*
 * Builds PersonaRepositoryImpl objects for Dagger around a PersonaDataSource, a type from the
 * domain package. On each get call the data source is taken from the stored provider and passed to
 * newInstance. The provider, not this factory, decides which PersonaDataSource arrives.
 */
package com.calrivik.android.data.repository;

import com.calrivik.android.domain.datasource.PersonaDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonaRepositoryImpl_Factory implements Factory<PersonaRepositoryImpl> {
  private final Provider<PersonaDataSource> personaDataSourceProvider;

  public PersonaRepositoryImpl_Factory(Provider<PersonaDataSource> personaDataSourceProvider) {
    this.personaDataSourceProvider = personaDataSourceProvider;
  }

  @Override
  public PersonaRepositoryImpl get() {
    return newInstance(personaDataSourceProvider.get());
  }

  public static PersonaRepositoryImpl_Factory create(
      Provider<PersonaDataSource> personaDataSourceProvider) {
    return new PersonaRepositoryImpl_Factory(personaDataSourceProvider);
  }

  /**
   * Lets a caller construct the repository directly from any PersonaDataSource, with the same
   * result as get.
   */
  public static PersonaRepositoryImpl newInstance(PersonaDataSource personaDataSource) {
    return new PersonaRepositoryImpl(personaDataSource);
  }
}
