/*
 * Builds the navigation actions that leave the legal texts screen. Three methods forward to
 * ItemMyProfileDirections. legalTextsToInApp creates a LegalTextsToInApp, which keeps its
 * arguments in a map so that a key never set can be told apart from one set to null. getArguments
 * turns that map into a Bundle, and equals and hashCode compare the same values together with the
 * action id.
 */
package com.calrivik.android.ui.legaltexts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemMyProfileDirections;
import com.calrivik.android.R;

import java.util.HashMap;

public class LegalTextsFragmentDirections {
  @NonNull
  public static ItemMyProfileDirections.GlobalToInfo globalToInfo(@Nullable String title,
      @Nullable String url, @Nullable String content, int infoType) {
    return ItemMyProfileDirections.globalToInfo(title, url, content, infoType);
  }

  @NonNull
  public static ItemMyProfileDirections.GlobalToInAppBrowser globalToInAppBrowser(
      @Nullable String title, @Nullable String url) {
    return ItemMyProfileDirections.globalToInAppBrowser(title, url);
  }

  @NonNull
  public static NavDirections globalToSignIn() {
    return ItemMyProfileDirections.globalToSignIn();
  }

  @NonNull
  public static LegalTextsToInApp legalTextsToInApp(@Nullable String url, @Nullable String content) {
    return new LegalTextsToInApp(url, content);
  }

  public static class LegalTextsToInApp implements NavDirections {
    /**
     * The raw map is keyed by argument name. getArguments and equals both use containsKey to tell
     * an unset argument from a null one.
     */
    public final HashMap argumentsMap = new HashMap();

    /**
     * url and content are always stored, even when null, so both keys always exist. title stays
     * unset until setTitle is called.
     */
    public LegalTextsToInApp(@Nullable String url, @Nullable String content) {
      argumentsMap.put("url", url);
      argumentsMap.put("content", content);
    }

    @NonNull
    public LegalTextsToInApp setTitle(@NonNull String title) {
      // The annotation is not enforced at runtime, so this explicit check keeps a null title out
      // of the map.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      argumentsMap.put("title", title);
      return this;
    }

    @NonNull
    public LegalTextsToInApp setUrl(@Nullable String url) {
      argumentsMap.put("url", url);
      return this;
    }

    @NonNull
    public LegalTextsToInApp setContent(@Nullable String content) {
      argumentsMap.put("content", content);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // If no title was set it falls back to an empty string. For example, legalTextsToInApp(u, c)
      // without setTitle produces a Bundle whose title is "".
      if (argumentsMap.containsKey("title")) {
        String title = (String) argumentsMap.get("title");
        __outArguments.putString("title", title);
      }
      else {
        __outArguments.putString("title", "");
      }
      // The constructor always sets these keys, so url and content are always copied. A null value
      // is stored as a null string.
      if (argumentsMap.containsKey("url")) {
        String url = (String) argumentsMap.get("url");
        __outArguments.putString("url", url);
      }
      if (argumentsMap.containsKey("content")) {
        String content = (String) argumentsMap.get("content");
        __outArguments.putString("content", content);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.legal_texts_to_in_app;
    }

    @NonNull
    public String getTitle() {
      // This reads the map directly, so before setTitle it gives null, while getArguments gives an
      // empty string.
      return (String) argumentsMap.get("title");
    }

    @Nullable
    public String getUrl() {
      return (String) argumentsMap.get("url");
    }

    @Nullable
    public String getContent() {
      return (String) argumentsMap.get("content");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      LegalTextsToInApp that = (LegalTextsToInApp) object;
      // Each argument is compared first by whether its key exists and then by value, where two
      // nulls count as equal.
      if (argumentsMap.containsKey("title") != that.argumentsMap.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (argumentsMap.containsKey("url") != that.argumentsMap.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (argumentsMap.containsKey("content") != that.argumentsMap.containsKey("content")) {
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
      // This hashes the same three values and the action id that equals compares, using the usual
      // 31 multiplier. Equal instances therefore always get equal hashes.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Null arguments appear as the text null in the output.
      return "LegalTextsToInApp(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + ", content=" + getContent()
          + "}";
    }
  }
}
