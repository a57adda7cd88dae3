/*
 * Dagger factory that makes a new AdjustInitializer on each get call, through newInstance and the
 * no-argument constructor; create returns the one shared factory held in
 * AdjustInitializerFactoryHolder.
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
public final class AdjustInitializer_Factory implements Factory<AdjustInitializer> {
  @Override
  public AdjustInitializer get() {
    return newInstance();
  }

  public static AdjustInitializer_Factory create() {
    // Returning the same static object on every call works because the factory keeps no fields.
    return AdjustInitializerFactoryHolder.adjustInitializerFactory;
  }

  public static AdjustInitializer newInstance() {
    return new AdjustInitializer();
  }
}
