/*
 * Builds navigation actions for the communication preferences screen. Three static methods
 * delegate to ItemMyProfileDirections for the global sign-in, info and in-app browser actions. The
 * fourth creates a local CommunicationPreferencesToInApp action. That action keeps its arguments
 * in a map keyed by name, which its setters update and getArguments copies into a Bundle. equals
 * and hashCode are computed from the same map values plus the action id.
 */
package com.calrivik.android.ui.communicationpreferences;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemMyProfileDirections;
import com.calrivik.android.R;

import java.util.HashMap;

public class CommunicationPreferencesFragmentDirections {
  @NonNull
  public static NavDirections globalToSignIn() {
    return ItemMyProfileDirections.globalToSignIn();
  }

  @NonNull
  public static ItemMyProfileDirections.GlobalToInfo globalToInfo(@Nullable String title,
      @Nullable String message, @Nullable String btnText, int drawable) {
    return ItemMyProfileDirections.globalToInfo(title, message, btnText, drawable);
  }

  @NonNull
  public static ItemMyProfileDirections.GlobalToInAppBrowser globalToInAppBrowser(
      @Nullable String url, @Nullable String content) {
    return ItemMyProfileDirections.globalToInAppBrowser(url, content);
  }

  @NonNull
  public static CommunicationPreferencesToInApp communicationPreferencesToInApp(
      @Nullable String url, @Nullable String content) {
    return new CommunicationPreferencesToInApp(url, content);
  }

  /**
   * Action whose url and content are set at construction and whose title is optional; all three
   * live in arguments.
   */
  public static class CommunicationPreferencesToInApp implements NavDirections {
    /**
     * A key present here is written by getArguments even when it maps to null, so url and content
     * always reach the Bundle, possibly as null.
     */
    public final HashMap arguments = new HashMap();

    public CommunicationPreferencesToInApp(@Nullable String url, @Nullable String content) {
      this.arguments.put("url", url);
      this.arguments.put("content", content);
    }

    @NonNull
    public CommunicationPreferencesToInApp setTitle(@NonNull String title) {
      // The explicit check is needed because the NonNull annotation does not stop a Java caller
      // from passing null.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public CommunicationPreferencesToInApp setUrl(@Nullable String url) {
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public CommunicationPreferencesToInApp setContent(@Nullable String content) {
      this.arguments.put("content", content);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      } else {
        __outBundle.putString("title", "");
      }
      // The constructor always puts url and content, so this check and the one for content always
      // pass.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __outBundle.putString("url", url);
      }
      if (arguments.containsKey("content")) {
        String content = (String) arguments.get("content");
        __outBundle.putString("content", content);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.communication_preferences_to_in_app;
    }

    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Nullable
    public String getUrl() {
      return (String) arguments.get("url");
    }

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
      CommunicationPreferencesToInApp that = (CommunicationPreferencesToInApp) object;
      // Presence is compared before the value, so an action that never had a title is never equal
      // to one that has any title.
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
      // Standard 31-multiplier hash over title, url, content and action id; with all three values
      // null it gives ((1*31)*31)*31 = 29791, then 29791*31 + actionId = 923521 + actionId.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "CommunicationPreferencesToInApp(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + ", content=" + getContent()
          + "}";
    }
  }
}
