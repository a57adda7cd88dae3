/*
 * Navigation directions from the OTP screen; its one method forwards to ItemBasketDirections, so
 * this screen reuses the basket graph's global info action.
 */
package com.calrivik.android.ui.otp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemBasketDirections;

public class OtpFragmentDirections {
  @NonNull
  public static ItemBasketDirections.GlobalToInfo globalToInfo(@Nullable String infoPageID,@Nullable String messageName,
      @Nullable String type, int pageName) {
    return ItemBasketDirections.globalToInfo(infoPageID, messageName, type, pageName);
  }

}
