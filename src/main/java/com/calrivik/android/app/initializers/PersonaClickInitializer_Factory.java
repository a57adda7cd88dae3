/*
 * Supplies PersonaClickInitializer instances to Dagger with no dependencies. One shared factory
 * sits in a lazily loaded holder class, and each get call builds a new initializer.
 */
package com.calrivik.android.app.initializers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonaClickInitializer_Factory implements Factory<PersonaClickInitializer> {
  @Override
  public PersonaClickInitializer get() {
    return newInstance();
  }

  public static PersonaClickInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonaClickInitializer newInstance() {
    return new PersonaClickInitializer();
  }

  /**
   * The JVM runs this initializer once, on the first call to create, so every caller shares one
   * factory.
   */
  private static final class InstanceHolder {
    private static final PersonaClickInitializer_Factory INSTANCE = new PersonaClickInitializer_Factory();
  }
}
