/*
 * Describes a navigation to the destination behind R.id.global_to_info and the arguments that go
 * with it. The static factory builds a GlobalToInfo from four values, chained setters add or
 * replace entries in its argumentValues map, and a NavDirections consumer such as
 * NavController.navigate reads getActionId and getArguments. getArguments copies every stored
 * entry into a Bundle and fills in defaults for the primary button text, both button types,
 * cancellable, buttonNegativeIcon and draggable. The typed getters read the same map, and equals
 * and hashCode compare whether keys are present as well as their values.
 */
package com.calrivik.android;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ui.component.ButtonType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only the static factory, and each call to it returns a new GlobalToInfo with its own map,
 * so two callers never share argument state.
 */
public class ItemMyCampaignsDirections {
  @NonNull
  public static GlobalToInfo globalToInfo(@Nullable String title, @Nullable String desc,
      @Nullable String buttonSecondary, int iconId) {
    return new GlobalToInfo(title, desc, buttonSecondary, iconId);
  }

  public static class GlobalToInfo implements NavDirections {
    /**
     * The only state of a GlobalToInfo, keyed by argument name and holding String, ButtonType,
     * Boolean or Integer values. The getters cast by key, so a value of the wrong type under a key
     * fails with ClassCastException when it is read.
     */
    public final HashMap argumentValues = new HashMap();

    public GlobalToInfo(@Nullable String title, @Nullable String desc,
        @Nullable String buttonSecondary, int iconId) {
      // A null argument still creates its key, so containsKey is true and getArguments writes that
      // key into the Bundle with a null value. For example, globalToInfo(null, null, null, 0)
      // gives a Bundle where title, desc and buttonSecondary are present but null.
      this.argumentValues.put("title", title);
      this.argumentValues.put("desc", desc);
      this.argumentValues.put("buttonSecondary", buttonSecondary);
      // The int is boxed to Integer. The constructor always stores iconId, so the unboxing casts
      // in getArguments and getIconId always find a value.
      this.argumentValues.put("iconId", iconId);
    }

    @NonNull
    public GlobalToInfo setTitle(@Nullable String title) {
      this.argumentValues.put("title", title);
      return this;
    }

    @NonNull
    public GlobalToInfo setDesc(@Nullable String desc) {
      this.argumentValues.put("desc", desc);
      return this;
    }

    @NonNull
    public GlobalToInfo setButtonPrimary(@NonNull String buttonPrimary) {
      // The annotation does not stop a null at run time, so this check does. It throws before the
      // map is touched, so the previous value, or the absence of one, is kept.
      if (buttonPrimary == null) {
        throw new IllegalArgumentException("Argument \"buttonPrimary\" is marked as non-null but was passed a null value.");
      }
      this.argumentValues.put("buttonPrimary", buttonPrimary);
      return this;
    }

    @NonNull
    public GlobalToInfo setButtonSecondary(@Nullable String buttonSecondary) {
      this.argumentValues.put("buttonSecondary", buttonSecondary);
      return this;
    }

    @NonNull
    public GlobalToInfo setPrimaryType(@NonNull ButtonType primaryType) {
      if (primaryType == null) {
        throw new IllegalArgumentException("Argument \"primaryType\" is marked as non-null but was passed a null value.");
      }
      this.argumentValues.put("primaryType", primaryType);
      return this;
    }

    @NonNull
    public GlobalToInfo setSecondaryType(@NonNull ButtonType secondaryType) {
      if (secondaryType == null) {
        throw new IllegalArgumentException("Argument \"secondaryType\" is marked as non-null but was passed a null value.");
      }
      this.argumentValues.put("secondaryType", secondaryType);
      return this;
    }

    @NonNull
    public GlobalToInfo setCancellable(boolean cancellable) {
      this.argumentValues.put("cancellable", cancellable);
      return this;
    }

    @NonNull
    public GlobalToInfo setIconId(int iconId) {
      this.argumentValues.put("iconId", iconId);
      return this;
    }

    @NonNull
    public GlobalToInfo setButtonNegativeIcon(int buttonNegativeIcon) {
      this.argumentValues.put("buttonNegativeIcon", buttonNegativeIcon);
      return this;
    }

