/*
 * Builds Navigation-component directions for three global actions: an in-app browser, an info
 * screen and sign-in. Each factory returns a NavDirections object: sign-in carries only an action
 * id, while the other two keep their arguments in a raw HashMap that callers fill through chained
 * setters. getArguments turns that map into a Bundle, copying keys that are present (null values
 * included) and writing a default for some keys that are absent. equals compares which keys are
 * present as well as their values and the action id, while hashCode uses only getter values, so
 * equal hashes do not imply equal directions.
 */
package com.calrivik.android;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calrivik.android.ui.component.ButtonType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; it has no instance state, and each call returns a new directions
 * object.
 */
public class ItemMyProfileDirections {
  @NonNull
  public static GlobalToInAppBrowser globalToInAppBrowser(@Nullable String url,
      @Nullable String content) {
    // The constructor always stores url and content, even when they are null, so both keys are
    // present in every instance this factory creates.
    return new GlobalToInAppBrowser(url, content);
  }

  @NonNull
  public static GlobalToInfo globalToInfo(@Nullable String title, @Nullable String desc,
      @Nullable String buttonSecondary, int iconId) {
    // iconId is a primitive int here, so the iconId key always holds a non-null boxed Integer, and
    // getIconId can unbox it without a presence check.
    return new GlobalToInfo(title, desc, buttonSecondary, iconId);
  }

  @NonNull
  public static NavDirections globalToSignIn() {
    // This action takes no arguments, so ActionOnlyNavDirections carries just the action id and
    // returns an empty Bundle.
    return new ActionOnlyNavDirections(R.id.global_to_sign_in);
  }

  public static class GlobalToInAppBrowser implements NavDirections {
    /**
     * Public and mutable map from argument name to value. Whether a key is present matters on its
     * own: getArguments and equals treat a key mapped to null differently from a key that was
     * never set.
     */
    public final HashMap arguments = new HashMap();

    public GlobalToInAppBrowser(@Nullable String url, @Nullable String content) {
            this.arguments.put("url", url);
            this.arguments.put("content", content);
        }

