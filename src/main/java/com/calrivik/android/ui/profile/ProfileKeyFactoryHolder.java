/*
 * Keeps one shared instance of the profile ViewModel key factory in a static field.
 */
package com.calrivik.android.ui.profile;

public abstract class ProfileKeyFactoryHolder {
    /**
     * Built once when this holder class is initialised and reused for every later access.
     */
    public static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory keyFactory = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();
}
