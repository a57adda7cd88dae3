/*
 * Keeps the single SettingsFAQViewModel key-module factory that its create method returns on every
 * call.
 */
package com.calrivik.android.ui.compose.online.faq.settings;

public abstract class SettingsFaqViewModelProvideFactoryHolder {
    public static final SettingsFAQViewModel_HiltModules_KeyModule_ProvideFactory factory = new SettingsFAQViewModel_HiltModules_KeyModule_ProvideFactory();
}
