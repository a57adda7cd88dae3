/*
 * Hilt entry point installed in the fragment component;
 * Hilt_A101PlusTransactionHistoryFragment.inject() casts the component to this interface and calls
 * the method once to fill the history fragment's injected members.
 */
package com.cyrizo.a101.app.ui.profile.transactions.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = A101PlusTransactionHistoryFragment.class
)
public interface A101PlusTransactionHistoryFragment_GeneratedInjector {
  void injectA101PlusTransactionHistoryFragment(
      A101PlusTransactionHistoryFragment a101PlusTransactionHistoryFragment);
}
