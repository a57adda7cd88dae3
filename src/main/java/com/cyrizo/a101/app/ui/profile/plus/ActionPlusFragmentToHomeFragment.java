/*
 * Describes one navigation action from the plus screen to the home screen as a NavDirections
 * value: three flags chosen by the caller and an action id from R. The navigation library reads
 * getActionId and getArguments. The flags travel in the Bundle under keys that differ from the
 * field names, so the destination must read the isXxx keys.
 */
package com.cyrizo.a101.app.ui.profile.plus;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrizo.a101.R;

public final class ActionPlusFragmentToHomeFragment implements NavDirections {
  public final boolean startSurveyFragment;

  public final boolean navigateCampaignFragment;

  public final boolean navigateQrFragment;

  public final int actionId;

  public ActionPlusFragmentToHomeFragment(boolean startSurveyFragment,
      boolean navigateCampaignFragment, boolean navigateQrFragment) {
    this.startSurveyFragment = startSurveyFragment;
    this.navigateCampaignFragment = navigateCampaignFragment;
    this.navigateQrFragment = navigateQrFragment;
    // Fixed for every instance, so equals, hashCode and toString leave it out.
    this.actionId = R.id.action_plusFragment_to_homeFragment;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // These keys must match the argument names the home destination reads; renaming a field does
    // not change them.
    __outBundle.putBoolean("isStartSurveyFragment", this.startSurveyFragment);
    __outBundle.putBoolean("isNavigateCampaignFragment", this.navigateCampaignFragment);
    __outBundle.putBoolean("isNavigateQrFragment", this.navigateQrFragment);
    return __outBundle;
  }

  @Override
  public String toString() {
    StringBuilder __sb = new StringBuilder();
    __sb.append("ActionPlusFragmentToHomeFragment(");
    __sb.append("isStartSurveyFragment=");
    __sb.append(startSurveyFragment);
    __sb.append(", ");
    __sb.append("isNavigateCampaignFragment=");
    __sb.append(navigateCampaignFragment);
    __sb.append(", ");
    __sb.append("isNavigateQrFragment=");
    __sb.append(navigateQrFragment);
    __sb.append(")");
    return __sb.toString();
  }

  @Override
  public boolean equals(@androidx.annotation.Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionPlusFragmentToHomeFragment that = (ActionPlusFragmentToHomeFragment) object;
    if (this.startSurveyFragment != that.startSurveyFragment) {
      return false;
    }
    if (this.navigateCampaignFragment != that.navigateCampaignFragment) {
      return false;
    }
    if (this.navigateQrFragment != that.navigateQrFragment) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each flag adds a 0 or 1 digit in base 31. For example, (true, false, true) gives 1, then
    // 31*1+0 = 31, then 31*31+1 = 962, so the eight flag combinations all hash differently.
    int result = startSurveyFragment ? 1 : 0;
    result = 31 * result + (navigateCampaignFragment ? 1 : 0);
    result = 31 * result + (navigateQrFragment ? 1 : 0);
    return result;
  }
}
