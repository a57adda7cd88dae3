/*
 * Supplies a ChuckerInterceptor built from the Application. get() takes the Application from its
 * provider and passes it to provideChuckInterceptor on the NetworkModule singleton.
 */
package com.cyrizo.a101.app.data.di;

import android.app.Application;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The A101PlusChuckerInterceptor qualifier listed here is the same one the OkHttpClient factory
 * lists for its interceptor input. No scope is given, so each get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata("com.cyrizo.a101.app.data.di.A101PlusChuckerInterceptor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideChuckInterceptorFactory implements Factory<ChuckerInterceptor> {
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
    return new NetworkModule_ProvideChuckInterceptorFactory(applicationProvider);
  }

  public static ChuckerInterceptor provideChuckInterceptor(Application application) {
    // A null interceptor from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChuckInterceptor(application));
  }
}
