/*
 * Holds the two navigation arguments of the full-screen image screen, an int selectedPos and a
 * required String array images, in a raw HashMap keyed by their names. fromBundle and
 * fromSavedStateHandle read both values in, default selectedPos to 0, and throw
 * IllegalArgumentException when images is absent or null. toBundle and toSavedStateHandle write
 * the values back out under the same keys. The nested Builder starts from an existing args object
 * or from an images array, lets callers change either value, and passes its map to the map-taking
 * constructor in build.
 */
package com.calrivik.android.ui.fullscreenimage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;

import java.util.Arrays;
import java.util.HashMap;

public class FullScreenImageFragmentArgs implements NavArgs {
  /**
   * Every getter and both writers read this one store, keyed by the literal strings "selectedPos"
   * and "images", so renaming a key means changing every reader and writer together.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public FullScreenImageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public FullScreenImageFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this object's own map, so later puts on the source map do not reach
    // this instance; the String arrays stored as values are the same objects, not copies.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FullScreenImageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FullScreenImageFragmentArgs __result = new FullScreenImageFragmentArgs();
    // selectedPos is optional: when this check fails the value falls back to 0, so a bundle
    // carrying only images yields position 0.
    if (ResponseHelper.containsBundleKey(bundle, "selectedPos", FullScreenImageFragmentArgs.class)) {
      __result.arguments.put("selectedPos", bundle.getInt("selectedPos"));
    } else {
      __result.arguments.put("selectedPos", 0);
    }
    // images has no default, so an absent key and a key holding null both end in
    // IllegalArgumentException rather than a half-filled result.
    if (bundle.containsKey("images")) {
      String[] images;
      images = bundle.getStringArray("images");
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("images", images);
    } else {
      throw new IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FullScreenImageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FullScreenImageFragmentArgs __result = new FullScreenImageFragmentArgs();
    // Applies the same defaulting as fromBundle, but reads a SavedStateHandle and unboxes the
    // stored value into an int.
    if (savedStateHandle.contains("selectedPos")) {
      int selectedPos;
      selectedPos = savedStateHandle.get("selectedPos");
      __result.arguments.put("selectedPos", selectedPos);
    } else {
      __result.arguments.put("selectedPos", 0);
    }
    if (savedStateHandle.contains("images")) {
      String[] images;
      images = savedStateHandle.get("images");
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("images", images);
    } else {
      throw new IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getSelectedPos() {
    // The cast unboxes the Integer in the map; instances made by fromBundle or
    // fromSavedStateHandle always hold this key, because both store 0 when it is absent.
    return (int) arguments.get("selectedPos");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getImages() {
    return (String[]) arguments.get("images");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes 0 when the map lacks selectedPos, so the receiving side sees the same default that
    // fromBundle applies.
    if (arguments.containsKey("selectedPos")) {
      int selectedPos = (int) arguments.get("selectedPos");
      __result.putInt("selectedPos", selectedPos);
    } else {
      __result.putInt("selectedPos", 0);
    }
    // images is written only when the map holds it, and fromBundle throws when reading a bundle
    // that lacks it.
    if (arguments.containsKey("images")) {
      String[] images = (String[]) arguments.get("images");
      __result.putStringArray("images", images);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so a round trip through fromSavedStateHandle gives back the
    // same two values.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectedPos")) {
      int selectedPos = (int) arguments.get("selectedPos");
      __result.set("selectedPos", selectedPos);
    } else {
      __result.set("selectedPos", 0);
    }
    if (arguments.containsKey("images")) {
      String[] images = (String[]) arguments.get("images");
      __result.set("images", images);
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
    FullScreenImageFragmentArgs that = (FullScreenImageFragmentArgs) object;
    // Each argument must be present on both sides or absent on both, and then its values must
    // match; selectedPos is compared as an unboxed int.
    if (arguments.containsKey("selectedPos") != that.arguments.containsKey("selectedPos")) {
      return false;
    }
    if (getSelectedPos() != that.getSelectedPos()) {
      return false;
    }
    if (arguments.containsKey("images") != that.arguments.containsKey("images")) {
      return false;
    }
    if (getImages() != null ? !getImages().equals(that.getImages()) : that.getImages() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the two values with multiplier 31, starting from 1; for selectedPos 2 and an images
    // hash h this gives 31 * (31 * 1 + 2) + h = 1023 + h.
    result = 31 * result + getSelectedPos();
    result = 31 * result + Arrays.hashCode(getImages());
    return result;
  }

  @Override
  public String toString() {
    return "FullScreenImageFragmentArgs{"
        + "selectedPos=" + getSelectedPos()
        + ", images=" + getImages()
        + "}";
  }

  /**
   * A mutable builder over its own map. build hands that map to the copying constructor, so the
   * Builder can be changed and built again without altering args it built before.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FullScreenImageFragmentArgs original) {
      // Starts from every entry of an existing args object, so only the values set afterwards
      // differ.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String[] images) {
      // images is the one required value, so the constructor demands it up front; if selectedPos
      // is never set, toBundle and toSavedStateHandle still write 0.
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("images", images);
    }

    @NonNull
    public FullScreenImageFragmentArgs build() {
      FullScreenImageFragmentArgs result = new FullScreenImageFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSelectedPos(int selectedPos) {
      // Overwrites any earlier value, including one copied from an existing args object.
      this.arguments.put("selectedPos", selectedPos);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setImages(@NonNull String[] images) {
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("images", images);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getSelectedPos() {
      return (int) arguments.get("selectedPos");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getImages() {
      return (String[]) arguments.get("images");
    }
  }
}
