/*
 * Supplies a PersonaRepository by resolving a PersonaDataSource and passing it to
 * RepositoryModule's providePersonaRepository. Each get() walks the provider, then the module,
 * then the non-null check, so a failure anywhere below this point in the chain surfaces from
 * get().
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.persona.PersonaDataSource;
import com.calrivik.android.domain.repository.PersonaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded as metadata; this class keeps no instance, so sharing one repository
 * depends on how the factory is wrapped.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvidePersonaRepositoryFactory implements Factory<PersonaRepository> {
  public final Provider<PersonaDataSource> personaDataSourceProvider;

  public RepositoryModule_ProvidePersonaRepositoryFactory(
      Provider<PersonaDataSource> personaDataSourceProvider) {
    this.personaDataSourceProvider = personaDataSourceProvider;
  }

  @Override
  public PersonaRepository get() {
    return providePersonaRepository(personaDataSourceProvider.get());
  }

  public static RepositoryModule_ProvidePersonaRepositoryFactory create(
      Provider<PersonaDataSource> personaDataSourceProvider) {
    return new RepositoryModule_ProvidePersonaRepositoryFactory(personaDataSourceProvider);
  }

  // Entry point for when the data source is already at hand; a null from the module raises
  // NullPointerException.
  public static PersonaRepository providePersonaRepository(
      PersonaDataSource personaDataSource) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePersonaRepository(personaDataSource));
  }
}
