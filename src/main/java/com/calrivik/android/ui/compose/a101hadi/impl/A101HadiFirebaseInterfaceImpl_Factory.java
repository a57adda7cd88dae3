/*
 * Builds A101HadiFirebaseInterfaceImpl objects around a FirebaseAnalyticsHelper. The constructor
 * or create() stores the provider, and the helper is requested only when get() runs. get() passes
 * the helper to newInstance(), which calls the implementation's constructor, so each get() returns
 * a new object.
 */
package com.calrivik.android.ui.compose.a101hadi.impl;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class A101HadiFirebaseInterfaceImpl_Factory implements Factory<A101HadiFirebaseInterfaceImpl> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public A101HadiFirebaseInterfaceImpl_Factory(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public A101HadiFirebaseInterfaceImpl get() {
    // If the provider throws, the exception propagates to the caller and no implementation object
    // is built.
    return newInstance(firebaseAnalyticsHelperProvider.get());
  }

  public static A101HadiFirebaseInterfaceImpl_Factory create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    // Stores the provider unchanged. Two calls give two separate factories that share the same
    // provider.
    return new A101HadiFirebaseInterfaceImpl_Factory(firebaseAnalyticsHelperProvider);
  }

  public static A101HadiFirebaseInterfaceImpl newInstance(
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new A101HadiFirebaseInterfaceImpl(firebaseAnalyticsHelper);
  }
}
