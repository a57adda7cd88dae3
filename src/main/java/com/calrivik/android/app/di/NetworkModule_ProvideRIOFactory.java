/*
 * Creates the Rio instance through NetworkModule.provideRIO from a ChuckerInterceptor and a
 * Context selected by the ApplicationContext qualifier. The Rio produced here is the input that
 * the RioManager factory consumes. Each get() resolves the interceptor, then the context, in
 * argument order, and calls the module again.
 */
package com.calrivik.android.app.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.selradex.rio.Rio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideRIOFactory implements Factory<Rio> {
  public final Provider<ChuckerInterceptor> interceptorProvider;

  // Must yield the Context bound under the ApplicationContext qualifier.
  public final Provider<Context> contextProvider;

  public NetworkModule_ProvideRIOFactory(Provider<ChuckerInterceptor> interceptorProvider,
      Provider<Context> contextProvider) {
    this.interceptorProvider = interceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Rio get() {
    // A fresh module call on every get(), because this class does not cache.
    return provideRIO(interceptorProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideRIOFactory create(
      Provider<ChuckerInterceptor> interceptorProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideRIOFactory(interceptorProvider, contextProvider);
  }

  public static Rio provideRIO(ChuckerInterceptor interceptor, Context context) {
    // A null result from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRIO(interceptor, context));
  }
}
