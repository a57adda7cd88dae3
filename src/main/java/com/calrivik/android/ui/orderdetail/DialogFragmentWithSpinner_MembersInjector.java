/*
 * Fills the two FirebaseAnalyticsHelper fields of DialogFragmentWithSpinner: the one declared on
 * BaseDialogFragment and the fragment's own firebaseAnalyticsHelper. Each field has its own
 * provider, so whether both get the same object depends on the binding's scope. injectMembers sets
 * the base class field first, through BaseDialogFragment's injector, and then the subclass field.
 */
package com.calrivik.android.ui.orderdetail;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DialogFragmentWithSpinner_MembersInjector implements MembersInjector<DialogFragmentWithSpinner> {
  /**
   * Supplies the base class field, set through BaseDialogFragment_MembersInjector.
   */
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * Supplies the field declared on DialogFragmentWithSpinner itself.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public DialogFragmentWithSpinner_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<DialogFragmentWithSpinner> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new DialogFragmentWithSpinner_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(DialogFragmentWithSpinner instance) {
    // Both providers are read anew on each injection, and the base field is always set before the
    // subclass field.
    BaseDialogFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.orderdetail.DialogFragmentWithSpinner.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(DialogFragmentWithSpinner instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // A direct field write, so the language requires the field to be visible from this package
    // rather than private.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
