/*
 * Supplies OnlineProductViewEventUseCase objects. A stored OnlineSearchEventRepository provider is
 * resolved in get() and passed to newInstance, which calls the use case constructor. create() only
 * builds the factory around the provider. The same repository type also backs the add-to-cart and
 * search product event use cases.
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
public final class OnlineProductViewEventUseCase_Factory implements Factory<OnlineProductViewEventUseCase> {
  private final Provider<OnlineSearchEventRepository> onlineSearchEventRepositoryProvider;

  public OnlineProductViewEventUseCase_Factory(
      Provider<OnlineSearchEventRepository> onlineSearchEventRepositoryProvider) {
    this.onlineSearchEventRepositoryProvider = onlineSearchEventRepositoryProvider;
  }

  @Override
  public OnlineProductViewEventUseCase get() {
    // Each call creates a new use case. The repository returned depends on how the provider is
    // scoped.
    return newInstance(onlineSearchEventRepositoryProvider.get());
  }

  public static OnlineProductViewEventUseCase_Factory create(
      Provider<OnlineSearchEventRepository> onlineSearchEventRepositoryProvider) {
    return new OnlineProductViewEventUseCase_Factory(onlineSearchEventRepositoryProvider);
  }

  // Callers holding a repository can use this directly and skip the provider.
  public static OnlineProductViewEventUseCase newInstance(
      OnlineSearchEventRepository onlineSearchEventRepository) {
    return new OnlineProductViewEventUseCase(onlineSearchEventRepository);
  }
}
