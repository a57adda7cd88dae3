/*
 * Keeps one shared view model factory, which that factory's create() returns so callers reuse it.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasondescription;

public abstract class DeleteAccountReasonDescriptionFactoryHolder {
  public static final DeleteAccountReasonDescriptionViewModel_Factory factory = new DeleteAccountReasonDescriptionViewModel_Factory();
}
