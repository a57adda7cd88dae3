/*
 * Holds the two navigation arguments of the OTP verify screen, an int otp_duration and a boolean
 * is_registered_user, in a raw HashMap keyed by their argument names. Instances are read from a
 * Bundle or a SavedStateHandle, or assembled through Builder, and can be written back to either
 * form. Every reader and writer fills a missing key with the defaults 180 and true. The getters
 * unbox straight from the map, so they work on instances from fromBundle or fromSavedStateHandle
 * but throw NullPointerException on a Builder-made instance whose key was never set.
 */
package com.calrivik.android.ui.otpverify;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;

import java.util.HashMap;

public class OtpVerifyFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  public final HashMap values = new HashMap();

  public OtpVerifyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public OtpVerifyFragmentArgs(@NonNull HashMap map) {
  // Copies the entries, so later changes to the caller's map, such as a Builder reused after
  // build(), do not reach this instance.
  values.putAll(map);
}

  @NonNull
  public static OtpVerifyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OtpVerifyFragmentArgs __result = new OtpVerifyFragmentArgs();
    // Key presence is checked through ResponseHelper rather than bundle.containsKey; when it
    // reports the key absent, 180 is stored.
    if (ResponseHelper.containsBundleKey(bundle, "otp_duration", OtpVerifyFragmentArgs.class)) {
      int otpDuration;
      otpDuration = bundle.getInt("otp_duration");
      __result.values.put("otp_duration", otpDuration);
    } else {
      __result.values.put("otp_duration", 180);
    }
    if (bundle.containsKey("is_registered_user")) {
      // The value is copied into values through ResponseHelper rather than bundle.getBoolean;
      // without the key, true is stored.
      ResponseHelper.putBooleanFromBundle(bundle, "is_registered_user", __result.values, "is_registered_user");
    } else {
      __result.values.put("is_registered_user", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OtpVerifyFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OtpVerifyFragmentArgs __result = new OtpVerifyFragmentArgs();
    if (savedStateHandle.contains("otp_duration")) {
      int otpDuration;
      // The generic get result is unboxed into int, so a stored null throws NullPointerException
      // and a non-Integer value throws ClassCastException.
      otpDuration = savedStateHandle.get("otp_duration");
      __result.values.put("otp_duration", otpDuration);
    } else {
      __result.values.put("otp_duration", 180);
    }
    if (savedStateHandle.contains("is_registered_user")) {
      boolean isRegisteredUser;
      isRegisteredUser = savedStateHandle.get("is_registered_user");
      __result.values.put("is_registered_user", isRegisteredUser);
    } else {
      __result.values.put("is_registered_user", true);
    }
    return __result;
  }

  public int getOtpDuration() {
    return (int) values.get("otp_duration");
  }

  public boolean getIsRegisteredUser() {
    return (boolean) values.get("is_registered_user");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Missing keys are written as the same defaults, so a Builder-made instance with nothing set
    // serializes as otp_duration 180 and is_registered_user true.
    if (values.containsKey("otp_duration")) {
      int otpDuration = (int) values.get("otp_duration");
      __result.putInt("otp_duration", otpDuration);
    } else {
      __result.putInt("otp_duration", 180);
    }
    if (values.containsKey("is_registered_user")) {
      boolean isRegisteredUser = (boolean) values.get("is_registered_user");
      __result.putBoolean("is_registered_user", isRegisteredUser);
    } else {
      __result.putBoolean("is_registered_user", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("otp_duration")) {
      int otpDuration = (int) values.get("otp_duration");
      __result.set("otp_duration", otpDuration);
    } else {
      __result.set("otp_duration", 180);
    }
    if (values.containsKey("is_registered_user")) {
      boolean isRegisteredUser = (boolean) values.get("is_registered_user");
      __result.set("is_registered_user", isRegisteredUser);
    } else {
      __result.set("is_registered_user", true);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OtpVerifyFragmentArgs that = (OtpVerifyFragmentArgs) object;
    // Each key must be present on both sides or on neither, and the values must match, before the
    // instances count as equal.
    if (values.containsKey("otp_duration") != that.values.containsKey("otp_duration")) {
      return false;
    }
    if (getOtpDuration() != that.getOtpDuration()) {
      return false;
    }
    if (values.containsKey("is_registered_user") != that.values.containsKey("is_registered_user")) {
      return false;
    }
    if (getIsRegisteredUser() != that.getIsRegisteredUser()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: otp_duration 180 and is_registered_user true give 31*1+180 = 211, then 31*211+1 =
    // 6542.
    result = 31 * result + getOtpDuration();
    result = 31 * result + (getIsRegisteredUser() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OtpVerifyFragmentArgs{"
        + "otpDuration=" + getOtpDuration()
        + ", isRegisteredUser=" + getIsRegisteredUser()
        + "}";
  }

  /**
   * Starts empty or from a copy of another instance's values. build() copies the map again, so one
   * Builder can produce several independent instances.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    public final HashMap values = new HashMap();

    public Builder(@NonNull OtpVerifyFragmentArgs original) {
    values.putAll(original.values);
  }

    public Builder() {
    }

    @NonNull
    public OtpVerifyFragmentArgs build() {
      OtpVerifyFragmentArgs result = new OtpVerifyFragmentArgs(values);
      return result;
    }

    @NonNull
    public OtpVerifyFragmentArgs.Builder setOtpDuration(int otpDuration) {
      this.values.put("otp_duration", otpDuration);
      return this;
    }

    @NonNull
    public OtpVerifyFragmentArgs.Builder setIsRegisteredUser(boolean isRegisteredUser) {
      this.values.put("is_registered_user", isRegisteredUser);
      return this;
    }

    /**
     * Unboxes directly, so calling this on an empty Builder before the matching setter throws
     * NullPointerException.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getOtpDuration() {
      return (int) values.get("otp_duration");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsRegisteredUser() {
      return (boolean) values.get("is_registered_user");
    }
  }
}