    @NonNull
    public GlobalToInAppBrowser setTitle(@NonNull String title) {
      // Enforces the non-null annotation at run time, because callers can still pass null; the
      // exception is thrown before the map is touched, so a failed call leaves the previous title
      // in place.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public GlobalToInAppBrowser setUrl(@Nullable String url) {
            this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public GlobalToInAppBrowser setContent(@Nullable String content) {
            this.arguments.put("content", content);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.global_to_in_app_browser;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Title is optional in the Bundle: if setTitle was never called, the receiver gets ""
      // instead of a missing key, while getTitle on this object still returns null.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", "");
      }
      // For instances built by the constructor these two branches are always taken. A null url or
      // content is written as a null string under the key rather than being left out.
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
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
      GlobalToInAppBrowser that = (GlobalToInAppBrowser) object;
            // Key presence is checked before the value so that an unset title and an explicitly
            // stored null count as different. setTitle rejects null, so in practice an explicit
            // title is never null.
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
            // Mixes getter values in a fixed order with multiplier 31; key presence is ignored.
            // Example with title "a" and url and content null: 31*1+97=128, then 31*128=3968, then
            // 31*3968=123008, then 31*123008 plus the action id.
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTitle() {
      // Reads the map directly and does not apply the "" default that getArguments uses for a
      // missing title.
      return (String) arguments.get("title");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getUrl() {
            return (String) arguments.get("url");
        }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getContent() {
            return (String) arguments.get("content");
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Built from the getters, so an unset title prints as null even though the Bundle would
      // carry "".
      return "GlobalToInAppBrowser(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + ", content=" + getContent()
          + "}";
    }
  }

  public static class GlobalToInfo implements NavDirections {
    /**
     * Same presence-sensitive argument map as the browser directions. Only title, desc,
     * buttonSecondary and iconId are stored at construction; every other key appears only after
     * its setter is called.
     */
    public final HashMap arguments = new HashMap();

    public GlobalToInfo(@Nullable String title, @Nullable String desc,
        @Nullable String buttonSecondary, int iconId) {
            this.arguments.put("title", title);
            this.arguments.put("desc", desc);
            this.arguments.put("buttonSecondary", buttonSecondary);
            // The int is autoboxed to Integer; the getters and getArguments unbox it again with an
            // (int) cast.
            this.arguments.put("iconId", iconId);
        }

    @NonNull
    public GlobalToInfo setTitle(@Nullable String title) {
            this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public GlobalToInfo setDesc(@Nullable String desc) {
            this.arguments.put("desc", desc);
      return this;
    }

    @NonNull
    public GlobalToInfo setButtonPrimary(@NonNull String buttonPrimary) {
      // Rejects null before storing, so an explicitly set buttonPrimary is never null, and a
      // failed call leaves the map unchanged.
      if (buttonPrimary == null) {
        throw new IllegalArgumentException("Argument \"buttonPrimary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("buttonPrimary", buttonPrimary);
      return this;
    }

    @NonNull
    public GlobalToInfo setButtonSecondary(@Nullable String buttonSecondary) {
            this.arguments.put("buttonSecondary", buttonSecondary);
      return this;
    }

    @NonNull
    public GlobalToInfo setPrimaryType(@NonNull ButtonType primaryType) {
      if (primaryType == null) {
        throw new IllegalArgumentException("Argument \"primaryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("primaryType", primaryType);
      return this;
    }

    @NonNull
    public GlobalToInfo setSecondaryType(@NonNull ButtonType secondaryType) {
      if (secondaryType == null) {
        throw new IllegalArgumentException("Argument \"secondaryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("secondaryType", secondaryType);
      return this;
    }

    @NonNull
    public GlobalToInfo setCancellable(boolean cancellable) {
            // Stored as a boxed Boolean. Once set, the key stays present, so even
            // setCancellable(true) differs in equals from never calling the setter.
            this.arguments.put("cancellable", cancellable);
      return this;
    }

    @NonNull
    public GlobalToInfo setIconId(int iconId) {
            this.arguments.put("iconId", iconId);
      return this;
    }

    @NonNull
    public GlobalToInfo setButtonNegativeIcon(int buttonNegativeIcon) {
            this.arguments.put("buttonNegativeIcon", buttonNegativeIcon);
      return this;
    }

    @NonNull
    public GlobalToInfo setDraggable(boolean draggable) {
            this.arguments.put("draggable", draggable);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.global_to_info;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // title and desc are copied whenever present, including null values, and never get a default
      // here.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("desc")) {
        String desc = (String) arguments.get("desc");
        __result.putString("desc", desc);
      }
      // Missing buttonPrimary becomes "" in the Bundle, matching the browser title's empty-string
      // default.
      if (arguments.containsKey("buttonPrimary")) {
        String buttonPrimary = (String) arguments.get("buttonPrimary");
        __result.putString("buttonPrimary", buttonPrimary);
      } else {
        __result.putString("buttonPrimary", "");
      }
      if (arguments.containsKey("buttonSecondary")) {
        String buttonSecondary = (String) arguments.get("buttonSecondary");
        __result.putString("buttonSecondary", buttonSecondary);
      }
      if (arguments.containsKey("primaryType")) {
        ButtonType primaryType = (ButtonType) arguments.get("primaryType");
        // The test checks the ButtonType class, not the value, so for a given ButtonType the same
        // branch runs every time. A null value, which only writing the public map directly can
        // produce, goes to putParcelable because casting null always succeeds.
        if (Parcelable.class.isAssignableFrom(ButtonType.class) || primaryType == null) {
          __result.putParcelable("primaryType", Parcelable.class.cast(primaryType));
        } else if (Serializable.class.isAssignableFrom(ButtonType.class)) {
          __result.putSerializable("primaryType", Serializable.class.cast(primaryType));
        } else {
          throw new UnsupportedOperationException(ButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When primaryType was never set, the Bundle gets ButtonType.PRIMARY, written with
        // putSerializable.
        __result.putSerializable("primaryType", ButtonType.PRIMARY);
      }
      if (arguments.containsKey("secondaryType")) {
        ButtonType secondaryType = (ButtonType) arguments.get("secondaryType");
        if (Parcelable.class.isAssignableFrom(ButtonType.class) || secondaryType == null) {
          __result.putParcelable("secondaryType", Parcelable.class.cast(secondaryType));
        } else if (Serializable.class.isAssignableFrom(ButtonType.class)) {
          __result.putSerializable("secondaryType", Serializable.class.cast(secondaryType));
        } else {
          throw new UnsupportedOperationException(ButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The unset secondaryType defaults to ButtonType.DARK_GRAY_BORDERED, again through
        // putSerializable.
        __result.putSerializable("secondaryType", ButtonType.DARK_GRAY_BORDERED);
      }
      if (arguments.containsKey("cancellable")) {
        boolean cancellable = (boolean) arguments.get("cancellable");
        __result.putBoolean("cancellable", cancellable);
      } else {
        // The Bundle defaults here (cancellable true, buttonNegativeIcon 0, draggable true) match
        // the fallbacks in getCancellable, getButtonNegativeIcon and getDraggable, so toString and
        // the Bundle agree for these keys.
        __result.putBoolean("cancellable", true);
      }
      if (arguments.containsKey("iconId")) {
        // Constructed instances always hold iconId, so this branch always runs for them and the
        // key is never left out of the Bundle.
        int iconId = (int) arguments.get("iconId");
        __result.putInt("iconId", iconId);
      }
      if (arguments.containsKey("buttonNegativeIcon")) {
        int buttonNegativeIcon = (int) arguments.get("buttonNegativeIcon");
        __result.putInt("buttonNegativeIcon", buttonNegativeIcon);
      } else {
        __result.putInt("buttonNegativeIcon", 0);
      }
      if (arguments.containsKey("draggable")) {
        boolean draggable = (boolean) arguments.get("draggable");
        __result.putBoolean("draggable", draggable);
      } else {
        __result.putBoolean("draggable", true);
      }
      return __result;
    }

    @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
      GlobalToInfo that = (GlobalToInfo) object;
            // Each argument is compared in two steps, first presence, then value. Compare A with
            // title "x" set through the constructor and B with the same title passed to setTitle
            // afterwards: both keys are present and the values are equal, so the method moves on
            // to desc.
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("desc") != that.arguments.containsKey("desc")) {
                return false;
            }
            if (getDesc() != null ? !getDesc().equals(that.getDesc()) : that.getDesc() != null) {
                return false;
            }
            if (arguments.containsKey("buttonPrimary") != that.arguments.containsKey("buttonPrimary")) {
                return false;
            }
            if (getButtonPrimary() != null ? !getButtonPrimary().equals(that.getButtonPrimary()) : that.getButtonPrimary() != null) {
                return false;
            }
            if (arguments.containsKey("buttonSecondary") != that.arguments.containsKey("buttonSecondary")) {
                return false;
            }
            if (getButtonSecondary() != null ? !getButtonSecondary().equals(that.getButtonSecondary()) : that.getButtonSecondary() != null) {
                return false;
            }
            if (arguments.containsKey("primaryType") != that.arguments.containsKey("primaryType")) {
                return false;
            }
            if (getPrimaryType() != null ? !getPrimaryType().equals(that.getPrimaryType()) : that.getPrimaryType() != null) {
                return false;
            }
            if (arguments.containsKey("secondaryType") != that.arguments.containsKey("secondaryType")) {
                return false;
            }
            if (getSecondaryType() != null ? !getSecondaryType().equals(that.getSecondaryType()) : that.getSecondaryType() != null) {
                return false;
            }
            if (arguments.containsKey("cancellable") != that.arguments.containsKey("cancellable")) {
                return false;
            }
            // getCancellable returns true when the key is absent, so the presence check above is
            // the only thing that tells an explicit true apart from the default. Example: one
            // object never calls setCancellable and another calls setCancellable(true); the values
            // match but equals returns false at the presence check.
            if (getCancellable() != that.getCancellable()) {
                return false;
            }
            if (arguments.containsKey("iconId") != that.arguments.containsKey("iconId")) {
                return false;
            }
            // Both sides unbox iconId here, which relies on the constructor having stored it.
            if (getIconId() != that.getIconId()) {
                return false;
            }
            if (arguments.containsKey("buttonNegativeIcon") != that.arguments.containsKey("buttonNegativeIcon")) {
                return false;
            }
            if (getButtonNegativeIcon() != that.getButtonNegativeIcon()) {
                return false;
            }
            if (arguments.containsKey("draggable") != that.arguments.containsKey("draggable")) {
                return false;
            }
            if (getDraggable() != that.getDraggable()) {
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
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
            result = 31 * result + (getButtonPrimary() != null ? getButtonPrimary().hashCode() : 0);
            result = 31 * result + (getButtonSecondary() != null ? getButtonSecondary().hashCode() : 0);
            result = 31 * result + (getPrimaryType() != null ? getPrimaryType().hashCode() : 0);
            result = 31 * result + (getSecondaryType() != null ? getSecondaryType().hashCode() : 0);
            // Booleans add 1 for true and 0 for false. An unset cancellable reads as true and adds
            // 1, the same as an explicit true, which is why the hash cannot tell the two apart
            // even though equals can.
            result = 31 * result + (getCancellable() ? 1 : 0);
            result = 31 * result + getIconId();
            result = 31 * result + getButtonNegativeIcon();
            result = 31 * result + (getDraggable() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getTitle() {
            return (String) arguments.get("title");
        }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getDesc() {
            return (String) arguments.get("desc");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getButtonPrimary() {
      // Reads the map directly, so an unset buttonPrimary gives null here even though getArguments
      // writes "".
      return (String) arguments.get("buttonPrimary");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getButtonSecondary() {
      return (String) arguments.get("buttonSecondary");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ButtonType getPrimaryType() {
      // Returns null when setPrimaryType was never called; the PRIMARY default exists only in the
      // Bundle built by getArguments.
      return (ButtonType) arguments.get("primaryType");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ButtonType getSecondaryType() {
      // Likewise returns null when unset; DARK_GRAY_BORDERED appears only in the Bundle.
      return (ButtonType) arguments.get("secondaryType");
    }

    @SuppressWarnings("unchecked")
    public boolean getCancellable() {
      // Falls back to true when the key is absent, the same default getArguments writes, so code
      // reading this getter sees the same value as the destination.
      return arguments.containsKey("cancellable") ? (boolean) arguments.get("cancellable") : true;
    }

    @SuppressWarnings("unchecked")
    public int getIconId() {
      // Unconditional unboxing; the constructor guarantees the key holds an Integer unless the
      // public map is edited directly.
      return (int) arguments.get("iconId");
    }

    @SuppressWarnings("unchecked")
    public int getButtonNegativeIcon() {
      // A missing buttonNegativeIcon reads as 0, consistent with the Bundle default.
      return arguments.containsKey("buttonNegativeIcon") ? (int) arguments.get("buttonNegativeIcon") : 0;
    }

    @SuppressWarnings("unchecked")
    public boolean getDraggable() {
      // draggable defaults to true when it was never set, matching getArguments.
      return arguments.containsKey("draggable") ? (boolean) arguments.get("draggable") : true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Every value shown comes from a getter, so unset primaryType, secondaryType and
      // buttonPrimary print as null, while cancellable, buttonNegativeIcon and draggable print
      // their defaults.
      return "GlobalToInfo(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", desc=" + getDesc()
          + ", buttonPrimary=" + getButtonPrimary()
          + ", buttonSecondary=" + getButtonSecondary()
          + ", primaryType=" + getPrimaryType()
          + ", secondaryType=" + getSecondaryType()
          + ", cancellable=" + getCancellable()
          + ", iconId=" + getIconId()
          + ", buttonNegativeIcon=" + getButtonNegativeIcon()
          + ", draggable=" + getDraggable()
          + "}";
    }
  }
}
