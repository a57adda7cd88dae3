/*
 * Builds YearSummaryRepository objects by pulling a YearSummaryRemoteDataSource from a provider
 * and passing it to the module's provideYearSummaryRepository. get() and the static method follow
 * one path, so both reject a null result. With empty scope metadata the binding is unscoped, and
 * every get() asks the module again.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.source.YearSummaryRemoteDataSource;
import com.cyrizo.a101.app.data.repository.YearSummaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YearSummaryModule_ProvideYearSummaryRepositoryFactory implements Factory<YearSummaryRepository> {
  public final YearSummaryModule module;

  /**
   * Read only when get() runs, which keeps data source creation lazy until a repository is
   * requested.
   */
  public final Provider<YearSummaryRemoteDataSource> sourceProvider;

  public YearSummaryModule_ProvideYearSummaryRepositoryFactory(YearSummaryModule module,
      Provider<YearSummaryRemoteDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public YearSummaryRepository get() {
    return provideYearSummaryRepository(module, sourceProvider.get());
  }

  public static YearSummaryModule_ProvideYearSummaryRepositoryFactory create(
      YearSummaryModule module, Provider<YearSummaryRemoteDataSource> sourceProvider) {
    return new YearSummaryModule_ProvideYearSummaryRepositoryFactory(module, sourceProvider);
  }

  public static YearSummaryRepository provideYearSummaryRepository(YearSummaryModule instance,
      YearSummaryRemoteDataSource source) {
    // Throws if the module returns null, so the repository handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideYearSummaryRepository(source));
  }
}
