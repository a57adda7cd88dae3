/*
 * Fills the injected fields of AddressDetailFragment from two FirebaseAnalyticsHelper providers.
 * injectMembers first sets the field declared in the base fragment through
 * BaseFragment_MembersInjector. It then sets the fragment's own firebaseAnalyticsHelper field.
 * Each injection calls get() on both providers.
 */
package com.calrivik.android.ui.addressdetail;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressDetailFragment_MembersInjector implements MembersInjector<AddressDetailFragment> {
  // Supplies the helper for the inherited base-fragment field; it has the same type as the
  // provider below but is held and called separately.
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public AddressDetailFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<AddressDetailFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new AddressDetailFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(AddressDetailFragment instance) {
    // Base-class field first, then the subclass field, each with a value obtained from its
    // provider at the moment of injection.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.addressdetail.AddressDetailFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(AddressDetailFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Assigns the field directly, so the field must be accessible from this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
