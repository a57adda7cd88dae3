/*
 * Supplies the true flag that registers the saved-cards view model in the key set. It always
 * defers to the module, and create() returns a single shared instance.
 */
package com.calrivik.android.ui.mysavedcards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MySavedCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the module's value, because the map of flags holds Boolean objects.
        return Boolean.valueOf(provide());
    }

    public static MySavedCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The factory keeps no state, so one instance from the holder serves every caller.
        return MySavedCardsKeyModuleProvideFactoryHolder.INSTANCE;
    }

    public static boolean provide() {
        return MySavedCardsViewModel_HiltModules.KeyModule.provide();
    }
}
