/*
 * Dagger members injector that fills SplashFragment's injected fields from four providers.
 * injectMembers first sets the analytics helper declared in BaseFragment through that class's
 * injector, then the remote config, Firebase analytics helper and data store helper through the
 * static inject methods, calling get on each provider once per injection. The static methods
 * assign the fields directly, so those fields must stay non-private and reachable from this
 * package.
 */
package com.calrivik.android.ui.splash;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
    /**
     * Declared as raw Provider, but filled only from the constructor's typed providers;
     * injectMembers casts each get result back to its type.
     */
    public final Provider analyticsHelper;
    public final Provider remoteConfig;
    /**
     * Supplies the same type as analyticsHelper but feeds SplashFragment's own field rather than
     * the one inherited from BaseFragment.
     */
    public final Provider firebaseAnalyticsHelper;
    public final Provider dataStoreHelper;

   /**
    * The annotation names the field each static method writes, tying the method to that
    * declaration.
    */
   @InjectedFieldSignature(
      value = "com.calrivik.android.ui.splash.SplashFragment.firebaseAnalyticsHelper"
   )
   public static void injectFirebaseAnalyticsHelper(SplashFragment instance, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
      instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
   }

   @InjectedFieldSignature(
      value = "com.calrivik.android.ui.splash.SplashFragment.remoteConfig"
   )
   public static void injectRemoteConfig(SplashFragment instance, FirebaseRemoteConfig remoteConfig) {
      instance.remoteConfig = remoteConfig;
   }

   @InjectedFieldSignature(
      value = "com.calrivik.android.ui.splash.SplashFragment.dataStoreHelper"
   )
   public static void injectDataStoreHelper(SplashFragment instance, DataStoreHelper dataStoreHelper) {
      instance.dataStoreHelper = dataStoreHelper;
   }

   @Override
   public void injectMembers(SplashFragment instance) {
      // The inherited field is set before the fragment's own fields.
      BaseFragment_MembersInjector.injectAnalyticsHelper(instance, (FirebaseAnalyticsHelper)this.analyticsHelper.get());
      injectRemoteConfig(instance, (FirebaseRemoteConfig)this.remoteConfig.get());
      injectFirebaseAnalyticsHelper(instance, (FirebaseAnalyticsHelper)this.firebaseAnalyticsHelper.get());
      injectDataStoreHelper(instance, (DataStoreHelper)this.dataStoreHelper.get());
   }

   public SplashFragment_MembersInjector(Provider<FirebaseAnalyticsHelper> analyticsHelper,
         Provider<FirebaseRemoteConfig> remoteConfig, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper,
         Provider<DataStoreHelper> dataStoreHelper) {
      this.analyticsHelper = analyticsHelper;
      this.remoteConfig = remoteConfig;
      this.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
      this.dataStoreHelper = dataStoreHelper;
   }

   /**
    * Forwards to the constructor, returning a new injector on each call.
    */
   public static MembersInjector<SplashFragment> create(Provider<FirebaseAnalyticsHelper> analyticsHelper,
         Provider<FirebaseRemoteConfig> remoteConfig, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper,
         Provider<DataStoreHelper> dataStoreHelper) {
      return new SplashFragment_MembersInjector(analyticsHelper, remoteConfig, firebaseAnalyticsHelper, dataStoreHelper);
   }
}
