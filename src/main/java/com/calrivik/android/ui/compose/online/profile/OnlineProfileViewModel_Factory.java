/*
 * Builds OnlineProfileViewModel instances for the dependency graph. The two providers stored at
 * construction are asked for values on every get(), and those values go to the view model
 * constructor through newInstance. create() builds the factory from the providers. newInstance
 * lets a caller that already holds both dependencies skip the providers.
 */
package com.calrivik.android.ui.compose.online.profile;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.usecase.ProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineProfileViewModel_Factory implements Factory<OnlineProfileViewModel> {
  public final Provider<ProfileUseCase> profileUseCaseProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public OnlineProfileViewModel_Factory(Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public OnlineProfileViewModel get() {
    // Both providers are resolved again on each call, so whether view models share a use case or
    // helper depends on how those providers behave, not on this factory.
    return newInstance(profileUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  public static OnlineProfileViewModel_Factory create(
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new OnlineProfileViewModel_Factory(profileUseCaseProvider, firebaseAnalyticsHelperProvider);
  }

  public static OnlineProfileViewModel newInstance(ProfileUseCase profileUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new OnlineProfileViewModel(profileUseCase, firebaseAnalyticsHelper);
  }
}
