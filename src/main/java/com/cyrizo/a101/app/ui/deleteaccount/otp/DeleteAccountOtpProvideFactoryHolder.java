/*
 * Keeps one shared key-module factory, which that factory's create() hands back so callers reuse
 * it instead of building another.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp;

public abstract class DeleteAccountOtpProvideFactoryHolder {
  public static final DeleteAccountOtpViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new DeleteAccountOtpViewModel_HiltModules_KeyModule_ProvideFactory();
}
