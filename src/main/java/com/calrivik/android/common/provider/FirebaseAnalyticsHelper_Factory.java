/*
 * Dagger factory that wraps a FirebaseAnalytics object, supplied by a Provider, in a new
 * FirebaseAnalyticsHelper. get reads the provider on each call and passes the result to
 * newInstance, which runs the constructor. Because the factory keeps its provider as state, create
 * builds a fresh factory for each provider instead of sharing one static instance.
 */
package com.calrivik.android.common.provider;

import com.google.firebase.analytics.FirebaseAnalytics;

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
public final class FirebaseAnalyticsHelper_Factory implements Factory<FirebaseAnalyticsHelper> {
  public final Provider<FirebaseAnalytics> analyticsProvider;

  public FirebaseAnalyticsHelper_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FirebaseAnalyticsHelper get() {
    return newInstance(analyticsProvider.get());
  }

  public static FirebaseAnalyticsHelper_Factory create(
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new FirebaseAnalyticsHelper_Factory(analyticsProvider);
  }

  public static FirebaseAnalyticsHelper newInstance(FirebaseAnalytics analytics) {
    return new FirebaseAnalyticsHelper(analytics);
  }
}
