/*
 * Builds the navigation directions for one action that opens an in-app browser, carrying title,
 * url and content strings. The static factory seeds url and content, and the optional setters add
 * or replace entries in a per-instance map. getArguments turns that map into a Bundle, and title
 * falls back to an empty string when it was never set. equals and hashCode compare the stored
 * arguments plus the action id, so two instances built from the same values are equal.
 */
package com.calrivik.android;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class NavSignDirections {
  @NonNull
  public static GlobalToInAppBrowser globalToInAppBrowser(@Nullable String url,
      @Nullable String content) {
    return new GlobalToInAppBrowser(url, content);
  }

  public static class GlobalToInAppBrowser implements NavDirections {
    /**
     * The keys used are "title", "url" and "content". A key present with a null value is treated
     * differently from an absent key by getArguments and equals.
     */
    public final HashMap argumentMap = new HashMap();

    public GlobalToInAppBrowser(@Nullable String url, @Nullable String content) {
      argumentMap.put("url", url);
      argumentMap.put("content", content);
    }

    @NonNull
    public GlobalToInAppBrowser setTitle(@NonNull String title) {
      // Unlike setUrl and setContent, this setter throws IllegalArgumentException when given null.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("title", title);
      return this;
    }

    @NonNull
    public GlobalToInAppBrowser setUrl(@Nullable String url) {
      argumentMap.put("url", url);
      return this;
    }

    @NonNull
    public GlobalToInAppBrowser setContent(@Nullable String content) {
      argumentMap.put("content", content);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (argumentMap.containsKey("title")) {
        String title = (String) argumentMap.get("title");
        __outBundle.putString("title", title);
      } else {
        // A title that was never set is sent as "", so the bundle holds a title key in every case.
        __outBundle.putString("title", "");
      }
      // url and content go into the bundle only if their keys exist. The constructor puts both, so
      // they are present, possibly as null, unless someone removes them through the public map.
      if (argumentMap.containsKey("url")) {
        String url = (String) argumentMap.get("url");
        __outBundle.putString("url", url);
      }
      if (argumentMap.containsKey("content")) {
        String content = (String) argumentMap.get("content");
        __outBundle.putString("content", content);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.global_to_in_app_browser;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Returns null, not "", when title was never set, which differs from what getArguments
      // sends.
      return (String) argumentMap.get("title");
    }

    @Nullable
    public String getUrl() {
      return (String) argumentMap.get("url");
    }

    @Nullable
    public String getContent() {
      return (String) argumentMap.get("content");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      GlobalToInAppBrowser that = (GlobalToInAppBrowser) object;
      // Each key is compared first by presence and then by value. A missing key and a key holding
      // null both read back as null, so only the presence test tells them apart.
      if (argumentMap.containsKey("title") != that.argumentMap.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (argumentMap.containsKey("url") != that.argumentMap.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (argumentMap.containsKey("content") != that.argumentMap.containsKey("content")) {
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
      // The hash mixes values only, so a missing key and a null value hash alike. Equal objects
      // still share a hash, because equals requires equal values.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "GlobalToInAppBrowser(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + ", content=" + getContent()
          + "}";
    }
  }
}
