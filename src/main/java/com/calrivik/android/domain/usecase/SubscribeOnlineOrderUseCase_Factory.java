/*
 * Creates SubscribeOnlineOrderUseCase objects for Dagger out of a Provider of RioRepository. The
 * constructor keeps the provider without calling it. get() resolves it and passes the repository
 * to newInstance, which runs the use case constructor.
 */
package com.calrivik.android.domain.usecase;

import com.calrivik.android.domain.repository.RioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribeOnlineOrderUseCase_Factory implements Factory<SubscribeOnlineOrderUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public SubscribeOnlineOrderUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public SubscribeOnlineOrderUseCase get() {
    // Each call does one provider lookup and builds one new SubscribeOnlineOrderUseCase; the
    // factory holds no built instance.
    return newInstance(rioRepositoryProvider.get());
  }

  public static SubscribeOnlineOrderUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new SubscribeOnlineOrderUseCase_Factory(rioRepositoryProvider);
  }

  public static SubscribeOnlineOrderUseCase newInstance(RioRepository rioRepository) {
    return new SubscribeOnlineOrderUseCase(rioRepository);
  }
}
