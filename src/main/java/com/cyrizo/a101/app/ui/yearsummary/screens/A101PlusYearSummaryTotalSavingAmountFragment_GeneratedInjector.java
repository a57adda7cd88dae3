/*
 * Declares an entry point installed in the fragment component. Its one method injects the members
 * of an A101PlusYearSummaryTotalSavingAmountFragment once the fragment's generated component has
 * been cast to this type.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = A101PlusYearSummaryTotalSavingAmountFragment.class
)
public interface A101PlusYearSummaryTotalSavingAmountFragment_GeneratedInjector {
  void injectA101PlusYearSummaryTotalSavingAmountFragment(
      A101PlusYearSummaryTotalSavingAmountFragment a101PlusYearSummaryTotalSavingAmountFragment);
}
