/*
 * Supplies the FirebaseRemoteConfig set up by NetworkModule's initRemoteConfig. get() calls the
 * module every time, so the Singleton scope marker is what lets the component set it up once and
 * share it.
 */
package com.calrivik.android.app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_InitRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return initRemoteConfig();
  }

  public static NetworkModule_InitRemoteConfigFactory create() {
    // This factory has no state, so the instance in RemoteConfigFactoryHolder is reused.
    return RemoteConfigFactoryHolder.remoteConfigFactory;
  }

  public static FirebaseRemoteConfig initRemoteConfig() {
    // A null result from the module becomes a NullPointerException here, not a null Remote Config.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.initRemoteConfig());
  }
}
