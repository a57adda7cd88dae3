/*
 * Provides the update-items use case, the only one of these factories that needs two inputs. get()
 * resolves a repository and a string provider from their own providers. It hands both to
 * providesUpdateItemsUseCase, which calls the module singleton and throws a NullPointerException
 * on a null result.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.common.provider.StringProvider;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesUpdateItemsUseCaseFactory implements Factory<UpdateItemsUseCase> {
  public final Provider<RioRepository> repositoryProvider;

  /**
   * Kept separate from repositoryProvider, so each dependency is supplied and resolved on its own.
   */
  public final Provider<StringProvider> stringProvider;

  public UseCaseModule_ProvidesUpdateItemsUseCaseFactory(
      Provider<RioRepository> repositoryProvider, Provider<StringProvider> stringProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public UpdateItemsUseCase get() {
    // Java evaluates arguments left to right, so repositoryProvider.get() runs before
    // stringProvider.get().
    return providesUpdateItemsUseCase(repositoryProvider.get(), stringProvider.get());
  }

  public static UseCaseModule_ProvidesUpdateItemsUseCaseFactory create(
      Provider<RioRepository> repositoryProvider, Provider<StringProvider> stringProvider) {
    // Keeps the constructor's argument order: repository provider first, then string provider.
    return new UseCaseModule_ProvidesUpdateItemsUseCaseFactory(repositoryProvider, stringProvider);
  }

  public static UpdateItemsUseCase providesUpdateItemsUseCase(RioRepository repository,
      StringProvider stringProvider) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesUpdateItemsUseCase(repository, stringProvider));
  }
}
