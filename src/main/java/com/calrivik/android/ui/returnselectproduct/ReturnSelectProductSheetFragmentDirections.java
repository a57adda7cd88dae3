/*
 * Gives the return-select-product sheet the global action to the info screen. Title, subtitle,
 * description and type are passed unchanged to ItemHomeDirections.globalToInfo.
 */
package com.calrivik.android.ui.returnselectproduct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemHomeDirections;

public class ReturnSelectProductSheetFragmentDirections {
  @NonNull
  public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String title,
      @Nullable String subtitle, @Nullable String description, int type) {
    return ItemHomeDirections.globalToInfo(title, subtitle, description, type);
  }
}
