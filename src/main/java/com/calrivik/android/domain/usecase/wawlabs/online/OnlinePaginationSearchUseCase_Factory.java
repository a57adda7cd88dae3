/*
 * Supplies OnlinePaginationSearchUseCase objects from an OnlineSearchRepository provider. This is
 * the same repository type that OnlineSearchUseCase_Factory takes. get() resolves the provider on
 * each call and hands the repository to newInstance, which calls the constructor. create() just
 * wraps the provider.
 */
package com.calrivik.android.domain.usecase.wawlabs.online;

import com.calrivik.android.domain.repository.wawlabs.online.OnlineSearchRepository;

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
public final class OnlinePaginationSearchUseCase_Factory implements Factory<OnlinePaginationSearchUseCase> {
  private final Provider<OnlineSearchRepository> onlineSearchRepositoryProvider;

  public OnlinePaginationSearchUseCase_Factory(
      Provider<OnlineSearchRepository> onlineSearchRepositoryProvider) {
    this.onlineSearchRepositoryProvider = onlineSearchRepositoryProvider;
  }

  @Override
  public OnlinePaginationSearchUseCase get() {
    // A fresh use case is built on every call. Only the repository's sharing is left to the
    // provider's own scope.
    return newInstance(onlineSearchRepositoryProvider.get());
  }

  public static OnlinePaginationSearchUseCase_Factory create(
      Provider<OnlineSearchRepository> onlineSearchRepositoryProvider) {
    return new OnlinePaginationSearchUseCase_Factory(onlineSearchRepositoryProvider);
  }

  // Usable without a factory instance when a repository is already available.
  public static OnlinePaginationSearchUseCase newInstance(
      OnlineSearchRepository onlineSearchRepository) {
    return new OnlinePaginationSearchUseCase(onlineSearchRepository);
  }
}
