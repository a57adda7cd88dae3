/*
 * Builds RioRepositoryImpl from four dependencies, each held as its own provider: a RioManager, a
 * Rio, an application CoroutineScope and a DataStoreHelper. get resolves all four and passes them
 * to newInstance in constructor order. The Singleton scope is recorded only as metadata, and this
 * factory keeps no instance, so each direct get call constructs a new repository.
 */
package com.calrivik.android.data.repository;

import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.data.util.RioManager;
import com.selradex.rio.Rio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RioRepositoryImpl_Factory implements Factory<RioRepositoryImpl> {
  private final Provider<RioManager> rioManagerProvider;

  private final Provider<Rio> rioProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get.
   */
  public RioRepositoryImpl_Factory(Provider<RioManager> rioManagerProvider,
      Provider<Rio> rioProvider, Provider<CoroutineScope> applicationScopeProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.rioManagerProvider = rioManagerProvider;
    this.rioProvider = rioProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public RioRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order manager,
    // rio, scope, data store helper. If one throws, the later ones are not called and no
    // repository is made.
    return newInstance(rioManagerProvider.get(), rioProvider.get(), applicationScopeProvider.get(), dataStoreHelperProvider.get());
  }

  public static RioRepositoryImpl_Factory create(Provider<RioManager> rioManagerProvider,
      Provider<Rio> rioProvider, Provider<CoroutineScope> applicationScopeProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new RioRepositoryImpl_Factory(rioManagerProvider, rioProvider, applicationScopeProvider, dataStoreHelperProvider);
  }

  public static RioRepositoryImpl newInstance(RioManager rioManager, Rio rio,
      CoroutineScope applicationScope, DataStoreHelper dataStoreHelper) {
    return new RioRepositoryImpl(rioManager, rio, applicationScope, dataStoreHelper);
  }
}
