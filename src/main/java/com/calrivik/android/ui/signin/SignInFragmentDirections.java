/*
 * Typed NavDirections for the sign-in screen. signingToOtpVerify returns an action object that
 * keeps only the arguments set through its chained setters. Its getArguments, getters, equals,
 * hashCode and toString fill in defaults for any argument that was not set: 180 for otp_duration
 * and true for is_registered_user. signingToComposeFragment carries no arguments, and
 * globalToInAppBrowser forwards to NavSignDirections. Every call returns a new object, so
 * instances from different calls share no argument state.
 */
package com.calrivik.android.ui.signin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calrivik.android.NavSignDirections;
import com.calrivik.android.R;

import java.util.HashMap;

public class SignInFragmentDirections {
    @NonNull
    public static SigningToOtpVerify signingToOtpVerify() {
        // Starts with an empty argument map, so until a setter is called both values report their
        // defaults.
        return new SigningToOtpVerify();
    }

    @NonNull
    public static NavDirections signingToComposeFragment() {
        return new ActionOnlyNavDirections(R.id.signing_to_compose_fragment);
    }

    @NonNull
    public static NavSignDirections.GlobalToInAppBrowser globalToInAppBrowser(
            @Nullable String inAppBrowserUrl, @Nullable String title) {
        // Both nullable strings go to NavSignDirections unchanged, and its action type is
        // returned.
        return NavSignDirections.globalToInAppBrowser(inAppBrowserUrl, title);
    }

    public static class SigningToOtpVerify implements NavDirections {
        /**
         * Raw map from argument name to boxed value, containing only the keys set through the
         * setters. A missing key means "use the default", so explicitly setting the default still
         * differs from leaving it unset.
         */
        public final HashMap argumentValues = new HashMap();

        @NonNull
        public SigningToOtpVerify setOtpDuration(int otpDuration) {
            // Boxes the value and returns this for chaining. For example,
            // setOtpDuration(60).setIsRegisteredUser(false) stores both keys, and a repeated call
            // overwrites the earlier value.
            this.argumentValues.put("otp_duration", Integer.valueOf(otpDuration));
            return this;
        }

        @NonNull
        public SigningToOtpVerify setIsRegisteredUser(boolean isRegisteredUser) {
            this.argumentValues.put("is_registered_user", Boolean.valueOf(isRegisteredUser));
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The Bundle always contains both keys. With only setOtpDuration(60) called, it holds
            // otp_duration=60 and is_registered_user=true.
            if (this.argumentValues.containsKey("otp_duration")) {
                __result.putInt("otp_duration", ((Integer) this.argumentValues.get("otp_duration")).intValue());
            } else {
                __result.putInt("otp_duration", 180);
            }
            if (this.argumentValues.containsKey("is_registered_user")) {
                __result.putBoolean("is_registered_user", ((Boolean) this.argumentValues.get("is_registered_user")).booleanValue());
            } else {
                __result.putBoolean("is_registered_user", true);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed for every instance, whatever arguments were set.
            return R.id.signing_to_otp_verify;
        }

        /**
         * Returns the value stored by setOtpDuration, or the default of 180 when unset. The default
         * is not kept in the map.
         */
        public int getOtpDuration() {
            if (!this.argumentValues.containsKey("otp_duration")) {
                return 180;
            }
            return ((Integer) this.argumentValues.get("otp_duration")).intValue();
        }

        /**
         * Returns the stored flag, or true when setIsRegisteredUser was never called.
         */
        public boolean getIsRegisteredUser() {
            if (!this.argumentValues.containsKey("is_registered_user")) {
                return true;
            }
            return ((Boolean) this.argumentValues.get("is_registered_user")).booleanValue();
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SigningToOtpVerify that = (SigningToOtpVerify) object;
            // Instances are equal only when the same keys were set and the effective values match.
            // One holding setOtpDuration(180) and one with nothing set both report 180, yet they
            // are not equal because key presence differs.
            if (this.argumentValues.containsKey("otp_duration") != that.argumentValues.containsKey("otp_duration") || getOtpDuration() != that.getOtpDuration() || this.argumentValues.containsKey("is_registered_user") != that.argumentValues.containsKey("is_registered_user") || getIsRegisteredUser() != that.getIsRegisteredUser() || getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Built only from the effective values and the action id. With defaults 180 and true:
            // ((31 + 180) * 31 + 1) * 31 = 202802, plus getActionId(). Instances that are equal
            // therefore always produce the same hash.
            int result = ((((1 * 31) + getOtpDuration()) * 31) + (getIsRegisteredUser() ? 1 : 0)) * 31;
            return getActionId() + result;
        }

        @Override
        public String toString() {
            // Prints the effective values, so unset arguments appear as their defaults.
            return "SigningToOtpVerify(actionId=" + getActionId() + "){otpDuration=" + getOtpDuration() + ", isRegisteredUser=" + getIsRegisteredUser() + "}";
        }
    }
}
