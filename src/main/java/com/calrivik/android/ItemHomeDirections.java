/*
 * Models the navigation action whose id is R.id.global_to_info and the argument set that goes with
 * it: strings, two ButtonType values, two booleans and two icon ids. Callers start from the static
 * factory with four values and may chain setters that write into argumentMap. When navigating,
 * getActionId names the target and getArguments turns the map into a Bundle, adding fallbacks for
 * missing optional keys. argumentMap is the single shared state, read by every getter and by
 * equals, hashCode and toString.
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
 * Only the static factory lives here; the class itself holds no fields.
 */
public class ItemHomeDirections {

    /**
     * Forwards its arguments unchanged to the constructor. Null strings become keys that are
     * present with null values.
     */
    @NonNull
    public static GlobalToInfo globalToInfo(@Nullable String title, @Nullable String desc, @Nullable String buttonSecondary, int iconId) {
        return new GlobalToInfo(title, desc, buttonSecondary, iconId);
    }

    /**
     * Every instance has its own map, so separately built actions share no state. Each setter
     * mutates its receiver and returns it.
     */
    public static class GlobalToInfo implements NavDirections {
        /**
         * Maps argument names to values. Presence and value are tracked apart: a key holding null
         * is not the same as a missing key for getArguments or equals. Being public and raw, the
         * map's contents can be changed by any caller, and the getter casts rely on each key
         * holding its setter's type.
         */
        public final HashMap argumentMap = new HashMap();

        /**
         * All four keys are stored even if null. From construction on, title, desc,
         * buttonSecondary and iconId are present and are written by getArguments.
         */
        public GlobalToInfo(String title, String desc, String buttonSecondary, int iconId) {
            argumentMap.put("title", title);
            argumentMap.put("desc", desc);
            argumentMap.put("buttonSecondary", buttonSecondary);
            argumentMap.put("iconId", iconId);
        }

