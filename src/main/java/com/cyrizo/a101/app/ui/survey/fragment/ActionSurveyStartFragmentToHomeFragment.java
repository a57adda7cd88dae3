/*
 * Navigation directions for the action from the survey start screen to home, carrying three
 * boolean flags. getArguments() writes the flags into a fresh Bundle under their field names.
 * equals, hashCode and toString look only at the three flags, since the action id is the same for
 * every instance.
 */
package com.cyrizo.a101.app.ui.survey.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrizo.a101.R;

public final class ActionSurveyStartFragmentToHomeFragment implements NavDirections {
    public final int actionId;
    public final boolean isNavigateCampaignFragment;
    public final boolean isNavigateQrFragment;
    public final boolean isStartSurveyFragment;

    public ActionSurveyStartFragmentToHomeFragment(boolean isStartSurveyFragment, boolean isNavigateCampaignFragment, boolean isNavigateQrFragment) {
        this.isStartSurveyFragment = isStartSurveyFragment;
        this.isNavigateCampaignFragment = isNavigateCampaignFragment;
        this.isNavigateQrFragment = isNavigateQrFragment;
        // The action id always comes from the navigation resource and plays no part in equality or
        // hashing.
        this.actionId = R.id.action_surveyStartFragment_to_home_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These Bundle keys must match the argument names the destination reads; a new Bundle is
        // built on every call.
        bundle.putBoolean("isStartSurveyFragment", this.isStartSurveyFragment);
        bundle.putBoolean("isNavigateCampaignFragment", this.isNavigateCampaignFragment);
        bundle.putBoolean("isNavigateQrFragment", this.isNavigateQrFragment);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ActionSurveyStartFragmentToHomeFragment && this.isStartSurveyFragment == ((ActionSurveyStartFragmentToHomeFragment) obj).isStartSurveyFragment && this.isNavigateCampaignFragment == ((ActionSurveyStartFragmentToHomeFragment) obj).isNavigateCampaignFragment && this.isNavigateQrFragment == ((ActionSurveyStartFragmentToHomeFragment) obj).isNavigateQrFragment;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 0 or 1 in a base-31 polynomial. For example, true, false, true gives
        // (1*31+0)*31+1 = 962, and each of the eight combinations gets a distinct code.
        return (((((this.isStartSurveyFragment ? 1 : 0) * 31) + (this.isNavigateCampaignFragment ? 1 : 0)) * 31) + (this.isNavigateQrFragment ? 1 : 0));
    }

    @Override
    public final String toString() {
        return "ActionSurveyStartFragmentToHomeFragment(isStartSurveyFragment=" + this.isStartSurveyFragment + ", isNavigateCampaignFragment=" + this.isNavigateCampaignFragment + ", isNavigateQrFragment=" + this.isNavigateQrFragment + ")";
    }
}
