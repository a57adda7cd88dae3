/*
 * Exposes the communication screen's navigation actions by forwarding each call unchanged to the
 * matching global action in ItemMyProfileDirections, so both screens build identical directions.
 */
package com.calrivik.android.ui.communication;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemMyProfileDirections;

public class CommunicationFragmentDirections {
  @NonNull
  public static ItemMyProfileDirections.GlobalToInAppBrowser globalToInAppBrowser(
      @Nullable String url, @Nullable String title) {
    return ItemMyProfileDirections.globalToInAppBrowser(url, title);
  }

  /**
   * infoType is passed through as-is; title, description and buttonText may be null.
   */
  @NonNull
  public static ItemMyProfileDirections.GlobalToInfo globalToInfo(@Nullable String title,
      @Nullable String description, @Nullable String buttonText, int infoType) {
    return ItemMyProfileDirections.globalToInfo(title, description, buttonText, infoType);
  }

  @NonNull
  public static NavDirections globalToSignIn() {
    return ItemMyProfileDirections.globalToSignIn();
  }
}
