/*
 * Creates MyAddressesViewModel instances for dependency injection. get pulls a GetAddressesUseCase
 * and a RioRepository from their providers and passes them to newInstance, which calls the view
 * model constructor. The static create method wraps the two providers in a new factory.
 */
package com.calrivik.android.ui.myaddresses;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.getaddresses.GetAddressesUseCase;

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
public final class MyAddressesViewModel_Factory implements Factory<MyAddressesViewModel> {
  public final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  public final Provider<RioRepository> repositoryProvider;

  public MyAddressesViewModel_Factory(Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<RioRepository> repositoryProvider) {
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Asks each provider on every call, so each view model gets whatever the providers hand out at
  // that moment; this factory caches no instance.
  @Override
  public MyAddressesViewModel get() {
    return newInstance(getAddressesUseCaseProvider.get(), repositoryProvider.get());
  }

  public static MyAddressesViewModel_Factory create(
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
      Provider<RioRepository> repositoryProvider) {
    return new MyAddressesViewModel_Factory(getAddressesUseCaseProvider, repositoryProvider);
  }

  // Lets callers build a view model from ready dependencies without going through providers.
  public static MyAddressesViewModel newInstance(GetAddressesUseCase getAddressesUseCase,
      RioRepository repository) {
    return new MyAddressesViewModel(getAddressesUseCase, repository);
  }
}
