/*
 * Exposes one shared logger factory instance, created once when the class is first initialized.
 */
package com.cyrizo.a101.app.data.di;

public abstract class LoggerHolder {
  public static final InitializerModule_ProvideLoggerFactory logger = new InitializerModule_ProvideLoggerFactory();
}