        @Override
        public int getActionId() {
            // The same for every instance, and used by equals, hashCode and toString.
            return R.id.global_to_info;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on every call. Absent keys get their defaults in the Bundle
            // only; argumentMap is not changed, so getButtonPrimary, getPrimaryType and
            // getSecondaryType never see those defaults.
            Bundle __result = new Bundle();
            // No fallback exists for title, desc or buttonSecondary. A key deleted from the map is
            // just missing from the Bundle.
            if (argumentMap.containsKey("title")) {
                String title = (String) argumentMap.get("title");
                __result.putString("title", title);
            }
            if (argumentMap.containsKey("desc")) {
                String desc = (String) argumentMap.get("desc");
                __result.putString("desc", desc);
            }
            // A missing buttonPrimary becomes an empty string in the Bundle.
            if (argumentMap.containsKey("buttonPrimary")) {
                String buttonPrimary = (String) argumentMap.get("buttonPrimary");
                __result.putString("buttonPrimary", buttonPrimary);
            } else {
                __result.putString("buttonPrimary", "");
            }
            if (argumentMap.containsKey("buttonSecondary")) {
                String buttonSecondary = (String) argumentMap.get("buttonSecondary");
                __result.putString("buttonSecondary", buttonSecondary);
            }
            if (argumentMap.containsKey("primaryType")) {
                ButtonType primaryType = (ButtonType) argumentMap.get("primaryType");
                // This looks at the ButtonType class, not the value. A null value always goes
                // through putParcelable, since Class.cast lets null through without an exception.
                if (Parcelable.class.isAssignableFrom(ButtonType.class) || primaryType == null) {
                    __result.putParcelable("primaryType", Parcelable.class.cast(primaryType));
                } else if (Serializable.class.isAssignableFrom(ButtonType.class)) {
                    __result.putSerializable("primaryType", Serializable.class.cast(primaryType));
                } else {
                    throw new UnsupportedOperationException(ButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // PRIMARY is the value written when nothing is stored.
                __result.putSerializable("primaryType", ButtonType.PRIMARY);
            }
            if (argumentMap.containsKey("secondaryType")) {
                ButtonType secondaryType = (ButtonType) argumentMap.get("secondaryType");
                if (Parcelable.class.isAssignableFrom(ButtonType.class) || secondaryType == null) {
                    __result.putParcelable("secondaryType", Parcelable.class.cast(secondaryType));
                } else if (Serializable.class.isAssignableFrom(ButtonType.class)) {
                    __result.putSerializable("secondaryType", Serializable.class.cast(secondaryType));
                } else {
                    throw new UnsupportedOperationException(ButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An absent secondaryType is written as DARK_GRAY_BORDERED.
                __result.putSerializable("secondaryType", ButtonType.DARK_GRAY_BORDERED);
            }
            if (argumentMap.containsKey("cancellable")) {
                // Unboxing needs a non-null Boolean under the key, which is what setCancellable
                // puts there.
                boolean cancellable = (boolean) argumentMap.get("cancellable");
                __result.putBoolean("cancellable", cancellable);
            } else {
                __result.putBoolean("cancellable", true);
            }
            // There is no fallback branch for iconId. The constructor always stores it, so it
            // appears unless removed from the map by hand.
            if (argumentMap.containsKey("iconId")) {
                int iconId = (int) argumentMap.get("iconId");
                __result.putInt("iconId", iconId);
            }
            if (argumentMap.containsKey("buttonNegativeIcon")) {
                int buttonNegativeIcon = (int) argumentMap.get("buttonNegativeIcon");
                __result.putInt("buttonNegativeIcon", buttonNegativeIcon);
            } else {
                // A missing buttonNegativeIcon is written as 0.
                __result.putInt("buttonNegativeIcon", 0);
            }
            if (argumentMap.containsKey("draggable")) {
                boolean draggable = (boolean) argumentMap.get("draggable");
                __result.putBoolean("draggable", draggable);
            } else {
                __result.putBoolean("draggable", true);
            }
            return __result;
        }

        /**
         * Reads argumentMap directly, returning the stored value, or 0 as in the Bundle when none
         * is stored.
         */
        public int getButtonNegativeIcon() {
            return argumentMap.containsKey("buttonNegativeIcon") ? (int) argumentMap.get("buttonNegativeIcon") : 0;
        }

        @NonNull
        public String getButtonPrimary() {
            return (String) argumentMap.get("buttonPrimary");
        }

        @Nullable
        public String getButtonSecondary() {
            return (String) argumentMap.get("buttonSecondary");
        }

        public boolean getCancellable() {
            // Falls back to true, matching the Bundle, when nothing is stored.
            return argumentMap.containsKey("cancellable") ? (boolean) argumentMap.get("cancellable") : true;
        }

        @Nullable
        public String getDesc() {
            return (String) argumentMap.get("desc");
        }

        public boolean getDraggable() {
            return argumentMap.containsKey("draggable") ? (boolean) argumentMap.get("draggable") : true;
        }

        public int getIconId() {
            // Unboxes the Integer the constructor or setIconId stored.
            return (int) argumentMap.get("iconId");
        }

        @NonNull
        public ButtonType getPrimaryType() {
            return (ButtonType) argumentMap.get("primaryType");
        }

        @NonNull
        public ButtonType getSecondaryType() {
            return (ButtonType) argumentMap.get("secondaryType");
        }

        @Nullable
        public String getTitle() {
            return (String) argumentMap.get("title");
        }

        /**
         * Checks presence, then value, for each key. Example: an action given setDraggable(true)
         * and one never given a draggable value both return true from getDraggable(). Their
         * containsKey("draggable") results differ, though, so they are not equal.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // The exact-class comparison means only a GlobalToInfo of this class can match.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            GlobalToInfo that = (GlobalToInfo) object;
            if (argumentMap.containsKey("title") != that.argumentMap.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (argumentMap.containsKey("desc") != that.argumentMap.containsKey("desc")) {
                return false;
            }
            if (getDesc() != null ? !getDesc().equals(that.getDesc()) : that.getDesc() != null) {
                return false;
            }
            if (argumentMap.containsKey("buttonPrimary") != that.argumentMap.containsKey("buttonPrimary")) {
                return false;
            }
            if (getButtonPrimary() != null ? !getButtonPrimary().equals(that.getButtonPrimary()) : that.getButtonPrimary() != null) {
                return false;
            }
            if (argumentMap.containsKey("buttonSecondary") != that.argumentMap.containsKey("buttonSecondary")) {
                return false;
            }
            if (getButtonSecondary() != null ? !getButtonSecondary().equals(that.getButtonSecondary()) : that.getButtonSecondary() != null) {
                return false;
            }
            if (argumentMap.containsKey("primaryType") != that.argumentMap.containsKey("primaryType")) {
                return false;
            }
            if (getPrimaryType() != null ? !getPrimaryType().equals(that.getPrimaryType()) : that.getPrimaryType() != null) {
                return false;
            }
            if (argumentMap.containsKey("secondaryType") != that.argumentMap.containsKey("secondaryType")) {
                return false;
            }
            if (getSecondaryType() != null ? !getSecondaryType().equals(that.getSecondaryType()) : that.getSecondaryType() != null) {
                return false;
            }
            if (argumentMap.containsKey("cancellable") != that.argumentMap.containsKey("cancellable")) {
                return false;
            }
            if (getCancellable() != that.getCancellable()) {
                return false;
            }
            if (argumentMap.containsKey("iconId") != that.argumentMap.containsKey("iconId")) {
                return false;
            }
            if (getIconId() != that.getIconId()) {
                return false;
            }
            if (argumentMap.containsKey("buttonNegativeIcon") != that.argumentMap.containsKey("buttonNegativeIcon")) {
                return false;
            }
            if (getButtonNegativeIcon() != that.getButtonNegativeIcon()) {
                return false;
            }
            if (argumentMap.containsKey("draggable") != that.argumentMap.containsKey("draggable")) {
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

        /**
         * Uses values only, not presence, so equal objects always get equal hashes. The
         * setDraggable(true) and unset pair still hash alike without being equal. Starting from 1,
         * each term is added after multiplying by 31; booleans add 1 or 0 and null adds 0.
         * draggable has one later step, so setting it true adds 31. Overflow wraps in int
         * arithmetic.
         */
        @Override
        public int hashCode() {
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
            // Built from the getters. Missing buttonPrimary, primaryType and secondaryType print
            // as null, while the flags and buttonNegativeIcon print their fallbacks.
            return "GlobalToInfo(actionId=" + getActionId() + "){" +
                    "title=" + getTitle() +
                    ", desc=" + getDesc() +
                    ", buttonPrimary=" + getButtonPrimary() +
                    ", buttonSecondary=" + getButtonSecondary() +
                    ", primaryType=" + getPrimaryType() +
                    ", secondaryType=" + getSecondaryType() +
                    ", cancellable=" + getCancellable() +
                    ", iconId=" + getIconId() +
                    ", buttonNegativeIcon=" + getButtonNegativeIcon() +
                    ", draggable=" + getDraggable() +
                    "}";
        }

        @NonNull
        public GlobalToInfo setTitle(@Nullable String title) {
            // Storing null leaves the key present, so getArguments writes a null title rather than
            // omitting it.
            this.argumentMap.put("title", title);
            return this;
        }


        @NonNull
        public GlobalToInfo setDesc(@Nullable String desc) {
            this.argumentMap.put("desc", desc);
            return this;
        }


        @NonNull
        public GlobalToInfo setButtonPrimary(@NonNull String buttonPrimary) {
            // The annotation is not enforced at run time. This explicit check is what keeps null
            // out of buttonPrimary through this setter.
            if (buttonPrimary == null) {
                throw new IllegalArgumentException("Argument \"buttonPrimary\" is marked as non-null but was passed a null value.");
            }
            this.argumentMap.put("buttonPrimary", buttonPrimary);
            return this;
        }


        @NonNull
        public GlobalToInfo setButtonSecondary(@Nullable String buttonSecondary) {
            this.argumentMap.put("buttonSecondary", buttonSecondary);
            return this;
        }


        @NonNull
        public GlobalToInfo setPrimaryType(@NonNull ButtonType primaryType) {
            // Because null is refused here, a value stored through this setter always reaches the
            // putSerializable or putParcelable branch as a real object.
            if (primaryType == null) {
                throw new IllegalArgumentException("Argument \"primaryType\" is marked as non-null but was passed a null value.");
            }
            this.argumentMap.put("primaryType", primaryType);
            return this;
        }


        @NonNull
        public GlobalToInfo setSecondaryType(@NonNull ButtonType secondaryType) {
            if (secondaryType == null) {
                throw new IllegalArgumentException("Argument \"secondaryType\" is marked as non-null but was passed a null value.");
            }
            this.argumentMap.put("secondaryType", secondaryType);
            return this;
        }


        @NonNull
        public GlobalToInfo setCancellable(boolean cancellable) {
            // The value is autoboxed. From then on the key counts as present in equals, even when
            // it equals the default true.
            this.argumentMap.put("cancellable", cancellable);
            return this;
        }


        @NonNull
        public GlobalToInfo setIconId(int iconId) {
            // Overwrites the constructor's value; the key remains present.
            this.argumentMap.put("iconId", iconId);
            return this;
        }


        @NonNull
        public GlobalToInfo setButtonNegativeIcon(int buttonNegativeIcon) {
            // An explicit 0 produces the same Bundle as no value, but equals then sees the two
            // instances as different.
            this.argumentMap.put("buttonNegativeIcon", buttonNegativeIcon);
            return this;
        }


        @NonNull
        public GlobalToInfo setDraggable(boolean draggable) {
            // Returns this instance, like the other setters, so several values can be chained in
            // one expression.
            this.argumentMap.put("draggable", draggable);
            return this;
        }

    }
}
