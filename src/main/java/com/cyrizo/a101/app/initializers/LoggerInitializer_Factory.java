/*
 * Supplies LoggerInitializer objects, which need no dependencies; get() builds a new one per call
 * through newInstance().
 */
package com.cyrizo.a101.app.initializers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggerInitializer_Factory implements Factory<LoggerInitializer> {
  @Override
  public LoggerInitializer get() {
    return newInstance();
  }

  // Returns the single factory kept in LoggerInitializerFactoryHolder, so repeated calls share one
  // object.
  public static LoggerInitializer_Factory create() {
    return LoggerInitializerFactoryHolder.INSTANCE;
  }

  public static LoggerInitializer newInstance() {
    return new LoggerInitializer();
  }
}
