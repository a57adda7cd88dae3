/*
 * Dagger factory for SignInAlertDialogViewModel, whose only dependency is a
 * FirebaseAnalyticsHelper drawn from a Provider. create stores that provider. get asks it for a
 * helper on every call and hands the helper to newInstance, which runs the constructor. Two get
 * calls therefore give two separate view models.
 */
package com.calrivik.android.core.designsystem.component;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;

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
public final class SignInAlertDialogViewModel_Factory implements Factory<SignInAlertDialogViewModel> {
  public final Provider<FirebaseAnalyticsHelper> helperProvider;

  public SignInAlertDialogViewModel_Factory(Provider<FirebaseAnalyticsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public SignInAlertDialogViewModel get() {
    return newInstance(helperProvider.get());
  }

  public static SignInAlertDialogViewModel_Factory create(
      Provider<FirebaseAnalyticsHelper> helperProvider) {
    return new SignInAlertDialogViewModel_Factory(helperProvider);
  }

  // This lets callers that already hold a helper construct the view model without going through a
  // provider.
  public static SignInAlertDialogViewModel newInstance(FirebaseAnalyticsHelper helper) {
    return new SignInAlertDialogViewModel(helper);
  }
}
