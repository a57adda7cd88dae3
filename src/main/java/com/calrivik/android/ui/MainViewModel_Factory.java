/*
 * Builds MainViewModel from five dependencies: the persona init, push token and set profile use
 * cases, the online deep link URL use case, and DataStoreHelper. Each dependency has its own
 * provider field. get() resolves all five and passes them, in constructor order, to newInstance,
 * which calls the MainViewModel constructor. create() only wraps the providers, so nothing is
 * resolved until get() runs.
 */
package com.calrivik.android.ui;

import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.domain.usecase.initpersona.PersonaInitUseCase;
import com.calrivik.android.domain.usecase.initpersona.PersonaPushTokenUseCase;
import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineDeepLinkUrlUseCase;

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
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Providers are stored instead of resolved values. Each get() can then build a view model with
  // freshly resolved dependencies, subject to each provider's own scope.
  public final Provider<PersonaInitUseCase> personaInitUseCaseProvider;

  public final Provider<PersonaPushTokenUseCase> personaPushTokenUseCaseProvider;

  public final Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider;

  public final Provider<GetOnlineDeepLinkUrlUseCase> getOnlineDeepLinkUrlUseCaseProvider;

  public final Provider<DataStoreHelper> dataStoreHelperProvider;

  public MainViewModel_Factory(Provider<PersonaInitUseCase> personaInitUseCaseProvider,
      Provider<PersonaPushTokenUseCase> personaPushTokenUseCaseProvider,
      Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider,
      Provider<GetOnlineDeepLinkUrlUseCase> getOnlineDeepLinkUrlUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.personaInitUseCaseProvider = personaInitUseCaseProvider;
    this.personaPushTokenUseCaseProvider = personaPushTokenUseCaseProvider;
    this.personaSetProfileUseCaseProvider = personaSetProfileUseCaseProvider;
    this.getOnlineDeepLinkUrlUseCaseProvider = getOnlineDeepLinkUrlUseCaseProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates arguments left to right, so the persona init provider is resolved first and
    // the DataStoreHelper provider last. If one provider throws, the later providers are not
    // called and no view model is built.
    return newInstance(personaInitUseCaseProvider.get(), personaPushTokenUseCaseProvider.get(), personaSetProfileUseCaseProvider.get(), getOnlineDeepLinkUrlUseCaseProvider.get(), dataStoreHelperProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<PersonaInitUseCase> personaInitUseCaseProvider,
      Provider<PersonaPushTokenUseCase> personaPushTokenUseCaseProvider,
      Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider,
      Provider<GetOnlineDeepLinkUrlUseCase> getOnlineDeepLinkUrlUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new MainViewModel_Factory(personaInitUseCaseProvider, personaPushTokenUseCaseProvider, personaSetProfileUseCaseProvider, getOnlineDeepLinkUrlUseCaseProvider, dataStoreHelperProvider);
  }

  // The parameter order must match the MainViewModel constructor. Adding a dependency there means
  // adding a provider field, a constructor and create() parameter, and a get() argument here, all
  // in the same position.
  public static MainViewModel newInstance(PersonaInitUseCase personaInitUseCase,
      PersonaPushTokenUseCase personaPushTokenUseCase,
      PersonaSetProfileUseCase personaSetProfileUseCase,
      GetOnlineDeepLinkUrlUseCase getOnlineDeepLinkUrlUseCase, DataStoreHelper dataStoreHelper) {
    return new MainViewModel(personaInitUseCase, personaPushTokenUseCase, personaSetProfileUseCase, getOnlineDeepLinkUrlUseCase, dataStoreHelper);
  }
}
