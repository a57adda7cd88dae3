/*
 * Shares one factory instance through a static final field built at class load.
 */
package com.calrivik.android.app.di;

public abstract class TimberInitializerFactoryHolder {
  public static final InitializerModule_ProvideTimberInitializerFactory timberInitializerFactory = new InitializerModule_ProvideTimberInitializerFactory();
}
