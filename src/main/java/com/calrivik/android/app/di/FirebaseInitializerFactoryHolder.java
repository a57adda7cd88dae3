/*
 * Publishes a single factory instance through a static final field initialized at class load.
 */
package com.calrivik.android.app.di;

public abstract class FirebaseInitializerFactoryHolder {
  public static final InitializerModule_ProvideFirebaseInitializerFactory firebaseInitializerFactory = new InitializerModule_ProvideFirebaseInitializerFactory();
}
