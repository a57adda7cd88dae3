/*
 * Describes the navigation action from the register-complete screen to the home screen, carrying
 * three boolean flags that the Navigation library reads through getActionId and getArguments.
 * Instances are immutable value objects. Equality and hashing depend only on the three flags,
 * because actionId holds the same resource id in every instance.
 */
package com.cyrizo.a101.app.ui.register;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrizo.a101.R;

public final class ActionRegisterCompleteFragmentToHomeFragment implements NavDirections {
  /**
   * Stored as an instance field but always set to the same resource id, so it is left out of
   * equals and hashCode.
   */
  public final int actionId = R.id.action_registerCompleteFragment_to_home_fragment;

  public final boolean isStartSurveyFragment;

  public final boolean isNavigateCampaignFragment;

  public final boolean isNavigateQrFragment;

  public ActionRegisterCompleteFragmentToHomeFragment(boolean isStartSurveyFragment,
      boolean isNavigateCampaignFragment, boolean isNavigateQrFragment) {
    this.isStartSurveyFragment = isStartSurveyFragment;
    this.isNavigateCampaignFragment = isNavigateCampaignFragment;
    this.isNavigateQrFragment = isNavigateQrFragment;
  }

  @Override
  public final Bundle getArguments() {
    // A new Bundle is built on every call, so a caller can change the result without touching this
    // object. The keys must match the argument names the destination reads.
    Bundle __outBundle = new Bundle();
    __outBundle.putBoolean("isStartSurveyFragment", this.isStartSurveyFragment);
    __outBundle.putBoolean("isNavigateCampaignFragment", this.isNavigateCampaignFragment);
    __outBundle.putBoolean("isNavigateQrFragment", this.isNavigateQrFragment);
    return __outBundle;
  }

  @Override
  public final int getActionId() {
    return actionId;
  }

  @Override
  public final String toString() {
    return "ActionRegisterCompleteFragmentToHomeFragment("
        + "isStartSurveyFragment=" + isStartSurveyFragment + ", "
        + "isNavigateCampaignFragment=" + isNavigateCampaignFragment + ", "
        + "isNavigateQrFragment=" + isNavigateQrFragment
        + ")";
  }

  @Override
  public final int hashCode() {
    // Folds the flags in declaration order with multiplier 31. For example, (true, false, true)
    // gives (1*31 + 0)*31 + 1 = 962. The eight flag combinations map to eight distinct values (0,
    // 1, 31, 32, 961, 962, 992, 993).
    int result = isStartSurveyFragment ? 1 : 0;
    result = 31 * result + (isNavigateCampaignFragment ? 1 : 0);
    result = 31 * result + (isNavigateQrFragment ? 1 : 0);
    return result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact classes rather than using instanceof; since the class is final, the two
    // checks agree.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionRegisterCompleteFragmentToHomeFragment that = (ActionRegisterCompleteFragmentToHomeFragment) object;
    if (this.isStartSurveyFragment != that.isStartSurveyFragment) {
      return false;
    }
    if (this.isNavigateCampaignFragment != that.isNavigateCampaignFragment) {
      return false;
    }
    if (this.isNavigateQrFragment != that.isNavigateQrFragment) {
      return false;
    }
    return true;
  }
}
