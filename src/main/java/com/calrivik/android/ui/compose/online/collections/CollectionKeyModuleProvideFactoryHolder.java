/*
 * Keeps one stateless key-set factory for the collection view model in a static final field, so
 * create() never allocates.
 */
package com.calrivik.android.ui.compose.online.collections;

// Shared instance returned by OnlineCollectionViewModel_HiltModules_KeyModule_ProvideFactory.create().
public abstract class CollectionKeyModuleProvideFactoryHolder {
  public static final OnlineCollectionViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new OnlineCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
}
