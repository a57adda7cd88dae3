/*
 * Dagger members injector that fills the sign-up fragment's analytics fields from two providers.
 * injectMembers first sets the base fragment's analytics helper through
 * BaseFragment_MembersInjector, and then sets this fragment's own firebaseAnalyticsHelper. Each
 * provider is queried at injection time, not when the injector is created.
 */
package com.calrivik.android.ui.signup;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  // Both fields have the same type, but each draws from its own provider, so the base-class field
  // and the subclass field may or may not receive the same instance.
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public SignUpFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new SignUpFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // The base-class field is filled before the subclass field.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.signup.SignUpFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(SignUpFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // This is a direct field write, so the field must stay non-private and visible from this
    // package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
