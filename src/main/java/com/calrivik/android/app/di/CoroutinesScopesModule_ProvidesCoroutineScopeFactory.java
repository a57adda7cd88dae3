/*
 * Supplies the CoroutineScope from CoroutinesScopesModule. The factory makes a new scope on every
 * get(), and the Singleton scope metadata is what lets the component keep a single shared scope.
 */
package com.calrivik.android.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoroutinesScopesModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return providesCoroutineScope();
  }

  public static CoroutinesScopesModule_ProvidesCoroutineScopeFactory create() {
    // This factory takes no dependencies, so the single instance in CoroutineScopeFactoryHolder is
    // handed out.
    return CoroutineScopeFactoryHolder.coroutineScopeFactory;
  }

  public static CoroutineScope providesCoroutineScope() {
    // Throws NullPointerException if the module returns null, which keeps a null scope out of the
    // graph.
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesCoroutineScope());
  }
}