    @NonNull
    public GlobalToInfo setDraggable(boolean draggable) {
      this.argumentValues.put("draggable", draggable);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so setters called later do not change a Bundle that
      // was already returned.
      Bundle __result = new Bundle();
      if (argumentValues.containsKey("title")) {
        String title = (String) argumentValues.get("title");
        __result.putString("title", title);
      }
      if (argumentValues.containsKey("desc")) {
        String desc = (String) argumentValues.get("desc");
        __result.putString("desc", desc);
      }
      if (argumentValues.containsKey("buttonPrimary")) {
        String buttonPrimary = (String) argumentValues.get("buttonPrimary");
        __result.putString("buttonPrimary", buttonPrimary);
      } else {
        // If buttonPrimary was never set, an empty string is written, so the receiving side always
        // finds this key.
        __result.putString("buttonPrimary", "");
      }
      if (argumentValues.containsKey("buttonSecondary")) {
        String buttonSecondary = (String) argumentValues.get("buttonSecondary");
        __result.putString("buttonSecondary", buttonSecondary);
      }
      if (argumentValues.containsKey("primaryType")) {
        ButtonType primaryType = (ButtonType) argumentValues.get("primaryType");
        // The branch depends on which interface the ButtonType class implements, not on the value.
        // A null value would take the Parcelable branch, because Class.cast(null) returns null.
        // The setters reject null, so through the public API this only happens if the map is
        // written directly.
        if (Parcelable.class.isAssignableFrom(ButtonType.class) || primaryType == null) {
          __result.putParcelable("primaryType", Parcelable.class.cast(primaryType));
        } else if (Serializable.class.isAssignableFrom(ButtonType.class)) {
          __result.putSerializable("primaryType", Serializable.class.cast(primaryType));
        } else {
          throw new UnsupportedOperationException(ButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no type was set, the default is always written with putSerializable, whichever
        // branch a set value would take.
        __result.putSerializable("primaryType", ButtonType.PRIMARY);
      }
      if (argumentValues.containsKey("secondaryType")) {
        ButtonType secondaryType = (ButtonType) argumentValues.get("secondaryType");
        if (Parcelable.class.isAssignableFrom(ButtonType.class) || secondaryType == null) {
          __result.putParcelable("secondaryType", Parcelable.class.cast(secondaryType));
        } else if (Serializable.class.isAssignableFrom(ButtonType.class)) {
          __result.putSerializable("secondaryType", Serializable.class.cast(secondaryType));
        } else {
          throw new UnsupportedOperationException(ButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default secondary style differs from the primary one.
        __result.putSerializable("secondaryType", ButtonType.DARK_GRAY_BORDERED);
      }
      if (argumentValues.containsKey("cancellable")) {
        // The cast from Object to boolean unboxes the stored Boolean.
        boolean cancellable = (boolean) argumentValues.get("cancellable");
        __result.putBoolean("cancellable", cancellable);
      } else {
        __result.putBoolean("cancellable", true);
      }
      // iconId gets no fallback, because the constructor always stores it.
      if (argumentValues.containsKey("iconId")) {
        int iconId = (int) argumentValues.get("iconId");
        __result.putInt("iconId", iconId);
      }
      if (argumentValues.containsKey("buttonNegativeIcon")) {
        int buttonNegativeIcon = (int) argumentValues.get("buttonNegativeIcon");
        __result.putInt("buttonNegativeIcon", buttonNegativeIcon);
      } else {
        // With no value set, 0 is written, so the receiver can tell that no negative-button icon
        // was chosen.
        __result.putInt("buttonNegativeIcon", 0);
      }
      if (argumentValues.containsKey("draggable")) {
        boolean draggable = (boolean) argumentValues.get("draggable");
        __result.putBoolean("draggable", draggable);
      } else {
        __result.putBoolean("draggable", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This is the same constant for every instance, so in equals and hashCode it never separates
      // two objects of this class.
      return R.id.global_to_info;
    }

    @Nullable
    public String getTitle() {
      return (String) argumentValues.get("title");
    }

    @Nullable
    public String getDesc() {
      return (String) argumentValues.get("desc");
    }

    @NonNull
    public String getButtonPrimary() {
      // The map is read directly, so this returns null when setButtonPrimary was never called,
      // even though getArguments would write "" for the same state.
      return (String) argumentValues.get("buttonPrimary");
    }

    @Nullable
    public String getButtonSecondary() {
      return (String) argumentValues.get("buttonSecondary");
    }

    /**
     * As with getButtonPrimary, this returns null when unset, while getArguments writes
     * ButtonType.PRIMARY.
     */
    @NonNull
    public ButtonType getPrimaryType() {
      return (ButtonType) argumentValues.get("primaryType");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ButtonType getSecondaryType() {
      return (ButtonType) argumentValues.get("secondaryType");
    }

    public boolean getCancellable() {
      // The fallbacks here and in the next two getters match the defaults that getArguments
      // writes: true, 0 and true.
      return argumentValues.containsKey("cancellable") ? (boolean) argumentValues.get("cancellable") : true;
    }

    public int getIconId() {
      return (int) argumentValues.get("iconId");
    }

    public int getButtonNegativeIcon() {
      return argumentValues.containsKey("buttonNegativeIcon") ? (int) argumentValues.get("buttonNegativeIcon") : 0;
    }

    public boolean getDraggable() {
      return argumentValues.containsKey("draggable") ? (boolean) argumentValues.get("draggable") : true;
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
      // Key presence is compared before values. So an object given setCancellable(true) is not
      // equal to one where cancellable was never set, even though getCancellable() returns true
      // for both.
      if (argumentValues.containsKey("title") != that.argumentValues.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (argumentValues.containsKey("desc") != that.argumentValues.containsKey("desc")) {
        return false;
      }
      if (getDesc() != null ? !getDesc().equals(that.getDesc()) : that.getDesc() != null) {
        return false;
      }
      if (argumentValues.containsKey("buttonPrimary") != that.argumentValues.containsKey("buttonPrimary")) {
        return false;
      }
      if (getButtonPrimary() != null ? !getButtonPrimary().equals(that.getButtonPrimary()) : that.getButtonPrimary() != null) {
        return false;
      }
      if (argumentValues.containsKey("buttonSecondary") != that.argumentValues.containsKey("buttonSecondary")) {
        return false;
      }
      if (getButtonSecondary() != null ? !getButtonSecondary().equals(that.getButtonSecondary()) : that.getButtonSecondary() != null) {
        return false;
      }
      if (argumentValues.containsKey("primaryType") != that.argumentValues.containsKey("primaryType")) {
        return false;
      }
      if (getPrimaryType() != null ? !getPrimaryType().equals(that.getPrimaryType()) : that.getPrimaryType() != null) {
        return false;
      }
      if (argumentValues.containsKey("secondaryType") != that.argumentValues.containsKey("secondaryType")) {
        return false;
      }
      if (getSecondaryType() != null ? !getSecondaryType().equals(that.getSecondaryType()) : that.getSecondaryType() != null) {
        return false;
      }
      if (argumentValues.containsKey("cancellable") != that.argumentValues.containsKey("cancellable")) {
        return false;
      }
      // Primitive getters are compared with !=, because they already return their defaults when
      // the key is absent.
      if (getCancellable() != that.getCancellable()) {
        return false;
      }
      if (argumentValues.containsKey("iconId") != that.argumentValues.containsKey("iconId")) {
        return false;
      }
      if (getIconId() != that.getIconId()) {
        return false;
      }
      if (argumentValues.containsKey("buttonNegativeIcon") != that.argumentValues.containsKey("buttonNegativeIcon")) {
        return false;
      }
      if (getButtonNegativeIcon() != that.getButtonNegativeIcon()) {
        return false;
      }
      if (argumentValues.containsKey("draggable") != that.argumentValues.containsKey("draggable")) {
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
      // Only values go into the hash, not whether a key is present. So the two objects in the
      // cancellable example above hash the same, which is allowed for objects that are not equal.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
      result = 31 * result + (getButtonPrimary() != null ? getButtonPrimary().hashCode() : 0);
      result = 31 * result + (getButtonSecondary() != null ? getButtonSecondary().hashCode() : 0);
      result = 31 * result + (getPrimaryType() != null ? getPrimaryType().hashCode() : 0);
      result = 31 * result + (getSecondaryType() != null ? getSecondaryType().hashCode() : 0);
      // Booleans add 1 or 0, following the usual 31 * result pattern. With only cancellable
      // differing between true and false, the hashes differ by 31^4, because three more terms are
      // multiplied in after it.
      result = 31 * result + (getCancellable() ? 1 : 0);
      // getIconId unboxes without a containsKey check, which is safe only because the constructor
      // always stores iconId.
      result = 31 * result + getIconId();
      result = 31 * result + getButtonNegativeIcon();
      result = 31 * result + (getDraggable() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // This goes through the getters, so the strings and button types show stored values and
      // not the defaults that getArguments would add.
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
