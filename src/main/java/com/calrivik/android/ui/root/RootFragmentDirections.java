/*
 * Builds the navigation actions that leave the root screen. Profile and sign-in are argument-free
 * actions, and the global ones forward to the shared graph's factories with their arguments
 * unchanged. RootToCompose is the one action with its own arguments: three booleans kept in a map
 * and filled with defaults only when the bundle is built in getArguments.
 */
package com.calrivik.android.ui.root;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calrivik.android.NavGraphDirections;
import com.calrivik.android.R;
import com.calrivik.android.data.remote.model.output.RemovedItem;

import java.util.HashMap;

public class RootFragmentDirections {
    @NonNull
    public static NavDirections rootToProfile() {
        return new ActionOnlyNavDirections(R.id.root_to_profile);
    }

    @NonNull
    public static NavDirections rootToSignin() {
        return new ActionOnlyNavDirections(R.id.root_to_signin);
    }

    @NonNull
    public static NavGraphDirections.GlobalToInAppBrowser globalToInAppBrowser(
            @Nullable String link, @Nullable String screenTitle) {
        // Delegates so callers on this screen reach the global action through this class; both
        // strings pass through, null included.
        return NavGraphDirections.globalToInAppBrowser(link, screenTitle);
    }

    @NonNull
    public static NavGraphDirections.GlobalToInfo globalToInfo(@Nullable String title,
            @Nullable String message, @Nullable String primaryText, int btnType) {
        return NavGraphDirections.globalToInfo(title, message, primaryText, btnType);
    }

    @NonNull
    public static NavGraphDirections.GlobalToKapida globalToKapida(@Nullable String subNav) {
        return NavGraphDirections.globalToKapida(subNav);
    }

    @NonNull
    public static NavGraphDirections.GlobalToRemovedItems globalToRemovedItems(
            @NonNull RemovedItem[] itemList) {
        return NavGraphDirections.globalToRemovedItems(itemList);
    }

    @NonNull
    public static NavGraphDirections.GlobalToRoot globalToRoot() {
        return NavGraphDirections.globalToRoot();
    }

    @NonNull
    public static RootToCompose rootToCompose() {
        // Starts with an empty map; set the flags needed before navigating, or leave them to the
        // defaults in getArguments.
        return new RootToCompose();
    }

    public static class RootToCompose implements NavDirections {
        /**
         * Holds only the flags set so far, keyed by their bundle names as boxed Booleans.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            RootToCompose that = (RootToCompose) object;
            // Presence and value are compared flag by flag, so a flag explicitly set to its
            // default differs from one left unset.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Unset flags get their defaults here: startFromDashboard true, the other two false.
            // For example, a fresh instance with only setGoToHadi(true) yields
            // startFromDashboard=true, goToHadi=true, isOnWithoutSignInClickedNavigation=false.
            if (arguments.containsKey("startFromDashboard")) {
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
            // Fixed for every instance; equals and hashCode include it as well.
            return R.id.root_to_compose;
        }

        /**
         * Unboxes the stored Boolean, so setGoToHadi must have run first; the false default exists
         * only in getArguments. equals, hashCode and toString read all three getters and so need
         * all three flags set.
         */
        public boolean getGoToHadi() {
            return (boolean) arguments.get("goToHadi");
        }

        public boolean getIsOnWithoutSignInClickedNavigation() {
            return (boolean) arguments.get("isOnWithoutSignInClickedNavigation");
        }

        public boolean getStartFromDashboard() {
            return (boolean) arguments.get("startFromDashboard");
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Each true flag adds 1 before the next multiply; with all three true the steps give
            // 32, 993, then 30784, and the result is 31 * 30784 + actionId = 954304 + actionId.
            result = 31 * result + (getStartFromDashboard() ? 1 : 0);
            result = 31 * result + (getGoToHadi() ? 1 : 0);
            result = 31 * result + (getIsOnWithoutSignInClickedNavigation() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @NonNull
        public RootToCompose setGoToHadi(boolean goToHadi) {
            // Setters return this so calls can be chained, as in
            // rootToCompose().setGoToHadi(true).
            this.arguments.put("goToHadi", goToHadi);
            return this;
        }

        @NonNull
        public RootToCompose setIsOnWithoutSignInClickedNavigation(
                boolean isOnWithoutSignInClickedNavigation) {
            this.arguments.put("isOnWithoutSignInClickedNavigation", isOnWithoutSignInClickedNavigation);
            return this;
        }

        @NonNull
        public RootToCompose setStartFromDashboard(boolean startFromDashboard) {
            this.arguments.put("startFromDashboard", startFromDashboard);
            return this;
        }

        @Override
        public String toString() {
            return "RootToCompose(actionId=" + getActionId() + "){"
                    + "startFromDashboard=" + getStartFromDashboard()
                    + ", goToHadi=" + getGoToHadi()
                    + ", isOnWithoutSignInClickedNavigation=" + getIsOnWithoutSignInClickedNavigation()
                    + "}";
        }
    }
}
