/*
 * Builds DeleteAccountReasonDescriptionViewModel, which takes no dependencies. create() returns
 * the shared factory from DeleteAccountReasonDescriptionFactoryHolder, and get() and newInstance
 * both call the no-argument constructor.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasondescription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountReasonDescriptionViewModel_Factory implements Factory<DeleteAccountReasonDescriptionViewModel> {
  @Override
  public DeleteAccountReasonDescriptionViewModel get() {
    // Each call gives a fresh view model; the factory itself keeps no state.
    return newInstance();
  }

  public static DeleteAccountReasonDescriptionViewModel_Factory create() {
    return DeleteAccountReasonDescriptionFactoryHolder.factory;
  }

  public static DeleteAccountReasonDescriptionViewModel newInstance() {
    return new DeleteAccountReasonDescriptionViewModel();
  }
}
