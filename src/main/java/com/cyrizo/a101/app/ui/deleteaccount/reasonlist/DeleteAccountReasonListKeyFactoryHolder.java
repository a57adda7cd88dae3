/*
 * Holds one shared key-provider factory, which the factory's create() returns on every call
 * instead of allocating a new one.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasonlist;

public abstract class DeleteAccountReasonListKeyFactoryHolder {
  public static final DeleteAccountReasonListViewModel_HiltModules_KeyModule_ProvideFactory keyProvideFactory = new DeleteAccountReasonListViewModel_HiltModules_KeyModule_ProvideFactory();
}
