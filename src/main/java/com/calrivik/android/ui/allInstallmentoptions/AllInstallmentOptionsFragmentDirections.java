/*
 * Exposes one navigation action from this screen by passing the info title, URL, order number and
 * position straight to ItemBasketDirections.globalToInfo and returning its result.
 */
package com.calrivik.android.ui.allInstallmentoptions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemBasketDirections;

public class AllInstallmentOptionsFragmentDirections {
  @NonNull
  public static ItemBasketDirections.GlobalToInfo globalToInfo(@Nullable String infoTitle,
      @Nullable String infoURL, @Nullable String infoASOrderNo, int position) {
    return ItemBasketDirections.globalToInfo(infoTitle, infoURL, infoASOrderNo, position);
  }
}
