/*
 * Hilt entry point in the fragment component that field-injects A101PlusLegalDocApprovalFragment;
 * Hilt_A101PlusLegalDocApprovalFragment.inject() casts its generated component to this interface
 * and calls it once.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusLegalDocApprovalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusLegalDocApprovalFragment_GeneratedInjector {
  void injectA101PlusLegalDocApprovalFragment(A101PlusLegalDocApprovalFragment a101PlusLegalDocApprovalFragment);
}
