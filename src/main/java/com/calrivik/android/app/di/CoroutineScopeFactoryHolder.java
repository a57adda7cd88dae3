/*
 * Holds one factory instance in a static final field, constructed once at class initialization.
 */
package com.calrivik.android.app.di;

public abstract class CoroutineScopeFactoryHolder {
  public static final CoroutinesScopesModule_ProvidesCoroutineScopeFactory coroutineScopeFactory = new CoroutinesScopesModule_ProvidesCoroutineScopeFactory();
}
