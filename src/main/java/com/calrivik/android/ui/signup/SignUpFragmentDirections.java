/*
 * Builds the navigation actions that leave the sign-up screen. One is a date-picker action
 * carrying an optional selected date. The other passes straight through to the global in-app
 * browser action from NavSignDirections. SignupToDatePicker keeps its argument in a map, exposes
 * it as a Bundle for the navigation component, and compares by argument and action id.
 */
package com.calrivik.android.ui.signup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.NavSignDirections;
import com.calrivik.android.R;

import java.util.HashMap;

public class SignUpFragmentDirections {
  @NonNull
  public static SignupToDatePicker signupToDatePicker(@Nullable String selectedDate) {
    return new SignupToDatePicker(selectedDate);
  }

  @NonNull
  public static NavSignDirections.GlobalToInAppBrowser globalToInAppBrowser(@Nullable String link,
      @Nullable String titleResId) {
    // Returns the global action defined in NavSignDirections, so this screen shares it instead of
    // declaring its own.
    return NavSignDirections.globalToInAppBrowser(link, titleResId);
  }

  public static class SignupToDatePicker implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public SignupToDatePicker(@Nullable String selectedDate) {
      // The key is put even when the date is null, so getArguments always finds it and writes
      // selected_date, possibly as a null string.
      this.arguments.put("selected_date", selectedDate);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SignupToDatePicker setSelectedDate(@Nullable String selectedDate) {
      this.arguments.put("selected_date", selectedDate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor already guarantees the key, so this guard is always true for instances
      // built through it.
      if (arguments.containsKey("selected_date")) {
        String selectedDate = (String) arguments.get("selected_date");
        __result.putString("selected_date", selectedDate);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id comes from generated resources, and equals and hashCode both include it.
      return R.id.signup_to_date_picker;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectedDate() {
      return (String) arguments.get("selected_date");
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
      SignupToDatePicker that = (SignupToDatePicker) object;
      if (arguments.containsKey("selected_date") != that.arguments.containsKey("selected_date")) {
        return false;
      }
      if (getSelectedDate() != null ? !getSelectedDate().equals(that.getSelectedDate()) : that.getSelectedDate() != null) {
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
      // For a null date this gives 31*1+0=31, then 31*31 plus the action id, which is 961 plus
      // that id.
      result = 31 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "SignupToDatePicker(actionId=" + getActionId() + "){"
          + "selectedDate=" + getSelectedDate()
          + "}";
    }
  }
}
