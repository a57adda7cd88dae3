/*
 * Builds navigation directions for the onboarding screen. The global actions delegate unchanged to
 * NavGraphDirections. OnboardingToRoot is a builder: its setters record booleans in a map, and
 * getArguments turns that map into a Bundle, filling any unset flag with its default. equals,
 * hashCode and toString work on the three flags plus the action id.
 */
package com.calrivik.android.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.NavGraphDirections;
import com.calrivik.android.R;
import com.calrivik.android.data.remote.model.output.RemovedItem;

import java.util.HashMap;

public class OnboardingFragmentDirections {
  @NonNull
  public static NavGraphDirections.GlobalToRoot globalToRoot() {
    return NavGraphDirections.globalToRoot();
  }

  @NonNull
  public static NavGraphDirections.GlobalToInAppBrowser globalToInAppBrowser(@Nullable String url,
      @Nullable String nextScreen) {
    return NavGraphDirections.globalToInAppBrowser(url, nextScreen);
  }

  @NonNull
  public static NavGraphDirections.GlobalToInfo globalToInfo(@Nullable String itemId, @Nullable String itemName,
      @Nullable String barcode, int popUpTo) {
    // popUpTo is passed through unchanged; NavGraphDirections and the graph decide its meaning.
    return NavGraphDirections.globalToInfo(itemId, itemName, barcode, popUpTo);
  }

  @NonNull
  public static NavGraphDirections.GlobalToKapida globalToKapida(@Nullable String quickActionRoute) {
    return NavGraphDirections.globalToKapida(quickActionRoute);
  }

  @NonNull
  public static NavGraphDirections.GlobalToRemovedItems globalToRemovedItems(@NonNull RemovedItem[] items) {
    // The items array is passed through as given to build the removed-items direction.
    return NavGraphDirections.globalToRemovedItems(items);
  }

  @NonNull
  public static OnboardingToRoot onboardingToRoot() {
    return new OnboardingToRoot();
  }

  public static class OnboardingToRoot implements NavDirections {
    /**
     * Holds only the flags a caller set, keyed by argument name; getArguments supplies defaults
     * for the rest.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public OnboardingToRoot setStartFromDashboard(boolean startFromDashboard) {
      // Each setter returns this so calls chain. For example, onboardingToRoot().setGoToHadi(true)
      // gives a Bundle with goToHadi true and the other two flags at their defaults.
      this.arguments.put("startFromDashboard", startFromDashboard);
      return this;
    }

    @NonNull
    public OnboardingToRoot setGoToHadi(boolean goToHadi) {
      this.arguments.put("goToHadi", goToHadi);
      return this;
    }

    @NonNull
    public OnboardingToRoot setIsOnWithoutSignInClickedNavigation(
        boolean isOnWithoutSignInClickedNavigation) {
      this.arguments.put("isOnWithoutSignInClickedNavigation", isOnWithoutSignInClickedNavigation);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The defaults are startFromDashboard true, goToHadi false and
      // isOnWithoutSignInClickedNavigation false, so a bare onboardingToRoot() produces true,
      // false, false.
      if (arguments.containsKey("startFromDashboard")) {
        // The stored Boolean is unboxed and copied into the Bundle under the same key the setter
        // used, and the destination reads it by that name.
        boolean startFromDashboard = (boolean) arguments.get("startFromDashboard");
        __result.putBoolean("startFromDashboard", startFromDashboard);
      } else {
        __result.putBoolean("startFromDashboard", true);
      }
      if (arguments.containsKey("goToHadi")) {
        boolean goToHadi = (boolean) arguments.get("goToHadi");
        __result.putBoolean("goToHadi", goToHadi);
      } else {
        __result.putBoolean("goToHadi", false);
      }
      if (arguments.containsKey("isOnWithoutSignInClickedNavigation")) {
        boolean isOnWithoutSignInClickedNavigation = (boolean) arguments.get("isOnWithoutSignInClickedNavigation");
        __result.putBoolean("isOnWithoutSignInClickedNavigation", isOnWithoutSignInClickedNavigation);
      } else {
        __result.putBoolean("isOnWithoutSignInClickedNavigation", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Ties this direction to the onboarding_to_root action in the navigation graph.
      return R.id.onboarding_to_root;
    }

    @SuppressWarnings("unchecked")
    public boolean getStartFromDashboard() {
      // Reads the recorded value directly; unlike getArguments, it applies no default.
      return (boolean) arguments.get("startFromDashboard");
    }

    @SuppressWarnings("unchecked")
    public boolean getGoToHadi() {
      return (boolean) arguments.get("goToHadi");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOnWithoutSignInClickedNavigation() {
      return (boolean) arguments.get("isOnWithoutSignInClickedNavigation");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OnboardingToRoot that = (OnboardingToRoot) object;
      // Key presence is compared before the value, so a flag explicitly set to its default is not
      // equal to the same flag left unset.
      if (arguments.containsKey("startFromDashboard") != that.arguments.containsKey("startFromDashboard")) {
        return false;
      }
      if (getStartFromDashboard() != that.getStartFromDashboard()) {
        return false;
      }
      if (arguments.containsKey("goToHadi") != that.arguments.containsKey("goToHadi")) {
        return false;
      }
      if (getGoToHadi() != that.getGoToHadi()) {
        return false;
      }
      if (arguments.containsKey("isOnWithoutSignInClickedNavigation") != that.arguments.containsKey("isOnWithoutSignInClickedNavigation")) {
        return false;
      }
      if (getIsOnWithoutSignInClickedNavigation() != that.getIsOnWithoutSignInClickedNavigation()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the three flags as 0 or 1, then the action id, with the multiply-by-31 pattern,
      // covering the same values that equals compares.
      result = 31 * result + (getStartFromDashboard() ? 1 : 0);
      result = 31 * result + (getGoToHadi() ? 1 : 0);
      result = 31 * result + (getIsOnWithoutSignInClickedNavigation() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OnboardingToRoot(actionId=" + getActionId() + "){"
          + "startFromDashboard=" + getStartFromDashboard()
          + ", goToHadi=" + getGoToHadi()
          + ", isOnWithoutSignInClickedNavigation=" + getIsOnWithoutSignInClickedNavigation()
          + "}";
    }
  }
}
