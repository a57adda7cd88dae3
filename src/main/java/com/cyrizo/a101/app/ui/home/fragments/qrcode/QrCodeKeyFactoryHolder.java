/*
 * Holds the single shared key-module factory that create() hands out.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode;

public abstract class QrCodeKeyFactoryHolder {
    public static final QrCodeViewModel_HiltModules_KeyModule_ProvideFactory factory = new QrCodeViewModel_HiltModules_KeyModule_ProvideFactory();
}
