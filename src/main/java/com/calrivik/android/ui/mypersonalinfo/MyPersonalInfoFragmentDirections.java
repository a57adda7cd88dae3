/*
 * Builds the navigation actions used from the personal info screen. The three global actions are
 * forwarded unchanged to ItemMyProfileDirections. The communication preferences action carries
 * only its id, and the date picker action carries one optional selected date.
 * MyPersonalInfoToDatePicker keeps its argument in a map and copies it into a Bundle under
 * "selected_date" each time getArguments is called.
 */
package com.calrivik.android.ui.mypersonalinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemMyProfileDirections;
import com.calrivik.android.R;

import java.util.HashMap;

public class MyPersonalInfoFragmentDirections {
  @NonNull
  public static ItemMyProfileDirections.GlobalToInfo globalToInfo(@Nullable String title,
      @Nullable String body, @Nullable String confirmButton, int resId) {
    // Forwards unchanged, so the action id and the argument handling come from
    // ItemMyProfileDirections.
    return ItemMyProfileDirections.globalToInfo(title,body,confirmButton,resId);
  }

  @NonNull
  public static ItemMyProfileDirections.GlobalToInAppBrowser globalToInAppBrowser(
      @Nullable String title, @Nullable String url) {
    return ItemMyProfileDirections.globalToInAppBrowser(title,url);
  }

  @NonNull
  public static NavDirections globalToSignIn() {
    return ItemMyProfileDirections.globalToSignIn();
  }

  @NonNull
  public static NavDirections myPersonalInfoToCommunicationPreferences() {
    // Carries no arguments, so navigating with it passes an empty bundle.
    return new ActionOnlyNavDirections(R.id.my_personal_info_to_communication_preferences);
  }

  @NonNull
  public static MyPersonalInfoToDatePicker myPersonalInfoToDatePicker(
      @Nullable String selectedDate) {
    return new MyPersonalInfoToDatePicker(selectedDate);
  }

  /**
   * Mutable: setSelectedDate changes the same instance in place, which every holder of the
   * reference then sees.
   */
  public static class MyPersonalInfoToDatePicker implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public MyPersonalInfoToDatePicker(@Nullable String selectedDate) {
      // The key is put even when the date is null, so the map always contains "selected_date" from
      // construction on.
      arguments.put("selected_date", selectedDate);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MyPersonalInfoToDatePicker setSelectedDate(@Nullable String selectedDate) {
      arguments.put("selected_date", selectedDate);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Because the constructor always puts the key, this branch always runs and the bundle always
      // gets the string, null included.
      if (arguments.containsKey("selected_date")) {
        String selectedDate = (String) arguments.get("selected_date");
        __result.putString("selected_date", selectedDate);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.my_personal_info_to_date_picker;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectedDate() {
      return (String) arguments.get("selected_date");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MyPersonalInfoToDatePicker that = (MyPersonalInfoToDatePicker) object;
      // Both instances always hold the key, so in practice equality rests on the selected date and
      // the action id. For example, two instances built with null are equal.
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
      // Example: a null date gives 31 * 1 + 0 = 31, and the next line gives 31 * 31 + actionId =
      // 961 + actionId.
      result = 31 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // A null date prints as "selectedDate=null".
      return "MyPersonalInfoToDatePicker(actionId=" + getActionId() + "){"
          + "selectedDate=" + getSelectedDate()
          + "}";
    }
  }
}
