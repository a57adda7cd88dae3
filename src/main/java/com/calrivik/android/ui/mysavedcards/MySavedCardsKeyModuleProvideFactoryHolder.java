/*
 * Holds one key-set factory, built when this class loads, so every create() call receives the same
 * stateless object.
 */
package com.calrivik.android.ui.mysavedcards;

/* Shared instance returned by MySavedCardsViewModel_HiltModules_KeyModule_ProvideFactory.create(). */
public abstract class MySavedCardsKeyModuleProvideFactoryHolder {
    public static final MySavedCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MySavedCardsViewModel_HiltModules_KeyModule_ProvideFactory();
}
