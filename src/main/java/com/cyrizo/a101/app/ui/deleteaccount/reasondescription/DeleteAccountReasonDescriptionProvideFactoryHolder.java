/*
 * Keeps one shared key-module factory, which that factory's create() returns instead of making a
 * new one on each call.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasondescription;

public abstract class DeleteAccountReasonDescriptionProvideFactoryHolder {
  public static final DeleteAccountReasonDescriptionViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new DeleteAccountReasonDescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
}
