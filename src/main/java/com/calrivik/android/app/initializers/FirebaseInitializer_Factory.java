/*
 * Dagger factory that makes a new FirebaseInitializer on each get call, through newInstance and
 * the no-argument constructor; create hands back the single shared factory stored in
 * FirebaseInitializerFactoryHolder.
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
public final class FirebaseInitializer_Factory implements Factory<FirebaseInitializer> {
  @Override
  public FirebaseInitializer get() {
    return newInstance();
  }

  public static FirebaseInitializer_Factory create() {
    // Sharing one instance works because this factory has no state.
    return FirebaseInitializerFactoryHolder.firebaseInitializerFactory;
  }

  public static FirebaseInitializer newInstance() {
    return new FirebaseInitializer();
  }
}
