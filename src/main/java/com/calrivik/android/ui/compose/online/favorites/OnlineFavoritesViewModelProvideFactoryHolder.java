/*
 * Keeps the single OnlineFavoritesViewModel key-module factory that its create method returns on
 * every call.
 */
package com.calrivik.android.ui.compose.online.favorites;

public abstract class OnlineFavoritesViewModelProvideFactoryHolder {
    public static final OnlineFavoritesViewModel_HiltModules_KeyModule_ProvideFactory factory = new OnlineFavoritesViewModel_HiltModules_KeyModule_ProvideFactory();
}
