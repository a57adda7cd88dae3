/*
 * Dagger factory for KeyModule's boolean key-set entry; create returns the one shared instance
 * from KeyModuleProvideFactoryHolder, and get always yields the constant from KeyModule.provide.
 */
package com.calrivik.android.ui.masterpassbrowser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class MasterPassBrowserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static MasterPassBrowserViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return KeyModuleProvideFactoryHolder.INSTANCE;
    }

    public static boolean provide() {
        return MasterPassBrowserViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive result to satisfy Factory<Boolean>.
        return provide();
    }
}
