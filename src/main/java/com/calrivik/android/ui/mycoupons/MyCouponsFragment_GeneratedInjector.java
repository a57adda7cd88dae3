/*
 * Declares the entry point, installed in the fragment component, through which
 * Hilt_MyCouponsFragment.inject casts its component and injects the coupons fragment's
 * dependencies.
 */
package com.calrivik.android.ui.mycoupons;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyCouponsFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MyCouponsFragment_GeneratedInjector {
  void injectMyCouponsFragment(MyCouponsFragment myCouponsFragment);
}
