/*
 * Shares one factory instance, built once at class load, through a static final field.
 */
package com.calrivik.android.app.di;

public abstract class BuildVariantFactoryHolder {
  public static final A101HadiFrameworkModule_Companion_ProvideBuildVariantFactory buildVariantFactory = new A101HadiFrameworkModule_Companion_ProvideBuildVariantFactory();
}
