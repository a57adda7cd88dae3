/*
 * Keeps one factory instance in a static final field, built when the class loads.
 */
package com.calrivik.android.app.di;

public abstract class AdjustInitializerFactoryHolder {
  public static final InitializerModule_ProvideAdjustInitializerFactory adjustInitializerFactory = new InitializerModule_ProvideAdjustInitializerFactory();
}
