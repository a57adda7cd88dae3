/*
 * Describes the navigation action from legal-document approval to home, carrying three boolean
 * flags for the destination. getActionId returns the action id fixed in the constructor.
 * getArguments packs the flags into a Bundle under keys spelled exactly like the field names. The
 * destination must read them back under those same keys. equals and hashCode look only at the
 * flags, since actionId is identical for every instance.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrizo.a101.R;

public final class LegalDocApprovalToHomeDirections implements NavDirections {
    public final boolean isStartSurveyFragment;

    public final boolean isNavigateCampaignFragment;

    public final boolean isNavigateQrFragment;

    public final int actionId;

    public LegalDocApprovalToHomeDirections(boolean isStartSurveyFragment,
            boolean isNavigateCampaignFragment, boolean isNavigateQrFragment) {
        this.isStartSurveyFragment = isStartSurveyFragment;
        this.isNavigateCampaignFragment = isNavigateCampaignFragment;
        this.isNavigateQrFragment = isNavigateQrFragment;
        // Constant for every instance, so the three flags are the only data that can differ
        // between two directions.
        this.actionId = R.id.action_legal_doc_approval_to_home;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle on each call, so a caller changing it does not affect later calls.
        Bundle __outBundle = new Bundle();
        __outBundle.putBoolean("isStartSurveyFragment", this.isStartSurveyFragment);
        __outBundle.putBoolean("isNavigateCampaignFragment", this.isNavigateCampaignFragment);
        __outBundle.putBoolean("isNavigateQrFragment", this.isNavigateQrFragment);
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact class rather than instanceof, so a subclass never equals this type.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LegalDocApprovalToHomeDirections that = (LegalDocApprovalToHomeDirections) object;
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

    @Override
    public int hashCode() {
        // Folds the flags in order with base 31; for (true, false, true): 1, then 31*1+0=31, then
        // 31*31+1=962.
        int result = isStartSurveyFragment ? 1 : 0;
        result = 31 * result + (isNavigateCampaignFragment ? 1 : 0);
        result = 31 * result + (isNavigateQrFragment ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text names the action rather than the class, listing each flag value.
        return "ActionLegalDocApprovalToHome(isStartSurveyFragment=" + isStartSurveyFragment + ", isNavigateCampaignFragment=" + isNavigateCampaignFragment + ", isNavigateQrFragment=" + isNavigateQrFragment + ")";
    }
}
