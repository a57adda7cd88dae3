/*
 * Builds the Authenticator bound under PlusAccessTokenAuthenticator by passing a RioRepository and
 * a DataStoreHelper to NetworkModule.providePlusTokenAuthenticator. This authenticator is the
 * second input of the Plus OkHttpClient factory, so the repository and helper must be resolvable
 * before that client can be built. get() resolves the repository first and the helper second on
 * each call, and holds no built instance.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.domain.repository.RioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Authenticator;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.calrivik.android.common.util.PlusAccessTokenAuthenticator")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidePlusTokenAuthenticatorFactory implements Factory<Authenticator> {
  // Supplies the module's first argument.
  public final Provider<RioRepository> repositoryProvider;

  // Supplies the module's second argument.
  public final Provider<DataStoreHelper> helperProvider;

  public NetworkModule_ProvidePlusTokenAuthenticatorFactory(
      Provider<RioRepository> repositoryProvider, Provider<DataStoreHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public Authenticator get() {
    return providePlusTokenAuthenticator(repositoryProvider.get(), helperProvider.get());
  }

  public static NetworkModule_ProvidePlusTokenAuthenticatorFactory create(
      Provider<RioRepository> repositoryProvider, Provider<DataStoreHelper> helperProvider) {
    return new NetworkModule_ProvidePlusTokenAuthenticatorFactory(repositoryProvider, helperProvider);
  }

  public static Authenticator providePlusTokenAuthenticator(RioRepository repository,
      DataStoreHelper helper) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePlusTokenAuthenticator(repository, helper));
  }
}
