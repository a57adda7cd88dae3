/*
 * Keeps one key-module factory instance for order detail, built when this class initializes, which
 * every create() call on that factory returns.
 */
package com.calrivik.android.ui.compose.online.order.detail;

/** Shared instance returned by {@link OnlineOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory#create()}. */
public abstract class OnlineOrderDetailKeyFactoryHolder {
    public static final OnlineOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory factory = new OnlineOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
