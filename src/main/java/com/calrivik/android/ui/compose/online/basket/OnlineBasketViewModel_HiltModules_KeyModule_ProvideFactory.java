/*
 * Supplies the KeyModule's constant key-set value through a Boolean factory. create hands back the
 * single instance held by KeyModuleFactoryHolder, so every caller shares it.
 */
package com.calrivik.android.ui.compose.online.basket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class OnlineBasketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static boolean provide() {
        return OnlineBasketViewModel_HiltModules.KeyModule.provide();
    }

    public static OnlineBasketViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return KeyModuleFactoryHolder.factory;
    }

    @Override
    public Boolean get() {
        // Boxes the primitive true from KeyModule.provide on each call.
        return Boolean.valueOf(provide());
    }
}
