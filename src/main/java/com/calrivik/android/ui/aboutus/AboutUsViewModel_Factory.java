/*
 * Builds AboutUsViewModel instances for the dependency graph. The graph calls create once with
 * providers for the use case and the analytics helper. Each get then pulls a value from both
 * providers and passes them to newInstance, which calls the constructor. newInstance is static, so
 * code that already holds both dependencies can build the view model without providers.
 */
package com.calrivik.android.ui.aboutus;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.usecase.GetAboutUseCase;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
  public final Provider<GetAboutUseCase> getAboutUseCaseProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public AboutUsViewModel_Factory(Provider<GetAboutUseCase> getAboutUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.getAboutUseCaseProvider = getAboutUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public AboutUsViewModel get() {
    // Providers are read in constructor-argument order; a scoped provider returns its cached
    // instance, an unscoped one a new object on each call.
    return newInstance(getAboutUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  public static AboutUsViewModel_Factory create(
      Provider<GetAboutUseCase> getAboutUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new AboutUsViewModel_Factory(getAboutUseCaseProvider, firebaseAnalyticsHelperProvider);
  }

  public static AboutUsViewModel newInstance(GetAboutUseCase getAboutUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new AboutUsViewModel(getAboutUseCase, firebaseAnalyticsHelper);
  }
}
