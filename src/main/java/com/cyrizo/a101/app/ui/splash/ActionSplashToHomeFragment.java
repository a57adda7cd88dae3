/*
 * Navigation direction from the splash screen to home that carries three boolean flags.
 * getArguments packs the flags into a Bundle under their field names. Equality, hashing and
 * toString use only those flags, never the action id, which is the same for every instance.
 */
package com.cyrizo.a101.app.ui.splash;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrizo.a101.R;

public final class ActionSplashToHomeFragment implements NavDirections {
    public final boolean isStartSurveyFragment;
    public final boolean isNavigateCampaignFragment;
    public final boolean isNavigateQrFragment;
    /**
     * Set to the same navigation action id in every constructor call.
     */
    public final int actionId;

    public ActionSplashToHomeFragment(boolean isStartSurveyFragment, boolean isNavigateCampaignFragment, boolean isNavigateQrFragment) {
        this.isStartSurveyFragment = isStartSurveyFragment;
        this.isNavigateCampaignFragment = isNavigateCampaignFragment;
        this.isNavigateQrFragment = isNavigateQrFragment;
        this.actionId = R.id.action_splash_to_homeFragment;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // These Bundle keys must match the argument names the home destination reads.
        result.putBoolean("isStartSurveyFragment", this.isStartSurveyFragment);
        result.putBoolean("isNavigateCampaignFragment", this.isNavigateCampaignFragment);
        result.putBoolean("isNavigateQrFragment", this.isNavigateQrFragment);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSplashToHomeFragment that = (ActionSplashToHomeFragment) object;
        if (this.isStartSurveyFragment == that.isStartSurveyFragment && this.isNavigateCampaignFragment == that.isNavigateCampaignFragment && this.isNavigateQrFragment == that.isNavigateQrFragment) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each flag maps to 0 or 1 and is folded in with factor 31. For example, flags true,
        // false, true give ((1*31 + 0)*31) + 1 = 962.
        int result = (this.isStartSurveyFragment ? 1 : 0) * 31;
        return ((result + (this.isNavigateCampaignFragment ? 1 : 0)) * 31) + (this.isNavigateQrFragment ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ActionSplashToHomeFragment(isStartSurveyFragment=" + this.isStartSurveyFragment + ", isNavigateCampaignFragment=" + this.isNavigateCampaignFragment + ", isNavigateQrFragment=" + this.isNavigateQrFragment + ")";
    }
}
