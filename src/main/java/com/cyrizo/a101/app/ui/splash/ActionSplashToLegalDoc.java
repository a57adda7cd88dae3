/*
 * Navigation direction from the splash screen to the legal document screen, carrying one flag. The
 * flag goes into the Bundle under is_customer_contract_update_necessary. Equality and hashing
 * depend only on that flag.
 */
package com.cyrizo.a101.app.ui.splash;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrizo.a101.R;

public final class ActionSplashToLegalDoc implements NavDirections {
    public final boolean isCustomerContractUpdateNecessary;
    public final int actionId;

    public ActionSplashToLegalDoc(boolean isCustomerContractUpdateNecessary) {
        this.isCustomerContractUpdateNecessary = isCustomerContractUpdateNecessary;
        this.actionId = R.id.action_splash_to_legal_doc;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The snake_case key differs from the field name, and it must match the argument name the
        // destination reads.
        result.putBoolean("is_customer_contract_update_necessary", this.isCustomerContractUpdateNecessary);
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
        ActionSplashToLegalDoc that = (ActionSplashToLegalDoc) object;
        if (this.isCustomerContractUpdateNecessary == that.isCustomerContractUpdateNecessary) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only two hash values exist: 1 for true and 0 for false, consistent with equals.
        return this.isCustomerContractUpdateNecessary ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ActionSplashToLegalDoc(isCustomerContractUpdateNecessary=" + this.isCustomerContractUpdateNecessary + ")";
    }
}
