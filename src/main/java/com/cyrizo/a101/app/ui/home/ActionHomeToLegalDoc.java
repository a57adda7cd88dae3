/*
 * Describes the navigation action from the home screen to the legal document screen, carrying one
 * boolean flag that the destination receives as a Bundle argument. Equality and hash depend only
 * on that flag, so two instances with the same flag compare equal.
 */
package com.cyrizo.a101.app.ui.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrizo.a101.R;

public final class ActionHomeToLegalDoc implements NavDirections {

    /**
     * Resource id of the navigation action; it is the same for every instance, which is why equals
     * and hashCode can ignore it.
     */
    public final int actionId = R.id.action_home_to_legal_doc;
    public final boolean isCustomerContractUpdateNecessary;

    public ActionHomeToLegalDoc(boolean isCustomerContractUpdateNecessary) {
        this.isCustomerContractUpdateNecessary = isCustomerContractUpdateNecessary;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination reads the flag under this exact key, so renaming it here alone would
        // break the hand-off.
        bundle.putBoolean("is_customer_contract_update_necessary", this.isCustomerContractUpdateNecessary);
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionHomeToLegalDoc(");
        stringBuilder.append("isCustomerContractUpdateNecessary=");
        stringBuilder.append(this.isCustomerContractUpdateNecessary);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Maps false to 0 and true to 1, consistent with equals comparing only the flag.
        return this.isCustomerContractUpdateNecessary ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or an object of another type is never equal.
        if (!(obj instanceof ActionHomeToLegalDoc)) {
            return false;
        }
        return this.isCustomerContractUpdateNecessary == ((ActionHomeToLegalDoc) obj).isCustomerContractUpdateNecessary;
    }
}
