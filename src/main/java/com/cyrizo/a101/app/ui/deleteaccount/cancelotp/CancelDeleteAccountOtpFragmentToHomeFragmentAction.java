/*
 * Navigation directions from the cancel-delete-account OTP screen to the home screen, carrying
 * three boolean flags. A NavController reads getActionId to choose the action and getArguments for
 * the flags bundle. equals and hashCode compare only the flags, because the action id is the same
 * for every instance.
 */
package com.cyrizo.a101.app.ui.deleteaccount.cancelotp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrizo.a101.R;

public final class CancelDeleteAccountOtpFragmentToHomeFragmentAction implements NavDirections {
    public final int actionId;
    public final boolean isStartSurveyFragment;
    public final boolean isNavigateCampaignFragment;
    public final boolean isNavigateQrFragment;

    public CancelDeleteAccountOtpFragmentToHomeFragmentAction(boolean isStartSurveyFragment, boolean isNavigateCampaignFragment, boolean isNavigateQrFragment) {
            this.isStartSurveyFragment = isStartSurveyFragment;
            this.isNavigateCampaignFragment = isNavigateCampaignFragment;
            this.isNavigateQrFragment = isNavigateQrFragment;
            // The id comes from a resource constant rather than a parameter, so every instance
            // targets the same navigation action.
            this.actionId = R.id.action_cancelDeleteAccountOtpFragment_to_home_fragment;
        }
        
        @Override
        public int getActionId(){ return this.actionId; }
        @Override
        public Bundle getArguments(){
            Bundle result = new Bundle();
            // These bundle keys must match the argument names declared for the home destination,
            // because that is how the destination looks the values up.
            result.putBoolean("isStartSurveyFragment", this.isStartSurveyFragment);
            result.putBoolean("isNavigateCampaignFragment", this.isNavigateCampaignFragment);
            result.putBoolean("isNavigateQrFragment", this.isNavigateQrFragment);
            return result;
        }
        @Override
        public String toString(){
            StringBuilder sb = new StringBuilder("ActionCancelDeleteAccountOtpFragmentToHomeFragment(");
            sb.append("isStartSurveyFragment=" + this.isStartSurveyFragment);
            sb.append(", isNavigateCampaignFragment=" + this.isNavigateCampaignFragment);
            sb.append(", isNavigateQrFragment=" + this.isNavigateQrFragment);
            sb.append(")");
            return sb.toString();
        }
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Uses getClass rather than instanceof, so only objects of exactly this class can be
            // equal to it.
            if (other == null || getClass() != other.getClass()) return false;

            CancelDeleteAccountOtpFragmentToHomeFragmentAction that = (CancelDeleteAccountOtpFragmentToHomeFragmentAction) other;

            if (this.isStartSurveyFragment != that.isStartSurveyFragment) return false;
            if (this.isNavigateCampaignFragment != that.isNavigateCampaignFragment) return false;
            if (this.isNavigateQrFragment != that.isNavigateQrFragment) return false;
            return true;
        }
        @Override
        public int hashCode() {
            int result = 0;
            // Each flag contributes 0 or 1 and the running total is multiplied by 31. For example,
            // true, false, true gives ((0*31+1)*31+0)*31+1 = 962. As 961a+31b+c, all eight flag
            // combinations get distinct hashes.
            result = 31 * result + (this.isStartSurveyFragment ? 1 : 0);
            result = 31 * result + (this.isNavigateCampaignFragment ? 1 : 0);
            result = 31 * result + (this.isNavigateQrFragment ? 1 : 0);
            return result;
        }
        }
