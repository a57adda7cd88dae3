/*
 * Builds MainViewModel instances for Dagger from seven dependencies: recipe, product, year
 * summary, campaign and account repositories, a FirebaseInterface, and a preference helper. The
 * constructor only stores the providers. Each get call takes one value from each provider and
 * passes them to newInstance, which calls the view model's constructor in the same argument order.
 * create is the static way to build the factory, and newInstance can be used on its own with
 * dependencies that are already resolved.
 */
package com.cyrizo.a101.app.ui.home.fragments.main;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.repository.AccountRepository;
import com.cyrizo.a101.app.data.repository.CampaignRepository;
import com.cyrizo.a101.app.data.repository.ProductRepository;
import com.cyrizo.a101.app.data.repository.RecipeRepository;
import com.cyrizo.a101.app.data.repository.YearSummaryRepository;
import com.cyrizo.a101.app.integration.FirebaseInterface;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Every dependency is held as a Provider rather than a value, so nothing is resolved until get
  // runs, and each get call asks every provider again.
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<FirebaseInterface> firebaseInterfaceProvider;

  private final Provider<YearSummaryRepository> yearSummaryRepositoryProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PreferenceHelperImp> preferenceHelperProvider;

  // Parameter order here must match the order create passes the providers in; swapping two
  // providers of different types would not compile, but the seven slots stay fixed by position.
  public MainViewModel_Factory(Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider,
      Provider<YearSummaryRepository> yearSummaryRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.firebaseInterfaceProvider = firebaseInterfaceProvider;
    this.yearSummaryRepositoryProvider = yearSummaryRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public MainViewModel get() {
    // The providers are queried left to right, in the exact parameter order newInstance expects:
    // recipe, product, Firebase, year summary, campaign, account, preference helper. If any
    // provider throws, the remaining providers are not called and no view model is built.
    return newInstance(recipeRepositoryProvider.get(), productRepositoryProvider.get(), firebaseInterfaceProvider.get(), yearSummaryRepositoryProvider.get(), campaignRepositoryProvider.get(), accountRepositoryProvider.get(), preferenceHelperProvider.get());
  }

  // Static entry point for building the factory; it only forwards the seven providers to the
  // constructor and resolves none of them.
  public static MainViewModel_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider,
      Provider<YearSummaryRepository> yearSummaryRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new MainViewModel_Factory(recipeRepositoryProvider, productRepositoryProvider, firebaseInterfaceProvider, yearSummaryRepositoryProvider, campaignRepositoryProvider, accountRepositoryProvider, preferenceHelperProvider);
  }

  // Calls the MainViewModel constructor directly with concrete dependencies and no providers
  // involved, so get and any direct caller share one construction path.
  public static MainViewModel newInstance(RecipeRepository recipeRepository,
      ProductRepository productRepository, FirebaseInterface firebaseInterface,
      YearSummaryRepository yearSummaryRepository, CampaignRepository campaignRepository,
      AccountRepository accountRepository, PreferenceHelperImp preferenceHelper) {
    return new MainViewModel(recipeRepository, productRepository, firebaseInterface, yearSummaryRepository, campaignRepository, accountRepository, preferenceHelper);
  }
}
