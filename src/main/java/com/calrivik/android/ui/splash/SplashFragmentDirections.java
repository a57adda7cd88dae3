/*
 * Navigation directions available from the splash destination. splashToOnboarding builds an
 * argument-free action from its own action id, while every other method forwards its arguments
 * unchanged to the matching global action in NavGraphDirections, so those routes and their
 * argument handling live there.
 */
package com.calrivik.android.ui.splash;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calrivik.android.NavGraphDirections;
import com.calrivik.android.R;
import com.calrivik.android.data.remote.model.output.RemovedItem;

public class SplashFragmentDirections {
  @NonNull
  public static NavDirections splashToOnboarding() {
    // ActionOnlyNavDirections carries only the action id, so the onboarding destination receives
    // an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.splash_to_onboarding);
  }

  @NonNull
  public static NavGraphDirections.GlobalToInAppBrowser globalToInAppBrowser(@Nullable String url,
      @Nullable String title) {
    return NavGraphDirections.globalToInAppBrowser(url, title);
  }

  @NonNull
  public static NavGraphDirections.GlobalToInfo globalToInfo(@Nullable String title,
      @Nullable String body, @Nullable String primaryButton, int state) {
    return NavGraphDirections.globalToInfo(title, body, primaryButton, state);
  }

  @NonNull
  public static NavGraphDirections.GlobalToKapida globalToKapida(@Nullable String deeplink) {
    return NavGraphDirections.globalToKapida(deeplink);
  }

  @NonNull
  public static NavGraphDirections.GlobalToRemovedItems globalToRemovedItems(
      @NonNull RemovedItem[] data) {
    // data is marked NonNull, unlike the string arguments of the other global actions, which
    // accept null.
    return NavGraphDirections.globalToRemovedItems(data);
  }

  @NonNull
  public static NavGraphDirections.GlobalToRoot globalToRoot() {
    return NavGraphDirections.globalToRoot();
  }
}
