/*
 * Exposes the navigation actions reachable from the coupons screen: sign-in, the in-app browser
 * and the info screen. Each one delegates to the matching global action in
 * ItemMyProfileDirections, passing its arguments through unchanged.
 */
package com.calrivik.android.ui.mycoupons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemMyProfileDirections;

public class MyCouponsFragmentDirections {
  @NonNull
  public static NavDirections globalToSignIn() {
    return ItemMyProfileDirections.globalToSignIn();
  }

  @NonNull
  public static ItemMyProfileDirections.GlobalToInAppBrowser globalToInAppBrowser(@Nullable String url,
      @Nullable String title) {
    return ItemMyProfileDirections.globalToInAppBrowser(url, title);
  }

  @NonNull
  public static ItemMyProfileDirections.GlobalToInfo globalToInfo(@Nullable String title, @Nullable String text,
      @Nullable String buttonLabel, int infoType) {
    return ItemMyProfileDirections.globalToInfo(title, text, buttonLabel, infoType);
  }
}
