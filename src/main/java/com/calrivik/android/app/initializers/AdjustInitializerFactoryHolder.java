package com.calrivik.android.app.initializers;

/**
 * Holds the shared {@link AdjustInitializer_Factory} instance.
 */
public abstract class AdjustInitializerFactoryHolder {
  /**
   * Created once when the class loads; the factory's create() always returns this instance.
   */
  public static final AdjustInitializer_Factory adjustInitializerFactory = new AdjustInitializer_Factory();
}
