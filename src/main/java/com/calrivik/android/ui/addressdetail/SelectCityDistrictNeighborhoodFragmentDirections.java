/*
 * Gives the selection screen access to the global info action by delegating to
 * ItemHomeDirections.globalToInfo with the same four values.
 */
package com.calrivik.android.ui.addressdetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemHomeDirections;

public class SelectCityDistrictNeighborhoodFragmentDirections {
  @NonNull
  public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String infoId, @Nullable String orderId,
      @Nullable String itemId, int actionId) {
    return ItemHomeDirections.globalToInfo(infoId, orderId, itemId, actionId);
  }
}
