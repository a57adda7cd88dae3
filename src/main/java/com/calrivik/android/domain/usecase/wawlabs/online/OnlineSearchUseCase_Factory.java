/*
 * Supplies OnlineSearchUseCase objects from an OnlineSearchRepository provider, the same
 * repository type the pagination search factory uses. get() resolves the provider on each call and
 * passes the repository to newInstance, which invokes the constructor. create() only wraps the
 * provider.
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
public final class OnlineSearchUseCase_Factory implements Factory<OnlineSearchUseCase> {
  private final Provider<OnlineSearchRepository> onlineSearchRepositoryProvider;

  public OnlineSearchUseCase_Factory(
      Provider<OnlineSearchRepository> onlineSearchRepositoryProvider) {
    this.onlineSearchRepositoryProvider = onlineSearchRepositoryProvider;
  }

  @Override
  public OnlineSearchUseCase get() {
    // No use case is cached, so each call returns a new instance.
    return newInstance(onlineSearchRepositoryProvider.get());
  }

  public static OnlineSearchUseCase_Factory create(
      Provider<OnlineSearchRepository> onlineSearchRepositoryProvider) {
    return new OnlineSearchUseCase_Factory(onlineSearchRepositoryProvider);
  }

  // Static, so it can be called with an existing repository and no factory.
  public static OnlineSearchUseCase newInstance(OnlineSearchRepository onlineSearchRepository) {
    return new OnlineSearchUseCase(onlineSearchRepository);
  }
}
