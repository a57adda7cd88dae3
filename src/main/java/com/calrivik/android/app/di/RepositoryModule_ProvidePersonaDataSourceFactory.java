/*
 * Supplies a PersonaDataSource by resolving a PersonaService and passing it to RepositoryModule's
 * providePersonaDataSource. The persona repository factory takes a provider of this same type,
 * giving the chain service, then data source, then repository.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.persona.PersonaDataSource;
import com.calrivik.android.data.remote.persona.PersonaService;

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
public final class RepositoryModule_ProvidePersonaDataSourceFactory implements Factory<PersonaDataSource> {
  // Held unresolved; the service is obtained only when get() runs.
  public final Provider<PersonaService> personaServiceProvider;

  public RepositoryModule_ProvidePersonaDataSourceFactory(
      Provider<PersonaService> personaServiceProvider) {
    this.personaServiceProvider = personaServiceProvider;
  }

  @Override
  public PersonaDataSource get() {
    return providePersonaDataSource(personaServiceProvider.get());
  }

  public static RepositoryModule_ProvidePersonaDataSourceFactory create(
      Provider<PersonaService> personaServiceProvider) {
    return new RepositoryModule_ProvidePersonaDataSourceFactory(personaServiceProvider);
  }

  // Static form; throws NullPointerException if the module yields null.
  public static PersonaDataSource providePersonaDataSource(PersonaService personaService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePersonaDataSource(personaService));
  }
}
