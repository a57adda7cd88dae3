/*
 * Builds the navigation actions that leave the help-and-support screen. helpAndSupportToInApp
 * returns a HelpAndSupportToInApp that holds url, content and an optional title in a raw HashMap.
 * Its getArguments turns these into a Bundle for action help_and_support_to_in_app. The FAQ action
 * carries no arguments, and the three global actions are passed unchanged to
 * ItemMyProfileDirections.
 */
package com.calrivik.android.ui.helpandsupport;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemMyProfileDirections;
import com.calrivik.android.R;

import java.util.HashMap;

public class HelpAndSupportFragmentDirections {
  @NonNull
  public static HelpAndSupportToInApp helpAndSupportToInApp(@Nullable String url,
      @Nullable String content) {
    return new HelpAndSupportToInApp(url, content);
  }

  @NonNull
  public static NavDirections helpAndSupportToKapidaFaq() {
    // ActionOnlyNavDirections carries just the action id and an empty set of arguments.
    return new ActionOnlyNavDirections(R.id.help_and_support_to_kapida_faq);
  }

  @NonNull
  public static ItemMyProfileDirections.GlobalToInAppBrowser globalToInAppBrowser(
      @Nullable String url, @Nullable String toolbarTitle) {
    return ItemMyProfileDirections.globalToInAppBrowser(url,toolbarTitle);
  }

  @NonNull
  public static ItemMyProfileDirections.GlobalToInfo globalToInfo(@Nullable String title,
      @Nullable String url, @Nullable String content, int webPage) {
    return ItemMyProfileDirections.globalToInfo(title,url,content,webPage);
  }

  @NonNull
  public static NavDirections globalToSignIn() {
    return ItemMyProfileDirections.globalToSignIn();
  }

  public static class HelpAndSupportToInApp implements NavDirections {
    /**
     * Holds url and content from the constructor, even when they are null, and holds title only
     * after setTitle; whether a key is present decides what getArguments writes.
     */
    public final HashMap arguments = new HashMap();

    public HelpAndSupportToInApp(@Nullable String url, @Nullable String content) {
      // Both keys are put even for null values, so getArguments always writes url and content,
      // possibly as null strings.
      this.arguments.put("url", url);
      this.arguments.put("content", content);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public HelpAndSupportToInApp setTitle(@NonNull String title) {
      // title is the only non-null argument, so null is rejected here instead of being written
      // into the Bundle.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public HelpAndSupportToInApp setUrl(@Nullable String url) {
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public HelpAndSupportToInApp setContent(@Nullable String content) {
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
        // Without setTitle the Bundle gets an empty-string title instead of no key, so the
        // destination always finds a title entry.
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

    @Override
    public int getActionId() {
      return R.id.help_and_support_to_in_app;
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
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      HelpAndSupportToInApp that = (HelpAndSupportToInApp) object;
      // Compares presence and then value for each of title, url and content, and finally the
      // action id.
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
      // The same fields as equals are folded with multiplier 31, with null counting as 0; when all
      // three are null this gives 31 * 29791 + actionId = 923521 + actionId, wrapping on int
      // overflow.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id, so actions with equal arguments but different ids print
      // differently.
      return "HelpAndSupportToInApp(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + ", content=" + getContent()
          + "}";
    }
  }
}
