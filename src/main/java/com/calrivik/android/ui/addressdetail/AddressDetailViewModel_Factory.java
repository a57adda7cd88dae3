/*
 * Builds an AddressDetailViewModel from eleven dependencies: a RioRepository and ten address and
 * profile use cases. The factory stores one Provider per dependency and resolves them only when
 * get() is called. get() passes the values to newInstance, which calls the ViewModel constructor
 * in a fixed parameter order. create() and the public constructor are two ways of obtaining the
 * same factory.
 */
package com.calrivik.android.ui.addressdetail;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.UpsertNonMemberAddressUseCase;
import com.calrivik.android.domain.usecase.clearselectedaddress.ClearSelectedAddressUseCase;
import com.calrivik.android.domain.usecase.findaddress.FindAddressUseCase;
import com.calrivik.android.domain.usecase.getaddresses.GetAddressesUseCase;
import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase;
import com.calrivik.android.domain.usecase.islastaddress.IsLastAddressUseCase;
import com.calrivik.android.domain.usecase.removeaddress.RemoveAddressUseCase;
import com.calrivik.android.domain.usecase.reversegeocode.ReverseGeoCodeUseCase;
import com.calrivik.android.domain.usecase.saveselectedaddress.SaveSelectedAddressUseCase;
import com.calrivik.android.domain.usecase.upsertaddress.UpsertAddressUseCase;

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
public final class AddressDetailViewModel_Factory implements Factory<AddressDetailViewModel> {
  // One provider per constructor parameter, in the same order as the ViewModel constructor; none
  // is resolved until get().
  public final Provider<RioRepository> repositoryProvider;

  public final Provider<UpsertAddressUseCase> upsertAddressUseCaseProvider;

  public final Provider<UpsertNonMemberAddressUseCase> upsertNonMemberAddressUseCaseProvider;

  public final Provider<RemoveAddressUseCase> removeAddressUseCaseProvider;

  public final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  public final Provider<SaveSelectedAddressUseCase> saveSelectedAddressUseCaseProvider;

  public final Provider<ClearSelectedAddressUseCase> clearSelectedAddressUseCaseProvider;

  public final Provider<ReverseGeoCodeUseCase> reverseGeoCodeUseCaseProvider;

  public final Provider<FindAddressUseCase> findAddressUseCaseProvider;

  public final Provider<IsLastAddressUseCase> isLastAddressUseCaseProvider;

  public final Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider;

  // Stores the providers without calling them, so building the factory does not create any
  // dependency.
  public AddressDetailViewModel_Factory(Provider<RioRepository> repositoryProvider,
      Provider<UpsertAddressUseCase> upsertAddressUseCaseProvider,
      Provider<UpsertNonMemberAddressUseCase> upsertNonMemberAddressUseCaseProvider,
      Provider<RemoveAddressUseCase> removeAddressUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<SaveSelectedAddressUseCase> saveSelectedAddressUseCaseProvider,
      Provider<ClearSelectedAddressUseCase> clearSelectedAddressUseCaseProvider,
      Provider<ReverseGeoCodeUseCase> reverseGeoCodeUseCaseProvider,
      Provider<FindAddressUseCase> findAddressUseCaseProvider,
      Provider<IsLastAddressUseCase> isLastAddressUseCaseProvider,
      Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider) {
    // Assignments only; the order of the fields is kept in step with the parameter order used by
    // get() and newInstance.
    this.repositoryProvider = repositoryProvider;
    this.upsertAddressUseCaseProvider = upsertAddressUseCaseProvider;
    this.upsertNonMemberAddressUseCaseProvider = upsertNonMemberAddressUseCaseProvider;
    this.removeAddressUseCaseProvider = removeAddressUseCaseProvider;
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.saveSelectedAddressUseCaseProvider = saveSelectedAddressUseCaseProvider;
    this.clearSelectedAddressUseCaseProvider = clearSelectedAddressUseCaseProvider;
    this.reverseGeoCodeUseCaseProvider = reverseGeoCodeUseCaseProvider;
    this.findAddressUseCaseProvider = findAddressUseCaseProvider;
    this.isLastAddressUseCaseProvider = isLastAddressUseCaseProvider;
    this.personaSetProfileUseCaseProvider = personaSetProfileUseCaseProvider;
  }

  @Override
  public AddressDetailViewModel get() {
    // Calls get() on every provider at call time and builds a new ViewModel each time. Whether two
    // calls share a dependency instance depends on what each provider returns, not on this
    // factory.
    return newInstance(repositoryProvider.get(), upsertAddressUseCaseProvider.get(), upsertNonMemberAddressUseCaseProvider.get(), removeAddressUseCaseProvider.get(), getAddressesUseCaseProvider.get(), saveSelectedAddressUseCaseProvider.get(), clearSelectedAddressUseCaseProvider.get(), reverseGeoCodeUseCaseProvider.get(), findAddressUseCaseProvider.get(), isLastAddressUseCaseProvider.get(), personaSetProfileUseCaseProvider.get());
  }

  // Static equivalent of the constructor; the parameter list must stay in the same order as the
  // fields.
  public static AddressDetailViewModel_Factory create(Provider<RioRepository> repositoryProvider,
      Provider<UpsertAddressUseCase> upsertAddressUseCaseProvider,
      Provider<UpsertNonMemberAddressUseCase> upsertNonMemberAddressUseCaseProvider,
      Provider<RemoveAddressUseCase> removeAddressUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<SaveSelectedAddressUseCase> saveSelectedAddressUseCaseProvider,
      Provider<ClearSelectedAddressUseCase> clearSelectedAddressUseCaseProvider,
      Provider<ReverseGeoCodeUseCase> reverseGeoCodeUseCaseProvider,
      Provider<FindAddressUseCase> findAddressUseCaseProvider,
      Provider<IsLastAddressUseCase> isLastAddressUseCaseProvider,
      Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider) {
    return new AddressDetailViewModel_Factory(repositoryProvider, upsertAddressUseCaseProvider, upsertNonMemberAddressUseCaseProvider, removeAddressUseCaseProvider, getAddressesUseCaseProvider, saveSelectedAddressUseCaseProvider, clearSelectedAddressUseCaseProvider, reverseGeoCodeUseCaseProvider, findAddressUseCaseProvider, isLastAddressUseCaseProvider, personaSetProfileUseCaseProvider);
  }

  // Constructs the ViewModel directly from resolved dependencies, bypassing the providers. The
  // argument order must match the AddressDetailViewModel constructor exactly, because several
  // parameters are distinct use-case types passed positionally.
  public static AddressDetailViewModel newInstance(RioRepository repository,
      UpsertAddressUseCase upsertAddressUseCase,
      UpsertNonMemberAddressUseCase upsertNonMemberAddressUseCase,
      RemoveAddressUseCase removeAddressUseCase, GetAddressesUseCase getAddressesUseCase,
      SaveSelectedAddressUseCase saveSelectedAddressUseCase,
      ClearSelectedAddressUseCase clearSelectedAddressUseCase,
      ReverseGeoCodeUseCase reverseGeoCodeUseCase, FindAddressUseCase findAddressUseCase,
      IsLastAddressUseCase isLastAddressUseCase,
      PersonaSetProfileUseCase personaSetProfileUseCase) {
    return new AddressDetailViewModel(repository, upsertAddressUseCase, upsertNonMemberAddressUseCase, removeAddressUseCase, getAddressesUseCase, saveSelectedAddressUseCase, clearSelectedAddressUseCase, reverseGeoCodeUseCase, findAddressUseCase, isLastAddressUseCase, personaSetProfileUseCase);
  }
}
