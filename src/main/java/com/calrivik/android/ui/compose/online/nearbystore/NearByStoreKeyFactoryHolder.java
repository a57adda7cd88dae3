/*
 * Keeps one key-module factory instance, built when this class initializes, which every create()
 * call on the near-by-store key factory returns.
 */
package com.calrivik.android.ui.compose.online.nearbystore;

/** Shared instance returned by {@link NearByStoreViewModel_HiltModules_KeyModule_ProvideFactory#create()}. */
public abstract class NearByStoreKeyFactoryHolder {
    public static final NearByStoreViewModel_HiltModules_KeyModule_ProvideFactory factory = new NearByStoreViewModel_HiltModules_KeyModule_ProvideFactory();
}
