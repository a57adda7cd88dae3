/*
 * Supplies a FaqRemoteDataSource by passing a FaqService to the FaqModule instance it holds. get()
 * takes the service from its provider at call time and hands it to the static
 * provideFaqRemoteDataSource. That static method can also be called directly with arguments
 * already in hand.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.FaqService;
import com.cyrizo.a101.app.data.remote.service.source.FaqRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqModule_ProvideFaqRemoteDataSourceFactory implements Factory<FaqRemoteDataSource> {
  public final FaqModule module;

  public final Provider<FaqService> serviceProvider;

  public FaqModule_ProvideFaqRemoteDataSourceFactory(FaqModule module,
      Provider<FaqService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FaqRemoteDataSource get() {
    // A new FaqService is requested on every call, and nothing is cached here, so how often
    // instances are reused depends entirely on the provider.
    return provideFaqRemoteDataSource(module, serviceProvider.get());
  }

  public static FaqModule_ProvideFaqRemoteDataSourceFactory create(FaqModule module,
      Provider<FaqService> serviceProvider) {
    return new FaqModule_ProvideFaqRemoteDataSourceFactory(module, serviceProvider);
  }

  public static FaqRemoteDataSource provideFaqRemoteDataSource(FaqModule instance,
      FaqService service) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers get either a data source or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqRemoteDataSource(service));
  }
}
