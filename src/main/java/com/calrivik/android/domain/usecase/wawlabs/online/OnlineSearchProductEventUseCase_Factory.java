/*
 * Supplies OnlineSearchProductEventUseCase objects by resolving a stored
 * OnlineSearchEventRepository provider in get() and handing the repository to newInstance, which
 * runs the use case constructor. create() is the static way to build the factory. It resolves
 * nothing itself.
 */
package com.calrivik.android.domain.usecase.wawlabs.online;

import com.calrivik.android.domain.repository.wawlabs.online.OnlineSearchEventRepository;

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
public final class OnlineSearchProductEventUseCase_Factory implements Factory<OnlineSearchProductEventUseCase> {
  private final Provider<OnlineSearchEventRepository> onlineSearchEventRepositoryProvider;

  public OnlineSearchProductEventUseCase_Factory(
      Provider<OnlineSearchEventRepository> onlineSearchEventRepositoryProvider) {
    this.onlineSearchEventRepositoryProvider = onlineSearchEventRepositoryProvider;
  }

  @Override
  public OnlineSearchProductEventUseCase get() {
    // The provider is not cached here, so every get() asks it again. That keeps the repository's
    // lifetime under the provider's scope.
    return newInstance(onlineSearchEventRepositoryProvider.get());
  }

  public static OnlineSearchProductEventUseCase_Factory create(
      Provider<OnlineSearchEventRepository> onlineSearchEventRepositoryProvider) {
    return new OnlineSearchProductEventUseCase_Factory(onlineSearchEventRepositoryProvider);
  }

  // Keep this signature in step with the use case constructor.
  public static OnlineSearchProductEventUseCase newInstance(
      OnlineSearchEventRepository onlineSearchEventRepository) {
    return new OnlineSearchProductEventUseCase(onlineSearchEventRepository);
  }
}
