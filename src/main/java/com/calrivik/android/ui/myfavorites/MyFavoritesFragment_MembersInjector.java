/*
 * Fills the injectable fields of a MyFavoritesFragment from two providers of
 * FirebaseAnalyticsHelper. injectMembers first sets the field declared on BaseFragment through
 * BaseFragment_MembersInjector, then sets the fragment's own firebaseAnalyticsHelper field. Each
 * provider is asked once per call, so whether the two fields end up holding the same object
 * depends on how the providers are bound.
 */
package com.calrivik.android.ui.myfavorites;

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
    "KotlinInternalInJava",
    "cast"
})
public final class MyFavoritesFragment_MembersInjector implements MembersInjector<MyFavoritesFragment> {
  // Supplies the field inherited from BaseFragment; it is kept apart from the next provider even
  // though both yield the same type.
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public MyFavoritesFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<MyFavoritesFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new MyFavoritesFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(MyFavoritesFragment instance) {
    // The base-class field is set before the subclass field, so superclass members are filled
    // first.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  // Static so that a component can set the field directly without building an injector; the
  // annotation records the exact field this method writes.
  @InjectedFieldSignature("com.calrivik.android.ui.myfavorites.MyFavoritesFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(MyFavoritesFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
