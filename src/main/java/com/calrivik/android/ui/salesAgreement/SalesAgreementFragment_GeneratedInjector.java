/*
 * Entry point installed in the fragment component; Hilt_SalesAgreementFragment.inject casts the
 * component to this interface and calls its method to fill the fragment's injected members.
 */
package com.calrivik.android.ui.salesAgreement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SalesAgreementFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SalesAgreementFragment_GeneratedInjector {
  void injectSalesAgreementFragment(SalesAgreementFragment salesAgreementFragment);
}
