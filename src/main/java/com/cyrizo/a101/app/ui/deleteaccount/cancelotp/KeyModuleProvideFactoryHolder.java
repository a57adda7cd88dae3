/*
 * Holds the single shared CancelDeleteAccountOtpViewModel_HiltModules_KeyModule_ProvideFactory
 * instance that its create method returns.
 */
package com.cyrizo.a101.app.ui.deleteaccount.cancelotp;

public abstract class KeyModuleProvideFactoryHolder {
    public static final CancelDeleteAccountOtpViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new CancelDeleteAccountOtpViewModel_HiltModules_KeyModule_ProvideFactory();
}
