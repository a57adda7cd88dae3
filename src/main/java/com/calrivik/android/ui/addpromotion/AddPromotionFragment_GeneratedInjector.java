/*
 * Entry point installed in the fragment component; Hilt_AddPromotionFragment.inject casts its
 * component to this interface to fill the fragment's fields.
 */
package com.calrivik.android.ui.addpromotion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddPromotionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddPromotionFragment_GeneratedInjector {
  void injectAddPromotionFragment(AddPromotionFragment addPromotionFragment);
}
