/*
 * Describes the navigation action from the profile screen to the transaction history screen,
 * passing isFromNav as its only argument. Equality and hash depend only on that flag, so instances
 * with the same value compare equal.
 */
package com.cyrizo.a101.app.ui.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrizo.a101.R;

public final class ActionProfileToTransactionHistoryFragment implements NavDirections {

    public final int actionId = R.id.action_profile_to_transactionHistoryFragment;
    public final boolean isFromNav;

    public ActionProfileToTransactionHistoryFragment(boolean isFromNav) {
        this.isFromNav = isFromNav;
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
        bundle.putBoolean("isFromNav", this.isFromNav);
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionProfileToTransactionHistoryFragment(");
        stringBuilder.append("isFromNav=");
        stringBuilder.append(this.isFromNav);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Same scheme as equals: false gives 0, true gives 1.
        return this.isFromNav ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionProfileToTransactionHistoryFragment)) {
            return false;
        }
        // Compared only by the flag; actionId is the same for every instance.
        return this.isFromNav == ((ActionProfileToTransactionHistoryFragment) obj).isFromNav;
    }
}
