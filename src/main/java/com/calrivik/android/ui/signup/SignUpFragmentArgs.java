/*
 * Holds the sign-up screen's navigation arguments in a map keyed by argument name. It converts
 * them to and from a Bundle or a SavedStateHandle. When absent on read, signup_token defaults to
 * an empty string and has_tom_pay to false, while a missing data key throws
 * IllegalArgumentException. The Builder stages the same map, and build() copies it into a new args
 * object. Equality, hashing and toString all read through the getters.
 */
package com.calrivik.android.ui.signup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;
import com.calrivik.android.data.remote.model.output.UserPublicStateOutput;

import java.io.Serializable;
import java.util.HashMap;

public class SignUpFragmentArgs implements NavArgs {
  /**
   * The raw map holds a String, a Boolean and a UserPublicStateOutput; getters cast on read, so a
   * wrongly typed entry fails only when its getter runs.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public SignUpFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public SignUpFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the passed map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SignUpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SignUpFragmentArgs __result = new SignUpFragmentArgs();
    // A key that is present but holds a null string is rejected rather than defaulted; only an
    // absent key yields the empty-string default.
    if (ResponseHelper.containsBundleKey(bundle, "signup_token", SignUpFragmentArgs.class)) {
      String signupToken;
      signupToken = bundle.getString("signup_token");
      if (signupToken == null) {
        throw new IllegalArgumentException("Argument \"signup_token\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("signup_token", signupToken);
    } else {
      __result.arguments.put("signup_token", "");
    }
    if (bundle.containsKey("has_tom_pay")) {
      ResponseHelper.putBooleanFromBundle(bundle, "has_tom_pay", __result.arguments, "has_tom_pay");
    } else {
      __result.arguments.put("has_tom_pay", false);
    }
    if (bundle.containsKey("data")) {
      // The type test depends only on how UserPublicStateOutput is declared. When it passes, the
      // value is read with the untyped get and cast, so an object of another type throws
      // ClassCastException here. A present key holding null stores null, matching the nullable
      // getData.
      if (Parcelable.class.isAssignableFrom(UserPublicStateOutput.class) || Serializable.class.isAssignableFrom(UserPublicStateOutput.class)) {
        __result.arguments.put("data", (UserPublicStateOutput) bundle.get("data"));
      } else {
        throw new UnsupportedOperationException(UserPublicStateOutput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Unlike the other two arguments, data has no default, so a bundle without the key cannot
      // produce args.
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SignUpFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SignUpFragmentArgs __result = new SignUpFragmentArgs();
    if (savedStateHandle.contains("signup_token")) {
      String signupToken;
      signupToken = savedStateHandle.get("signup_token");
      if (signupToken == null) {
        throw new IllegalArgumentException("Argument \"signup_token\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("signup_token", signupToken);
    } else {
      __result.arguments.put("signup_token", "");
    }
    if (savedStateHandle.contains("has_tom_pay")) {
      Boolean hasTomPay;
      hasTomPay = savedStateHandle.get("has_tom_pay");
      // The discarded unboxing throws NullPointerException when the handle holds a null Boolean,
      // so a null flag never reaches the map.
      hasTomPay.booleanValue();
      __result.arguments.put("has_tom_pay", hasTomPay);
    } else {
      __result.arguments.put("has_tom_pay", false);
    }
    if (savedStateHandle.contains("data")) {
      UserPublicStateOutput data;
      // The handle value is stored as-is, with no type or null check, so null data is accepted
      // here as long as the key exists.
      data = savedStateHandle.get("data");
      __result.arguments.put("data", data);
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSignupToken() {
    return (String) arguments.get("signup_token");
  }

  @SuppressWarnings("unchecked")
  public boolean getHasTomPay() {
    // Unboxing requires the key to be present. fromBundle and fromSavedStateHandle always set it,
    // but Builder(data) leaves it unset until setHasTomPay runs.
    return (Boolean) arguments.get("has_tom_pay");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public UserPublicStateOutput getData() {
    return (UserPublicStateOutput) arguments.get("data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // A missing token or flag is written with its default, but a missing data key is left out, and
    // fromBundle would reject the resulting bundle.
    Bundle __result = new Bundle();
    if (arguments.containsKey("signup_token")) {
      String signupToken = (String) arguments.get("signup_token");
      __result.putString("signup_token", signupToken);
    } else {
      __result.putString("signup_token", "");
    }
    if (arguments.containsKey("has_tom_pay")) {
      boolean hasTomPay = (boolean) arguments.get("has_tom_pay");
      __result.putBoolean("has_tom_pay", hasTomPay);
    } else {
      __result.putBoolean("has_tom_pay", false);
    }
    if (arguments.containsKey("data")) {
      UserPublicStateOutput data = (UserPublicStateOutput) arguments.get("data");
      // Null data takes this branch because casting null always succeeds, so the key is written
      // with a null value instead of being dropped. The Serializable branch serves only types that
      // are not Parcelable.
      if (Parcelable.class.isAssignableFrom(UserPublicStateOutput.class) || data == null) {
        __result.putParcelable("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(UserPublicStateOutput.class)) {
        __result.putSerializable("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(UserPublicStateOutput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("signup_token")) {
      String signupToken = (String) arguments.get("signup_token");
      __result.set("signup_token", signupToken);
    } else {
      __result.set("signup_token", "");
    }
    if (arguments.containsKey("has_tom_pay")) {
      boolean hasTomPay = (boolean) arguments.get("has_tom_pay");
      __result.set("has_tom_pay", hasTomPay);
    } else {
      __result.set("has_tom_pay", false);
    }
    if (arguments.containsKey("data")) {
      UserPublicStateOutput data = (UserPublicStateOutput) arguments.get("data");
      if (Parcelable.class.isAssignableFrom(UserPublicStateOutput.class) || data == null) {
        __result.set("data", Parcelable.class.cast(data));
      } else if (Serializable.class.isAssignableFrom(UserPublicStateOutput.class)) {
        __result.set("data", Serializable.class.cast(data));
      } else {
        throw new UnsupportedOperationException(UserPublicStateOutput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SignUpFragmentArgs that = (SignUpFragmentArgs) object;
    // Key presence is compared before values. For example, args with signup_token set to "" do not
    // equal args lacking the key, even though both would serialize the token as "".
    if (arguments.containsKey("signup_token") != that.arguments.containsKey("signup_token")) {
      return false;
    }
    if (getSignupToken() != null ? !getSignupToken().equals(that.getSignupToken()) : that.getSignupToken() != null) {
      return false;
    }
    if (arguments.containsKey("has_tom_pay") != that.arguments.containsKey("has_tom_pay")) {
      return false;
    }
    if (getHasTomPay() != that.getHasTomPay()) {
      return false;
    }
    if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
      return false;
    }
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash uses the same three values as equals, combined with 31. For token "", flag false
    // and data null: 31*1+0=31, 31*31+0=961, 31*961+0=29791.
    result = 31 * result + (getSignupToken() != null ? getSignupToken().hashCode() : 0);
    result = 31 * result + (getHasTomPay() ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SignUpFragmentArgs{"
        + "signupToken=" + getSignupToken()
        + ", hasTomPay=" + getHasTomPay()
        + ", data=" + getData()
        + "}";
  }

  /**
   * A mutable staging map; build() passes it to the map constructor, which copies the entries, so
   * later setter calls do not alter args that were already built.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SignUpFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable UserPublicStateOutput data) {
      this.arguments.put("data", data);
    }

    @NonNull
    public SignUpFragmentArgs build() {
      SignUpFragmentArgs result = new SignUpFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSignupToken(@NonNull String signupToken) {
      // Java does not enforce @NonNull, so this runtime check is what actually rejects a null
      // token.
      if (signupToken == null) {
        throw new IllegalArgumentException("Argument \"signup_token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("signup_token", signupToken);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setHasTomPay(boolean hasTomPay) {
      this.arguments.put("has_tom_pay", hasTomPay);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setData(@Nullable UserPublicStateOutput data) {
      this.arguments.put("data", data);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSignupToken() {
      return (String) arguments.get("signup_token");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasTomPay() {
      return (Boolean) arguments.get("has_tom_pay");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UserPublicStateOutput getData() {
      return (UserPublicStateOutput) arguments.get("data");
    }
  }
}
