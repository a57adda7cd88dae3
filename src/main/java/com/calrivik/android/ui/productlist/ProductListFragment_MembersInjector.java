/*
 * Injects the fields of a ProductListFragment from two FirebaseAnalyticsHelper providers, one for
 * the field BaseFragment declares and one for the fragment's own field. injectMembers fills the
 * base field first through BaseFragment_MembersInjector, then the subclass field, taking one value
 * from each provider per call.
 */
package com.calrivik.android.ui.productlist;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  /**
   * Feeds the analytics helper field declared in BaseFragment.
   */
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * Feeds the firebaseAnalyticsHelper field declared on ProductListFragment itself.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public ProductListFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<ProductListFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new ProductListFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    // The superclass field is set before the subclass field, keeping base-to-derived order.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.productlist.ProductListFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(ProductListFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Plain field write, so the field must stay non-private and in this package for this to
    // compile.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
