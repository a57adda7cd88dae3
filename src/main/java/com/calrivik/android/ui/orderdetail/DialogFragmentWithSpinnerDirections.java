/*
 * Produces the navigation actions that leave the spinner dialog. One is a global action to the
 * info screen, which delegates to ItemHomeDirections. The other goes to the in-app browser and
 * carries url, content and an optional title in a map. Callers create this action with url and
 * content, may chain setters, and then hand it to navigation, which reads getActionId and
 * getArguments. getArguments writes url and content only when their keys exist and always writes a
 * title. Equality and hashing cover all three arguments plus the action id.
 */
package com.calrivik.android.ui.orderdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemHomeDirections;
import com.calrivik.android.R;

import java.util.HashMap;

public class DialogFragmentWithSpinnerDirections {
  @NonNull
  public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String title,
      @Nullable String subTitleBody, @Nullable String image, int type) {
    // Returns exactly what ItemHomeDirections builds, with the arguments passed through unchanged.
    return ItemHomeDirections.globalToInfo(title, subTitleBody, image, type);
  }

  @NonNull
  public static ActionDialogFragmentWithSpinnerToInAppBrowserFragment actionDialogFragmentWithSpinnerToInAppBrowserFragment(
      @Nullable String url, @Nullable String content) {
    return new ActionDialogFragmentWithSpinnerToInAppBrowserFragment(url, content);
  }

  public static class ActionDialogFragmentWithSpinnerToInAppBrowserFragment implements NavDirections {
    public final HashMap argumentValues = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionDialogFragmentWithSpinnerToInAppBrowserFragment(@Nullable String url,
        @Nullable String content) {
      // Both keys are put even when null, so getArguments writes them to the Bundle; title stays
      // unset until setTitle is called.
      this.argumentValues.put("url", url);
      this.argumentValues.put("content", content);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDialogFragmentWithSpinnerToInAppBrowserFragment setTitle(@NonNull String title) {
      // Rejects null at run time because title is declared non-null; the url and content setters
      // accept null.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.argumentValues.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDialogFragmentWithSpinnerToInAppBrowserFragment setUrl(@Nullable String url) {
      this.argumentValues.put("url", url);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDialogFragmentWithSpinnerToInAppBrowserFragment setContent(
        @Nullable String content) {
      this.argumentValues.put("content", content);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Title is the only argument written when never set, falling back to an empty string instead
      // of being left out of the Bundle.
      if (argumentValues.containsKey("title")) {
        String title = (String) argumentValues.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", "");
      }
      // Keys are present from the constructor onward, so url and content are always written,
      // possibly as null.
      if (argumentValues.containsKey("url")) {
        String url = (String) argumentValues.get("url");
        __result.putString("url", url);
      }
      if (argumentValues.containsKey("content")) {
        String content = (String) argumentValues.get("content");
        __result.putString("content", content);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A constant resource id of the action in the navigation graph, also mixed into equals and
      // hashCode.
      return R.id.action_dialogFragmentWithSpinner_to_inAppBrowserFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Returns null when setTitle was never called, because only getArguments supplies the empty
      // default.
      return (String) argumentValues.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUrl() {
      return (String) argumentValues.get("url");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContent() {
      return (String) argumentValues.get("content");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDialogFragmentWithSpinnerToInAppBrowserFragment that = (ActionDialogFragmentWithSpinnerToInAppBrowserFragment) object;
      // For each argument, key presence is compared before the value, so a missing key differs
      // from a key holding null; url and content can hold null.
      if (argumentValues.containsKey("title") != that.argumentValues.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (argumentValues.containsKey("url") != that.argumentValues.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (argumentValues.containsKey("content") != that.argumentValues.containsKey("content")) {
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
      result = 31 * result + ((getTitle() != null ? getTitle().hashCode() : 0));
      result = 31 * result + ((getUrl() != null ? getUrl().hashCode() : 0));
      result = 31 * result + ((getContent() != null ? getContent().hashCode() : 0));
      // Example: with all three arguments null the hash is 31 * 29791 = 923521 plus the action id,
      // since each null step adds 0.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDialogFragmentWithSpinnerToInAppBrowserFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + ", content=" + getContent()
          + "}";
    }
  }
}
