/*
 * Builds the ChuckerInterceptor through NetworkModule from the Application. This interceptor is
 * the input of the OkHttpClient factory, and the Singleton scope metadata lets the component share
 * one interceptor.
 */
package com.calrivik.android.app.di;

import android.app.Application;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideChuckInterceptorFactory implements Factory<ChuckerInterceptor> {
  /**
   * The Application is resolved on each get(), so it is looked up only when an interceptor is
   * built.
   */
  public final Provider<Application> applicationProvider;

  public NetworkModule_ProvideChuckInterceptorFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    return provideChuckInterceptor(applicationProvider.get());
  }

  public static NetworkModule_ProvideChuckInterceptorFactory create(
      Provider<Application> applicationProvider) {
    // create() makes a new factory on each call, because each one holds its own application
    // provider.
    return new NetworkModule_ProvideChuckInterceptorFactory(applicationProvider);
  }

  public static ChuckerInterceptor provideChuckInterceptor(Application application) {
    // Throws NullPointerException if NetworkModule returns null, which keeps a null interceptor
    // out of the client chain.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChuckInterceptor(application));
  }
}
