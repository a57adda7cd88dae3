/*
 * Supplies OnlineProductAddToCartEventUseCase objects from an OnlineSearchEventRepository
 * provider. The view event and search product event use case factories take the same repository
 * type. get() resolves the provider and passes the repository to newInstance, which runs the
 * constructor. create() stores the provider without resolving it.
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
public final class OnlineProductAddToCartEventUseCase_Factory implements Factory<OnlineProductAddToCartEventUseCase> {
  private final Provider<OnlineSearchEventRepository> onlineSearchEventRepositoryProvider;

  public OnlineProductAddToCartEventUseCase_Factory(
      Provider<OnlineSearchEventRepository> onlineSearchEventRepositoryProvider) {
    this.onlineSearchEventRepositoryProvider = onlineSearchEventRepositoryProvider;
  }

  @Override
  public OnlineProductAddToCartEventUseCase get() {
    // The provider is resolved per call. Several event use cases built from the same scoped
    // provider would therefore hold one repository instance between them.
    return newInstance(onlineSearchEventRepositoryProvider.get());
  }

  public static OnlineProductAddToCartEventUseCase_Factory create(
      Provider<OnlineSearchEventRepository> onlineSearchEventRepositoryProvider) {
    return new OnlineProductAddToCartEventUseCase_Factory(onlineSearchEventRepositoryProvider);
  }

  // The parameter list mirrors the use case constructor. Both must change together.
  public static OnlineProductAddToCartEventUseCase newInstance(
      OnlineSearchEventRepository onlineSearchEventRepository) {
    return new OnlineProductAddToCartEventUseCase(onlineSearchEventRepository);
  }
}
