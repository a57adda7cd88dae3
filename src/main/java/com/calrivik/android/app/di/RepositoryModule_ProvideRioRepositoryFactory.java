/*
 * Builds a RioRepository from four inputs: a Rio, a RioManager, a CoroutineScope and a
 * DataStoreHelper. The constructor only stores their Providers. get() asks each one for a value
 * and forwards all four to the static provide method, which calls RepositoryModule.INSTANCE and
 * rejects a null result. Callers that already hold the four values can call the static method
 * directly.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.data.util.RioManager;
import com.calrivik.android.domain.repository.RioRepository;
import com.selradex.rio.Rio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideRioRepositoryFactory implements Factory<RioRepository> {
  /**
   * None of the four Providers is read at construction, so a failing dependency surfaces only when
   * get() runs.
   */
  public final Provider<Rio> rioProvider;

  public final Provider<RioManager> rioManagerProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<DataStoreHelper> dataStoreHelperProvider;

  public RepositoryModule_ProvideRioRepositoryFactory(Provider<Rio> rioProvider,
      Provider<RioManager> rioManagerProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.rioProvider = rioProvider;
    this.rioManagerProvider = rioManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public RioRepository get() {
    // Java evaluates arguments left to right, so rio is resolved before rioManager, coroutineScope
    // and dataStoreHelper, and an exception in one stops the rest from being requested.
    return provideRioRepository(rioProvider.get(), rioManagerProvider.get(), coroutineScopeProvider.get(), dataStoreHelperProvider.get());
  }

  public static RepositoryModule_ProvideRioRepositoryFactory create(Provider<Rio> rioProvider,
      Provider<RioManager> rioManagerProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new RepositoryModule_ProvideRioRepositoryFactory(rioProvider, rioManagerProvider, coroutineScopeProvider, dataStoreHelperProvider);
  }

  public static RioRepository provideRioRepository(Rio rio, RioManager rioManager,
      CoroutineScope coroutineScope, DataStoreHelper dataStoreHelper) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRioRepository(rio, rioManager, coroutineScope, dataStoreHelper));
  }
}
