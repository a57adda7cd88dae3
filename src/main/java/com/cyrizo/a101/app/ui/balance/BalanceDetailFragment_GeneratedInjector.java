/*
 * Entry point installed in the fragment component. Hilt_BalanceDetailFragment.inject casts that
 * component to this interface and calls the method to fill the fragment's injected fields.
 */
package com.cyrizo.a101.app.ui.balance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BalanceDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BalanceDetailFragment_GeneratedInjector {
  void injectBalanceDetailFragment(BalanceDetailFragment balanceDetailFragment);
}
