/*
 * Exposes the global navigation actions from the invoice bottom sheet to sign-in, an in-app
 * browser and an info screen. Each call is forwarded unchanged to ItemMyProfileDirections, so all
 * three use the argument handling defined there.
 */
package com.calrivik.android.ui.orderdetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemMyProfileDirections;

public class InvoiceBottomSheetDirections {
  @NonNull
  public static NavDirections globalToSignIn() {
    return ItemMyProfileDirections.globalToSignIn();
  }

  @NonNull
  public static ItemMyProfileDirections.GlobalToInAppBrowser globalToInAppBrowser(@Nullable String argUrl,
      @Nullable String argTitle) {
    return ItemMyProfileDirections.globalToInAppBrowser(argUrl, argTitle);
  }

  @NonNull
  public static ItemMyProfileDirections.GlobalToInfo globalToInfo(@Nullable String argTitle, @Nullable String argMessage,
      @Nullable String argButtonText, int argImageType) {
    return ItemMyProfileDirections.globalToInfo(argTitle, argMessage, argButtonText, argImageType);
  }
}
