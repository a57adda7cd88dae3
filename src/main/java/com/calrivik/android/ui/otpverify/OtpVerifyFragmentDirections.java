/*
 * Builds the navigation actions that leave the OTP verify screen. OtpToSignup and OtpToInApp each
 * keep their arguments in a raw HashMap and pair them with a fixed action id from R.id, while
 * globalToInAppBrowser only forwards to NavSignDirections. Callers get an action from a static
 * factory, optionally chain setters, and the navigation library then reads getActionId() and
 * getArguments(). getArguments() turns the map into a Bundle and fills some absent keys with
 * defaults. equals and hashCode compare arguments by key presence and value, plus the action id.
 */
package com.calrivik.android.ui.otpverify;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.NavSignDirections;
import com.calrivik.android.R;
import com.calrivik.android.data.remote.model.output.UserPublicStateOutput;

import java.io.Serializable;
import java.util.HashMap;

public class OtpVerifyFragmentDirections {
  @NonNull
  public static OtpToSignup otpToSignup(@Nullable UserPublicStateOutput data) {
    return new OtpToSignup(data);
  }

  @NonNull
  public static NavSignDirections.GlobalToInAppBrowser globalToInAppBrowser(@Nullable String url,
      @Nullable String content) {
    // Returns the NavSignDirections action unchanged; nothing is added to its arguments here.
    return NavSignDirections.globalToInAppBrowser(url, content);
  }

  @NonNull
  public static OtpToInApp otpToInApp(@Nullable String url, @Nullable String content) {
    // Unlike the forwarded action, this one carries R.id.otp_to_in_app and accepts a title through
    // setTitle.
    return new OtpToInApp(url, content);
  }

  /**
   * After construction, data is always a key in the map, even when it is null; signup_token and
   * has_tom_pay become keys only once their setters run.
   */
  public static class OtpToSignup implements NavDirections {
    @SuppressWarnings("unchecked")
    @NonNull
    public final HashMap arguments = new HashMap();

    public OtpToSignup(@Nullable UserPublicStateOutput data) {
        // Stored even when null, so getArguments() always writes a data entry for this action.
        arguments.put("data", data);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OtpToSignup setSignupToken(@NonNull String signupToken) {
      // The @NonNull annotation is not enforced at runtime, so a null token is rejected here with
      // IllegalArgumentException before it can reach the Bundle.
      if (signupToken == null) {
        throw new IllegalArgumentException("Argument \"signup_token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("signup_token", signupToken);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OtpToSignup setHasTomPay(boolean hasTomPay) {
      this.arguments.put("has_tom_pay", hasTomPay);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OtpToSignup setData(@Nullable UserPublicStateOutput data) {
      this.arguments.put("data", data);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("signup_token")) {
        String signupToken = (String) arguments.get("signup_token");
        __result.putString("signup_token", signupToken);
      } else {
        // An unset signup_token is sent as an empty string and an unset has_tom_pay as false. The
        // getters still see the keys as missing: getSignupToken() returns null, and getHasTomPay()
        // throws NullPointerException when unboxing.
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
        // The declared type UserPublicStateOutput is checked, not the runtime class of the value.
        // A null value takes this branch, so the key is still written with a null Parcelable.
        if (Parcelable.class.isAssignableFrom(UserPublicStateOutput.class) || data == null) {
          __result.putParcelable("data", Parcelable.class.cast(data));
        } else if (Serializable.class.isAssignableFrom(UserPublicStateOutput.class)) {
          __result.putSerializable("data", Serializable.class.cast(data));
        } else {
          // Reached only for a non-null value whose declared type is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(UserPublicStateOutput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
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
      return (boolean) arguments.get("has_tom_pay");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UserPublicStateOutput getData() {
      return (UserPublicStateOutput) arguments.get("data");
    }

    @Override
    public int getActionId() {
      return R.id.otp_to_signup;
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
      OtpToSignup that = (OtpToSignup) object;
      // Each argument is compared by key presence first and then by value; strings and data use a
      // null-safe equals.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with signup_token and data null and has_tom_pay set to false: 1 becomes 31, then
      // 961, then 29791, then 31*29791 + actionId = 923521 + actionId.
      result = 31 * result + (getSignupToken() != null ? getSignupToken().hashCode() : 0);
      result = 31 * result + (getHasTomPay() ? 1 : 0);
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OtpToSignup(actionId=" + getActionId() + "){"
          + "signupToken=" + getSignupToken()
          + ", hasTomPay=" + getHasTomPay()
          + ", data=" + getData()
          + "}";
    }
  }

  /**
   * The constructor always puts url and content, possibly as null; title becomes a key only after
   * setTitle.
   */
  public static class OtpToInApp implements NavDirections {
    @SuppressWarnings("unchecked")
    @NonNull
    public final HashMap arguments = new HashMap();

    public OtpToInApp(@Nullable String url, @Nullable String content) {
        arguments.put("url", url);
        arguments.put("content", content);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OtpToInApp setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OtpToInApp setUrl(@Nullable String url) {
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OtpToInApp setContent(@Nullable String content) {
      this.arguments.put("content", content);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        // A missing title becomes an empty string. url and content are always keys, so both are
        // written, even as null.
        __result.putString("title", "");
      }
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("content")) {
        String content = (String) arguments.get("content");
        __result.putString("content", content);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContent() {
      return (String) arguments.get("content");
    }

    @Override
    public int getActionId() {
      return R.id.otp_to_in_app;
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
      OtpToInApp that = (OtpToInApp) object;
      // Uses the same scheme as OtpToSignup: key presence, then a null-safe value comparison, then
      // the action id.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("content") != that.arguments.containsKey("content")) {
        return false;
      }
      if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null string counts as 0 here; because url and content are always keys, only their values
      // change this hash.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OtpToInApp(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + ", content=" + getContent()
          + "}";
    }
  }
}
