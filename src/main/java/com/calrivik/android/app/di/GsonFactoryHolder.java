/*
 * Keeps one shared factory object in a static final field set at class load.
 */
package com.calrivik.android.app.di;

public abstract class GsonFactoryHolder {
  public static final AppModule_ProvideGsonFactory gsonFactory = new AppModule_ProvideGsonFactory();
}
