/*
 * Builds the validation-email use case on request. get() takes a repository from its provider and
 * calls providesSendValidationEmailUseCase. That method delegates to UseCaseModule.INSTANCE and
 * turns a null result into a NullPointerException.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.sendvalidationemail.SendValidationEmailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesSendValidationEmailUseCaseFactory implements Factory<SendValidationEmailUseCase> {
  /**
   * Resolved on each get(), so whoever supplies the provider sets the repository's lifetime.
   */
  public final Provider<RioRepository> repositoryProvider;

  public UseCaseModule_ProvidesSendValidationEmailUseCaseFactory(
      Provider<RioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendValidationEmailUseCase get() {
    return providesSendValidationEmailUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesSendValidationEmailUseCaseFactory create(
      Provider<RioRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesSendValidationEmailUseCaseFactory(repositoryProvider);
  }

  /**
   * Lets a caller that already has a repository skip the factory object and its provider.
   */
  public static SendValidationEmailUseCase providesSendValidationEmailUseCase(
      RioRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesSendValidationEmailUseCase(repository));
  }
}
