package com.calrivik.android.app.initializers;

/**
 * Holds the shared {@link FirebaseInitializer_Factory} instance.
 */
public abstract class FirebaseInitializerFactoryHolder {
  /**
   * Created once when the class loads; the factory's create() always returns this instance.
   */
  public static final FirebaseInitializer_Factory firebaseInitializerFactory = new FirebaseInitializer_Factory();
}
