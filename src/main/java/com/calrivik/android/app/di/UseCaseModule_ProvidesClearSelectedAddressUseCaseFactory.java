/*
 * Creates the ClearSelectedAddressUseCase by passing a RioRepository to
 * UseCaseModule.providesClearSelectedAddressUseCase. The empty qualifier list means the repository
 * is the unqualified binding, the same type the Plus token authenticator factory also takes. Each
 * get() resolves the repository and calls the module again, caching nothing here.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.clearselectedaddress.ClearSelectedAddressUseCase;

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
public final class UseCaseModule_ProvidesClearSelectedAddressUseCaseFactory implements Factory<ClearSelectedAddressUseCase> {
  // Unqualified RioRepository binding passed straight to the module.
  public final Provider<RioRepository> repositoryProvider;

  public UseCaseModule_ProvidesClearSelectedAddressUseCaseFactory(
      Provider<RioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearSelectedAddressUseCase get() {
    return providesClearSelectedAddressUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesClearSelectedAddressUseCaseFactory create(
      Provider<RioRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesClearSelectedAddressUseCaseFactory(repositoryProvider);
  }

  public static ClearSelectedAddressUseCase providesClearSelectedAddressUseCase(
      RioRepository repository) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesClearSelectedAddressUseCase(repository));
  }
}
