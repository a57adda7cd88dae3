/*
 * Entry point through which the sheet's Hilt base obtains its injection method.
 */
package com.calrivik.android.ui.addressdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectCityDistrictNeighborhoodFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectCityDistrictNeighborhoodFragment_GeneratedInjector {
  /**
   * Called once per instance from Hilt_SelectCityDistrictNeighborhoodFragment.inject, which casts
   * the component to this type.
   */
  void injectSelectCityDistrictNeighborhoodFragment(
      SelectCityDistrictNeighborhoodFragment selectCityDistrictNeighborhoodFragment);
}
