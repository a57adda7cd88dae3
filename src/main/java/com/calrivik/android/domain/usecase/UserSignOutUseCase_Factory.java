/*
 * A Dagger Factory for UserSignOutUseCase. It keeps three Providers: one for RioRepository, one
 * for DataStoreHelper and one for SessionManager. On each get() it resolves all three and passes
 * them to newInstance, which calls the constructor with the same three values. create and the
 * constructor take the providers in that same order.
 */
package com.calrivik.android.domain.usecase;

import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.domain.repository.RioRepository;
import com.cyrizo.a101.app.integration.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSignOutUseCase_Factory implements Factory<UserSignOutUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Argument order is repository, data store helper, session manager. Since each provider has a
   * distinct type, swapping two would fail to compile rather than miswire.
   */
  public UserSignOutUseCase_Factory(Provider<RioRepository> rioRepositoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * The three providers are queried left to right on every call, repository first and session
   * manager last, and a new UserSignOutUseCase is built each time.
   */
  @Override
  public UserSignOutUseCase get() {
    return newInstance(rioRepositoryProvider.get(), dataStoreHelperProvider.get(), sessionManagerProvider.get());
  }

  public static UserSignOutUseCase_Factory create(Provider<RioRepository> rioRepositoryProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UserSignOutUseCase_Factory(rioRepositoryProvider, dataStoreHelperProvider, sessionManagerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers. It passes them
   * straight through, in the same order, to the use case constructor.
   */
  public static UserSignOutUseCase newInstance(RioRepository rioRepository,
      DataStoreHelper dataStoreHelper, SessionManager sessionManager) {
    return new UserSignOutUseCase(rioRepository, dataStoreHelper, sessionManager);
  }
}
