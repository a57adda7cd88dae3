/*
 * Dagger factory that makes a new TimberInitializer on each get call, through newInstance and the
 * no-argument constructor; create returns the one shared factory held in
 * TimberInitializerFactoryHolder.
 */
package com.calrivik.android.app.initializers;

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
public final class TimberInitializer_Factory implements Factory<TimberInitializer> {
  @Override
  public TimberInitializer get() {
    return newInstance();
  }

  public static TimberInitializer_Factory create() {
    // A single static instance can serve every caller because the factory keeps no fields.
    return TimberInitializerFactoryHolder.timberInitializerFactory;
  }

  public static TimberInitializer newInstance() {
    return new TimberInitializer();
  }
}
