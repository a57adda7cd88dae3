/*
 * Builds a new PlusViewModel on each get call, taking one instance from each of three repository
 * providers at that moment.
 */
package com.cyrizo.a101.app.ui.profile.plus;

import com.cyrizo.a101.app.data.repository.PlusStoryRepository;
import com.cyrizo.a101.app.data.repository.UsageDetailRepository;
import com.cyrizo.a101.app.data.repository.YearSummaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlusViewModel_Factory implements Factory<PlusViewModel> {
  public final Provider<UsageDetailRepository> usageDetailRepositoryProvider;

  public final Provider<PlusStoryRepository> plusStoryRepositoryProvider;

  public final Provider<YearSummaryRepository> yearSummaryRepositoryProvider;

  public PlusViewModel_Factory(
      Provider<UsageDetailRepository> usageDetailRepositoryProvider,
      Provider<PlusStoryRepository> plusStoryRepositoryProvider,
      Provider<YearSummaryRepository> yearSummaryRepositoryProvider) {
    this.usageDetailRepositoryProvider = usageDetailRepositoryProvider;
    this.plusStoryRepositoryProvider = plusStoryRepositoryProvider;
    this.yearSummaryRepositoryProvider = yearSummaryRepositoryProvider;
  }

  // Nothing is cached: every call creates a new ViewModel and asks each provider again, so any
  // sharing of repositories depends on how the providers are scoped.
  @Override
  public PlusViewModel get() {
    return newInstance(usageDetailRepositoryProvider.get(), plusStoryRepositoryProvider.get(), yearSummaryRepositoryProvider.get());
  }

  // Equivalent to the constructor; callers can use either one with the same three providers.
  public static PlusViewModel_Factory create(
      Provider<UsageDetailRepository> usageDetailRepositoryProvider,
      Provider<PlusStoryRepository> plusStoryRepositoryProvider,
      Provider<YearSummaryRepository> yearSummaryRepositoryProvider) {
    return new PlusViewModel_Factory(usageDetailRepositoryProvider, plusStoryRepositoryProvider, yearSummaryRepositoryProvider);
  }

  // Used by get, and callable directly when the repositories are already at hand. It passes them
  // to the PlusViewModel constructor in the same order.
  public static PlusViewModel newInstance(UsageDetailRepository usageDetailRepository,
      PlusStoryRepository plusStoryRepository, YearSummaryRepository yearSummaryRepository) {
    return new PlusViewModel(usageDetailRepository, plusStoryRepository, yearSummaryRepository);
  }
}
