/*
 * Builds the AnalyticsTracker by passing the ApplicationContext-qualified Context to
 * ProviderAnalytics.provideAnalyticsTracker. Each get() resolves the context and calls that module
 * again. This class does not hold the tracker, so the singleton scope recorded here is not
 * enforced in this class.
 */
package com.calrivik.android.app.di;

import android.content.Context;

import com.calrivik.android.common.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProviderAnalytics_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  // Must yield the Context bound under ApplicationContext.
  public final Provider<Context> contextProvider;

  public ProviderAnalytics_ProvideAnalyticsTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provideAnalyticsTracker(contextProvider.get());
  }

  public static ProviderAnalytics_ProvideAnalyticsTrackerFactory create(
      Provider<Context> contextProvider) {
    return new ProviderAnalytics_ProvideAnalyticsTrackerFactory(contextProvider);
  }

  public static AnalyticsTracker provideAnalyticsTracker(Context context) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ProviderAnalytics.INSTANCE.provideAnalyticsTracker(context));
  }
}
