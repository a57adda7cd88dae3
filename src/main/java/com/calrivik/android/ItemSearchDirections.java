/*
 * Packs the arguments for the global_to_info navigation action into a form the navigation library
 * can pass to its destination. The static globalToInfo factory creates a GlobalToInfo from the
 * four arguments that are always present. Chainable setters then add or replace entries in that
 * object's single arguments map. getArguments turns the map into a fresh Bundle, filling in a
 * default for each optional key that was never set. The getters, equals, hashCode and toString
 * read the same map, so every value set before a call is visible to it.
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
 * Groups the factory for the directions this class offers; it has no state of its own.
 */
public class ItemSearchDirections {
    /**
     * Passes its arguments straight to the GlobalToInfo constructor. A null title, desc or
     * buttonSecondary is stored as a null entry, which still counts as a key that was set.
     */
    @NonNull
    public static GlobalToInfo globalToInfo(@Nullable String title, @Nullable String desc,
            @Nullable String buttonSecondary, int iconId) {
        return new GlobalToInfo(title, desc, buttonSecondary, iconId);
    }

    /**
     * Keeps all of its state in the arguments map, so each setter call changes what later
     * getArguments, getter, equals and hashCode calls see.
     */
    public static class GlobalToInfo implements NavDirections {
        /**
         * Whether a key is present matters apart from its value. A present key, even one mapped to
         * null, is copied into the Bundle as is. An absent key gets a default or is left out. The
         * map is raw and public, so anything put here bypasses the setters' null checks.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Always puts title, desc, buttonSecondary and iconId. These four keys are therefore
         * present in every instance, and getIconId's unboxing depends on that.
         */
        @SuppressWarnings("unchecked")
        public GlobalToInfo(@Nullable String title, @Nullable String desc,
                @Nullable String buttonSecondary, int iconId) {
            arguments.put("title", title);
            arguments.put("desc", desc);
            arguments.put("buttonSecondary", buttonSecondary);
            arguments.put("iconId", iconId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public GlobalToInfo setTitle(@Nullable String title) {
            arguments.put("title", title);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public GlobalToInfo setDesc(@Nullable String desc) {
            arguments.put("desc", desc);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public GlobalToInfo setButtonPrimary(@NonNull String buttonPrimary) {
            if (buttonPrimary == null) {
                throw new IllegalArgumentException("Argument \"buttonPrimary\" is marked as non-null but was passed a null value.");
            }
            arguments.put("buttonPrimary", buttonPrimary);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public GlobalToInfo setButtonSecondary(@Nullable String buttonSecondary) {
            arguments.put("buttonSecondary", buttonSecondary);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public GlobalToInfo setPrimaryType(@NonNull ButtonType primaryType) {
            if (primaryType == null) {
                throw new IllegalArgumentException("Argument \"primaryType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("primaryType", primaryType);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public GlobalToInfo setSecondaryType(@NonNull ButtonType secondaryType) {
            if (secondaryType == null) {
                throw new IllegalArgumentException("Argument \"secondaryType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("secondaryType", secondaryType);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public GlobalToInfo setCancellable(boolean cancellable) {
            arguments.put("cancellable", cancellable);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public GlobalToInfo setIconId(int iconId) {
            arguments.put("iconId", iconId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public GlobalToInfo setButtonNegativeIcon(int buttonNegativeIcon) {
            // If never set, getArguments writes 0 for buttonNegativeIcon.
            arguments.put("buttonNegativeIcon", buttonNegativeIcon);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public GlobalToInfo setDraggable(boolean draggable) {
            arguments.put("draggable", draggable);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __outBundle.putString("title", title);
            }
            if (arguments.containsKey("desc")) {
                String desc = (String) arguments.get("desc");
                __outBundle.putString("desc", desc);
            }
            if (arguments.containsKey("buttonPrimary")) {
                String buttonPrimary = (String) arguments.get("buttonPrimary");
                __outBundle.putString("buttonPrimary", buttonPrimary);
            } else {
                __outBundle.putString("buttonPrimary", "");
            }
            if (arguments.containsKey("buttonSecondary")) {
                String buttonSecondary = (String) arguments.get("buttonSecondary");
                __outBundle.putString("buttonSecondary", buttonSecondary);
            }
            if (arguments.containsKey("primaryType")) {
                ButtonType primaryType = (ButtonType) arguments.get("primaryType");
                // Picks the Bundle method at run time from what ButtonType implements. A null
                // value takes the putParcelable branch because casting null succeeds for any
                // class. If ButtonType is neither Parcelable nor Serializable, this throws instead
                // of dropping the argument.
                if (Parcelable.class.isAssignableFrom(ButtonType.class) || primaryType == null) {
                    __outBundle.putParcelable("primaryType", Parcelable.class.cast(primaryType));
                } else if (Serializable.class.isAssignableFrom(ButtonType.class)) {
                    __outBundle.putSerializable("primaryType", Serializable.class.cast(primaryType));
                } else {
                    throw new UnsupportedOperationException(ButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Writes the default with putSerializable directly, without the run-time type
                // check used for a value that was set.
                __outBundle.putSerializable("primaryType", ButtonType.PRIMARY);
            }
            if (arguments.containsKey("secondaryType")) {
                ButtonType secondaryType = (ButtonType) arguments.get("secondaryType");
                if (Parcelable.class.isAssignableFrom(ButtonType.class) || secondaryType == null) {
                    __outBundle.putParcelable("secondaryType", Parcelable.class.cast(secondaryType));
                } else if (Serializable.class.isAssignableFrom(ButtonType.class)) {
                    __outBundle.putSerializable("secondaryType", Serializable.class.cast(secondaryType));
                } else {
                    throw new UnsupportedOperationException(ButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putSerializable("secondaryType", ButtonType.DARK_GRAY_BORDERED);
            }
            if (arguments.containsKey("cancellable")) {
                // The cast and unboxing rely on the stored value being a Boolean, which
                // setCancellable guarantees.
                boolean cancellable = (Boolean) arguments.get("cancellable");
                __outBundle.putBoolean("cancellable", cancellable);
            } else {
                __outBundle.putBoolean("cancellable", true);
            }
            if (arguments.containsKey("iconId")) {
                int iconId = (Integer) arguments.get("iconId");
                __outBundle.putInt("iconId", iconId);
            }
            if (arguments.containsKey("buttonNegativeIcon")) {
                int buttonNegativeIcon = (Integer) arguments.get("buttonNegativeIcon");
                __outBundle.putInt("buttonNegativeIcon", buttonNegativeIcon);
            } else {
                // The value 0 here matches the fallback that getButtonNegativeIcon returns for an
                // unset key.
                __outBundle.putInt("buttonNegativeIcon", 0);
            }
            if (arguments.containsKey("draggable")) {
                boolean draggable = (Boolean) arguments.get("draggable");
                __outBundle.putBoolean("draggable", draggable);
            } else {
                __outBundle.putBoolean("draggable", true);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Returns the same resource id for every instance; equals and hashCode include it as
            // well.
            return R.id.global_to_info;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getTitle() {
            // Returns null both for a title explicitly set to null and for a missing key. Only
            // equals tells these two cases apart, through containsKey.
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
            return (ButtonType) arguments.get("primaryType");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ButtonType getSecondaryType() {
            return (ButtonType) arguments.get("secondaryType");
        }

        @SuppressWarnings("unchecked")
        public boolean getCancellable() {
            // Falls back to true for an unset key, which matches the default getArguments writes
            // into the Bundle.
            return arguments.containsKey("cancellable") ? (Boolean) arguments.get("cancellable") : true;
        }

        @SuppressWarnings("unchecked")
        public int getIconId() {
            // Unboxes without a presence check. This is safe from the class's own paths because
            // the constructor always stores iconId and setIconId only takes an int.
            return (Integer) arguments.get("iconId");
        }

        @SuppressWarnings("unchecked")
        public int getButtonNegativeIcon() {
            // Falls back to 0 for an unset key, the same default getArguments uses.
            return arguments.containsKey("buttonNegativeIcon") ? (Integer) arguments.get("buttonNegativeIcon") : 0;
        }

        @SuppressWarnings("unchecked")
        public boolean getDraggable() {
            return arguments.containsKey("draggable") ? (Boolean) arguments.get("draggable") : true;
        }

        @Override
        public boolean equals(Object object) {
            // For each key, compares presence first and then the getter value. Two objects whose
            // Bundles would be identical can still be unequal. Example: one object has
            // setCancellable(true) called and another never sets it; getCancellable is true for
            // both, but containsKey differs, so equals returns false.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            GlobalToInfo that = (GlobalToInfo) object;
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
            if (getCancellable() != that.getCancellable()) {
                return false;
            }
            if (arguments.containsKey("iconId") != that.arguments.containsKey("iconId")) {
                return false;
            }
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
            // Folds each getter value into the result with the multiplier 31. A null contributes
            // 0, and a boolean contributes 1 or 0. Key presence is not included, so objects that
            // differ only in which keys were set can collide. Equal objects always have equal
            // values and therefore equal hashes.
            int result = 1;
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
            result = 31 * result + (getButtonPrimary() != null ? getButtonPrimary().hashCode() : 0);
            result = 31 * result + (getButtonSecondary() != null ? getButtonSecondary().hashCode() : 0);
            result = 31 * result + (getPrimaryType() != null ? getPrimaryType().hashCode() : 0);
            result = 31 * result + (getSecondaryType() != null ? getSecondaryType().hashCode() : 0);
            result = 31 * result + (getCancellable() ? 1 : 0);
            result = 31 * result + getIconId();
            result = 31 * result + getButtonNegativeIcon();
            result = 31 * result + (getDraggable() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Reads through the getters. Unset defaultable flags print their fallbacks, for
            // example cancellable=true. An unset buttonPrimary prints null, even though the Bundle
            // would carry an empty string for it.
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
