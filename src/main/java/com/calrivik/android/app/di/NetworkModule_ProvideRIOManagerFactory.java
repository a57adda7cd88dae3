/*
 * Wraps a Rio and a FirebaseAnalyticsHelper into a RioManager via NetworkModule.provideRIOManager.
 * The Rio comes from the binding that the RIO factory supplies, so this manager depends on that
 * step. The empty qualifier list means no qualifier applies here. get() resolves rio first and the
 * analytics helper second, and builds anew on each call.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.data.util.RioManager;
import com.selradex.rio.Rio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideRIOManagerFactory implements Factory<RioManager> {
  // Unqualified Rio binding, the one NetworkModule.provideRIO feeds.
  public final Provider<Rio> rioProvider;

  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public NetworkModule_ProvideRIOManagerFactory(Provider<Rio> rioProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    this.rioProvider = rioProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public RioManager get() {
    return provideRIOManager(rioProvider.get(), analyticsHelperProvider.get());
  }

  public static NetworkModule_ProvideRIOManagerFactory create(Provider<Rio> rioProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    return new NetworkModule_ProvideRIOManagerFactory(rioProvider, analyticsHelperProvider);
  }

  public static RioManager provideRIOManager(Rio rio, FirebaseAnalyticsHelper analyticsHelper) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRIOManager(rio, analyticsHelper));
  }
}
