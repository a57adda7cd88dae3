package com.calrivik.android.app.initializers;

/**
 * Holds the shared {@link TimberInitializer_Factory} instance.
 */
public abstract class TimberInitializerFactoryHolder {
  /**
   * Created once when the class loads; the factory's create() always returns this instance.
   */
  public static final TimberInitializer_Factory timberInitializerFactory = new TimberInitializer_Factory();
}
