/*
 * Holds one factory instance, created when the class initializes, in a static final field.
 */
package com.calrivik.android.app.di;

public abstract class RemoteConfigFactoryHolder {
  public static final NetworkModule_InitRemoteConfigFactory remoteConfigFactory = new NetworkModule_InitRemoteConfigFactory();
}
