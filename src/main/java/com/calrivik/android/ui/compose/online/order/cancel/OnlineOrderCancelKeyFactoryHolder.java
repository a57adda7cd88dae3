/*
 * Keeps one key-module factory instance for order cancel, built when this class initializes, so
 * each create() call returns that same instance.
 */
package com.calrivik.android.ui.compose.online.order.cancel;

/** Shared instance returned by {@link OnlineOrderCancelViewModel_HiltModules_KeyModule_ProvideFactory#create()}. */
public abstract class OnlineOrderCancelKeyFactoryHolder {
    public static final OnlineOrderCancelViewModel_HiltModules_KeyModule_ProvideFactory factory = new OnlineOrderCancelViewModel_HiltModules_KeyModule_ProvideFactory();
}
