/*
 * Supplies an InfoInterceptor built from a Context. get() resolves the Context from its provider
 * and passes it to provideInfoInterceptor on the NetworkModule singleton.
 */
package com.cyrizo.a101.app.data.di;

import android.content.Context;

import com.cyrizo.a101.app.data.remote.service.InfoInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ApplicationContext appears among the qualifiers, so the Context this factory needs is the
 * application-wide one. A101PlusInfoInterceptor is the same qualifier the OkHttpClient factory
 * lists for its interceptor input.
 */
@ScopeMetadata
@QualifierMetadata({
  "com.cyrizo.a101.app.data.di.A101PlusInfoInterceptor",
  "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideInfoInterceptorFactory implements Factory<InfoInterceptor> {
  public final Provider<Context> contextProvider;

  public NetworkModule_ProvideInfoInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InfoInterceptor get() {
    return provideInfoInterceptor(contextProvider.get());
  }

  public static NetworkModule_ProvideInfoInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideInfoInterceptorFactory(contextProvider);
  }

  public static InfoInterceptor provideInfoInterceptor(Context context) {
    // A null interceptor from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInfoInterceptor(context));
  }
}
