/*
 * Keeps the one shared key-set factory that ProvideFactory.create returns.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport;

public abstract class KeyModuleFactoryHolder {
   public static final HelpAndSupportViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new HelpAndSupportViewModel_HiltModules_KeyModule_ProvideFactory();
}
