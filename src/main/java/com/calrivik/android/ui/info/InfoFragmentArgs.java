/*
 * Holds the arguments of the info bottom sheet in one string-keyed map. Four keys are required
 * (title, desc, buttonSecondary, iconId), and six are optional with defaults. fromBundle and
 * fromSavedStateHandle read and check incoming state, throwing IllegalArgumentException when a
 * required key is missing or a non-null optional key holds null. toBundle and toSavedStateHandle
 * write the map back out and fill the same defaults for absent optional keys. The nested Builder
 * assembles a map from the required values or from existing args, and equals, hashCode and
 * toString read the values through the typed getters.
 */
package com.calrivik.android.ui.info;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;
import com.calrivik.android.ui.component.ButtonType;

import java.io.Serializable;
import java.util.HashMap;

public class InfoFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and values are String, ButtonType, Boolean or Integer; the
     * getters cast on read, so a value of the wrong type under a key fails there with
     * ClassCastException.
     */
    public final HashMap values = new HashMap();

    /**
     * Used by the two factory methods, which put all ten keys before returning or throw.
     */
    public InfoFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to the passed map, such as further Builder setters, do
     * not reach this instance.
     */
    public InfoFragmentArgs(HashMap hashMap) {
        this.values.putAll(hashMap);
    }

    /**
     * Checks keys in a fixed order and throws on the first problem, so a bundle missing both title
     * and desc gets the title message. Required string keys may hold null and then store null,
     * while buttonPrimary, primaryType and secondaryType reject a present null value.
     */
    @NonNull
    public static InfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        InfoFragmentArgs infoFragmentArgs = new InfoFragmentArgs();
        // Title presence goes through the ResponseHelper helper, while every other key uses
        // bundle.containsKey.
        if (!ResponseHelper.containsBundleKey(bundle, "title", InfoFragmentArgs.class)) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        infoFragmentArgs.values.put("title", bundle.getString("title"));
        if (!bundle.containsKey("desc")) {
            throw new IllegalArgumentException("Required argument \"desc\" is missing and does not have an android:defaultValue");
        }
        infoFragmentArgs.values.put("desc", bundle.getString("desc"));
        // An absent buttonPrimary becomes the empty string, but a key that is present with a null
        // value is rejected, so absent and explicit null are told apart.
        if (bundle.containsKey("buttonPrimary")) {
            String buttonPrimary = bundle.getString("buttonPrimary");
            if (buttonPrimary == null) {
                throw new IllegalArgumentException("Argument \"buttonPrimary\" is marked as non-null but was passed a null value.");
            }
            infoFragmentArgs.values.put("buttonPrimary", buttonPrimary);
        } else {
            infoFragmentArgs.values.put("buttonPrimary", "");
        }
        if (!bundle.containsKey("buttonSecondary")) {
            throw new IllegalArgumentException("Required argument \"buttonSecondary\" is missing and does not have an android:defaultValue");
        }
        infoFragmentArgs.values.put("buttonSecondary", bundle.getString("buttonSecondary"));
        if (bundle.containsKey("primaryType")) {
            // Since toBundle hands ButtonType.PRIMARY to putSerializable, ButtonType is a
            // Serializable type, so this test passes and the exception branch below is not taken.
            if (Parcelable.class.isAssignableFrom(ButtonType.class) || Serializable.class.isAssignableFrom(ButtonType.class)) {
                // bundle.get returns an Object; a value of another type under this key fails the
                // cast with ClassCastException.
                ButtonType buttonType = (ButtonType) bundle.get("primaryType");
                if (buttonType == null) {
                    throw new IllegalArgumentException("Argument \"primaryType\" is marked as non-null but was passed a null value.");
                }
                infoFragmentArgs.values.put("primaryType", buttonType);
            } else {
                throw new UnsupportedOperationException(ButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Absent primaryType defaults to PRIMARY, the same default toBundle and
            // toSavedStateHandle write.
            infoFragmentArgs.values.put("primaryType", ButtonType.PRIMARY);
        }
        if (bundle.containsKey("secondaryType")) {
            if (Parcelable.class.isAssignableFrom(ButtonType.class) || Serializable.class.isAssignableFrom(ButtonType.class)) {
                ButtonType buttonType2 = (ButtonType) bundle.get("secondaryType");
                if (buttonType2 == null) {
                    throw new IllegalArgumentException("Argument \"secondaryType\" is marked as non-null but was passed a null value.");
                }
                infoFragmentArgs.values.put("secondaryType", buttonType2);
            } else {
                throw new UnsupportedOperationException(ButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Absent secondaryType defaults to DARK_GRAY_BORDERED, matching the writers' default.
            infoFragmentArgs.values.put("secondaryType", ButtonType.DARK_GRAY_BORDERED);
        }
        if (bundle.containsKey("cancellable")) {
            // The value is copied by the ResponseHelper helper into the map under the same key; an
            // absent key defaults to true.
            ResponseHelper.putBooleanFromBundle(bundle, "cancellable", infoFragmentArgs.values, "cancellable");
        } else {
            infoFragmentArgs.values.put("cancellable", Boolean.TRUE);
        }
        if (!bundle.containsKey("iconId")) {
            throw new IllegalArgumentException("Required argument \"iconId\" is missing and does not have an android:defaultValue");
        }
        // iconId is required, so unlike buttonNegativeIcon it has no fallback.
        infoFragmentArgs.values.put("iconId", Integer.valueOf(bundle.getInt("iconId")));
        if (bundle.containsKey("buttonNegativeIcon")) {
            infoFragmentArgs.values.put("buttonNegativeIcon", Integer.valueOf(bundle.getInt("buttonNegativeIcon")));
        } else {
            // An absent buttonNegativeIcon becomes 0, the same default the writers use.
            infoFragmentArgs.values.put("buttonNegativeIcon", 0);
        }
        if (bundle.containsKey("draggable")) {
            ResponseHelper.putBooleanFromBundle(bundle, "draggable", infoFragmentArgs.values, "draggable");
        } else {
            infoFragmentArgs.values.put("draggable", Boolean.TRUE);
        }
        return infoFragmentArgs;
    }

    /**
     * Applies the same required keys, defaults and null rules as fromBundle, but reads a
     * SavedStateHandle with plain casts and no Parcelable or Serializable test. contains counts a
     * key set to null as present.
     */
    @NonNull
    public static InfoFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        InfoFragmentArgs infoFragmentArgs = new InfoFragmentArgs();
        if (!savedStateHandle.contains("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        infoFragmentArgs.values.put("title", (String) savedStateHandle.get("title"));
        if (!savedStateHandle.contains("desc")) {
            throw new IllegalArgumentException("Required argument \"desc\" is missing and does not have an android:defaultValue");
        }
        infoFragmentArgs.values.put("desc", (String) savedStateHandle.get("desc"));
        if (savedStateHandle.contains("buttonPrimary")) {
            String buttonPrimary = (String) savedStateHandle.get("buttonPrimary");
            if (buttonPrimary == null) {
                throw new IllegalArgumentException("Argument \"buttonPrimary\" is marked as non-null but was passed a null value.");
            }
            infoFragmentArgs.values.put("buttonPrimary", buttonPrimary);
        } else {
            infoFragmentArgs.values.put("buttonPrimary", "");
        }
        if (!savedStateHandle.contains("buttonSecondary")) {
            throw new IllegalArgumentException("Required argument \"buttonSecondary\" is missing and does not have an android:defaultValue");
        }
        infoFragmentArgs.values.put("buttonSecondary", (String) savedStateHandle.get("buttonSecondary"));
        if (savedStateHandle.contains("primaryType")) {
            ButtonType buttonType = (ButtonType) savedStateHandle.get("primaryType");
            if (buttonType == null) {
                throw new IllegalArgumentException("Argument \"primaryType\" is marked as non-null but was passed a null value.");
            }
            infoFragmentArgs.values.put("primaryType", buttonType);
        } else {
            infoFragmentArgs.values.put("primaryType", ButtonType.PRIMARY);
        }
        if (savedStateHandle.contains("secondaryType")) {
            ButtonType buttonType2 = (ButtonType) savedStateHandle.get("secondaryType");
            if (buttonType2 == null) {
                throw new IllegalArgumentException("Argument \"secondaryType\" is marked as non-null but was passed a null value.");
            }
            infoFragmentArgs.values.put("secondaryType", buttonType2);
        } else {
            infoFragmentArgs.values.put("secondaryType", ButtonType.DARK_GRAY_BORDERED);
        }
        if (savedStateHandle.contains("cancellable")) {
            Boolean cancellable = (Boolean) savedStateHandle.get("cancellable");
            // The unboxing call has no other effect than throwing NullPointerException when the
            // stored value is null, so a present null cancellable is refused before it reaches the
            // map.
            cancellable.booleanValue();
            infoFragmentArgs.values.put("cancellable", cancellable);
        } else {
            infoFragmentArgs.values.put("cancellable", Boolean.TRUE);
        }
        if (!savedStateHandle.contains("iconId")) {
            throw new IllegalArgumentException("Required argument \"iconId\" is missing and does not have an android:defaultValue");
        }
        Integer iconId = (Integer) savedStateHandle.get("iconId");
        // Same unboxing guard: a present but null iconId throws NullPointerException here instead
        // of being stored.
        iconId.intValue();
        infoFragmentArgs.values.put("iconId", iconId);
        if (savedStateHandle.contains("buttonNegativeIcon")) {
            Integer buttonNegativeIcon = (Integer) savedStateHandle.get("buttonNegativeIcon");
            buttonNegativeIcon.intValue();
            infoFragmentArgs.values.put("buttonNegativeIcon", buttonNegativeIcon);
        } else {
            infoFragmentArgs.values.put("buttonNegativeIcon", 0);
        }
        if (savedStateHandle.contains("draggable")) {
            Boolean draggable = (Boolean) savedStateHandle.get("draggable");
            draggable.booleanValue();
            infoFragmentArgs.values.put("draggable", draggable);
        } else {
            infoFragmentArgs.values.put("draggable", Boolean.TRUE);
        }
        return infoFragmentArgs;
    }

    @Nullable
    public String getTitle() {
        return (String) this.values.get("title");
    }

    @Nullable
    public String getDesc() {
        return (String) this.values.get("desc");
    }

    /**
     * Declared non-null; both factories store either a checked value or the empty string under
     * this key.
     */
    @NonNull
    public String getButtonPrimary() {
        return (String) this.values.get("buttonPrimary");
    }

    @Nullable
    public String getButtonSecondary() {
        return (String) this.values.get("buttonSecondary");
    }

    @NonNull
    public ButtonType getPrimaryType() {
        return (ButtonType) this.values.get("primaryType");
    }

    @NonNull
    public ButtonType getSecondaryType() {
        return (ButtonType) this.values.get("secondaryType");
    }

    /**
     * Unboxes the stored Boolean, so the key must be present; every instance made by fromBundle or
     * fromSavedStateHandle has it.
     */
    public boolean getCancellable() {
        return ((Boolean) this.values.get("cancellable")).booleanValue();
    }

    /**
     * Same unboxing precondition; an instance made from a Builder that started with the required
     * values always holds iconId.
     */
    public int getIconId() {
        return ((Integer) this.values.get("iconId")).intValue();
    }

    public int getButtonNegativeIcon() {
        return ((Integer) this.values.get("buttonNegativeIcon")).intValue();
    }

    public boolean getDraggable() {
        return ((Boolean) this.values.get("draggable")).booleanValue();
    }

    /**
     * Writes each key that is present; a missing required key is simply left out, and fromBundle
     * would then reject the bundle. Absent optional keys get the defaults fromBundle uses, so args
     * holding only the four required values read back with buttonPrimary "", PRIMARY,
     * DARK_GRAY_BORDERED, cancellable true, buttonNegativeIcon 0 and draggable true.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("title")) {
            bundle.putString("title", (String) this.values.get("title"));
        }
        if (this.values.containsKey("desc")) {
            bundle.putString("desc", (String) this.values.get("desc"));
        }
        if (this.values.containsKey("buttonPrimary")) {
            bundle.putString("buttonPrimary", (String) this.values.get("buttonPrimary"));
        } else {
            bundle.putString("buttonPrimary", "");
        }
        if (this.values.containsKey("buttonSecondary")) {
            bundle.putString("buttonSecondary", (String) this.values.get("buttonSecondary"));
        }
        if (this.values.containsKey("primaryType")) {
            ButtonType buttonType = (ButtonType) this.values.get("primaryType");
            // The Parcelable test comes first, so a type that is both Parcelable and Serializable
            // is stored with putParcelable.
            if (Parcelable.class.isAssignableFrom(ButtonType.class) || buttonType == null) {
                bundle.putParcelable("primaryType", Parcelable.class.cast(buttonType));
            } else if (Serializable.class.isAssignableFrom(ButtonType.class)) {
                bundle.putSerializable("primaryType", Serializable.class.cast(buttonType));
            } else {
                throw new UnsupportedOperationException(ButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("primaryType", ButtonType.PRIMARY);
        }
        if (this.values.containsKey("secondaryType")) {
            ButtonType buttonType2 = (ButtonType) this.values.get("secondaryType");
            if (Parcelable.class.isAssignableFrom(ButtonType.class) || buttonType2 == null) {
                bundle.putParcelable("secondaryType", Parcelable.class.cast(buttonType2));
            } else if (Serializable.class.isAssignableFrom(ButtonType.class)) {
                bundle.putSerializable("secondaryType", Serializable.class.cast(buttonType2));
            } else {
                throw new UnsupportedOperationException(ButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("secondaryType", ButtonType.DARK_GRAY_BORDERED);
        }
        if (this.values.containsKey("cancellable")) {
            bundle.putBoolean("cancellable", ((Boolean) this.values.get("cancellable")).booleanValue());
        } else {
            bundle.putBoolean("cancellable", true);
        }
        if (this.values.containsKey("iconId")) {
            // Written only when present, like the other required keys.
            bundle.putInt("iconId", ((Integer) this.values.get("iconId")).intValue());
        }
        if (this.values.containsKey("buttonNegativeIcon")) {
            bundle.putInt("buttonNegativeIcon", ((Integer) this.values.get("buttonNegativeIcon")).intValue());
        } else {
            bundle.putInt("buttonNegativeIcon", 0);
        }
        if (this.values.containsKey("draggable")) {
            bundle.putBoolean("draggable", ((Boolean) this.values.get("draggable")).booleanValue());
        } else {
            bundle.putBoolean("draggable", true);
        }
        return bundle;
    }

    /**
     * Mirrors toBundle into a new SavedStateHandle, with the same presence rules and defaults;
     * fromSavedStateHandle reads the result back.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.values.containsKey("title")) {
            savedStateHandle.set("title", (String) this.values.get("title"));
        }
        if (this.values.containsKey("desc")) {
            savedStateHandle.set("desc", (String) this.values.get("desc"));
        }
        if (this.values.containsKey("buttonPrimary")) {
            savedStateHandle.set("buttonPrimary", (String) this.values.get("buttonPrimary"));
        } else {
            savedStateHandle.set("buttonPrimary", "");
        }
        if (this.values.containsKey("buttonSecondary")) {
            savedStateHandle.set("buttonSecondary", (String) this.values.get("buttonSecondary"));
        }
        if (this.values.containsKey("primaryType")) {
            ButtonType buttonType = (ButtonType) this.values.get("primaryType");
            if (Parcelable.class.isAssignableFrom(ButtonType.class) || buttonType == null) {
                savedStateHandle.set("primaryType", Parcelable.class.cast(buttonType));
            } else if (Serializable.class.isAssignableFrom(ButtonType.class)) {
                savedStateHandle.set("primaryType", Serializable.class.cast(buttonType));
            } else {
                throw new UnsupportedOperationException(ButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("primaryType", ButtonType.PRIMARY);
        }
        if (this.values.containsKey("secondaryType")) {
            ButtonType buttonType2 = (ButtonType) this.values.get("secondaryType");
            if (Parcelable.class.isAssignableFrom(ButtonType.class) || buttonType2 == null) {
                savedStateHandle.set("secondaryType", Parcelable.class.cast(buttonType2));
            } else if (Serializable.class.isAssignableFrom(ButtonType.class)) {
                savedStateHandle.set("secondaryType", Serializable.class.cast(buttonType2));
            } else {
                throw new UnsupportedOperationException(ButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("secondaryType", ButtonType.DARK_GRAY_BORDERED);
        }
        if (this.values.containsKey("cancellable")) {
            Boolean cancellable = (Boolean) this.values.get("cancellable");
            // Unboxing throws NullPointerException on a null stored value before anything is set
            // under this key.
            cancellable.booleanValue();
            savedStateHandle.set("cancellable", cancellable);
        } else {
            savedStateHandle.set("cancellable", Boolean.TRUE);
        }
        if (this.values.containsKey("iconId")) {
            Integer iconId = (Integer) this.values.get("iconId");
            iconId.intValue();
            // iconId is written only when present; fromSavedStateHandle throws if it is absent.
            savedStateHandle.set("iconId", iconId);
        }
        if (this.values.containsKey("buttonNegativeIcon")) {
            Integer buttonNegativeIcon = (Integer) this.values.get("buttonNegativeIcon");
            buttonNegativeIcon.intValue();
            savedStateHandle.set("buttonNegativeIcon", buttonNegativeIcon);
        } else {
            savedStateHandle.set("buttonNegativeIcon", 0);
        }
        if (this.values.containsKey("draggable")) {
            Boolean draggable = (Boolean) this.values.get("draggable");
            draggable.booleanValue();
            savedStateHandle.set("draggable", draggable);
        } else {
            savedStateHandle.set("draggable", Boolean.TRUE);
        }
        return savedStateHandle;
    }

    /**
     * Compares key by key in declaration order and returns false at the first difference. For each
     * key, both maps must have it or both must lack it before the values are compared, with
     * null-safe equals for strings and ButtonTypes and == for the primitives. So args lacking
     * buttonPrimary differ from args holding "" there, although toBundle writes "" for both.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InfoFragmentArgs that = (InfoFragmentArgs) object;
        if (this.values.containsKey("title") != that.values.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (this.values.containsKey("desc") != that.values.containsKey("desc")) {
            return false;
        }
        if (getDesc() != null ? !getDesc().equals(that.getDesc()) : that.getDesc() != null) {
            return false;
        }
        if (this.values.containsKey("buttonPrimary") != that.values.containsKey("buttonPrimary")) {
            return false;
        }
        if (getButtonPrimary() != null ? !getButtonPrimary().equals(that.getButtonPrimary()) : that.getButtonPrimary() != null) {
            return false;
        }
        if (this.values.containsKey("buttonSecondary") != that.values.containsKey("buttonSecondary")) {
            return false;
        }
        if (getButtonSecondary() != null ? !getButtonSecondary().equals(that.getButtonSecondary()) : that.getButtonSecondary() != null) {
            return false;
        }
        if (this.values.containsKey("primaryType") != that.values.containsKey("primaryType")) {
            return false;
        }
        if (getPrimaryType() != null ? !getPrimaryType().equals(that.getPrimaryType()) : that.getPrimaryType() != null) {
            return false;
        }
        if (this.values.containsKey("secondaryType") != that.values.containsKey("secondaryType")) {
            return false;
        }
        if (getSecondaryType() != null ? !getSecondaryType().equals(that.getSecondaryType()) : that.getSecondaryType() != null) {
            return false;
        }
        if (this.values.containsKey("cancellable") != that.values.containsKey("cancellable")) {
            return false;
        }
        // Unboxing getters, so both instances must hold this key; the presence check just above
        // has already matched them.
        if (getCancellable() != that.getCancellable()) {
            return false;
        }
        if (this.values.containsKey("iconId") != that.values.containsKey("iconId")) {
            return false;
        }
        if (getIconId() != that.getIconId()) {
            return false;
        }
        if (this.values.containsKey("buttonNegativeIcon") != that.values.containsKey("buttonNegativeIcon")) {
            return false;
        }
        if (getButtonNegativeIcon() != that.getButtonNegativeIcon()) {
            return false;
        }
        if (this.values.containsKey("draggable") != that.values.containsKey("draggable")) {
            return false;
        }
        return getDraggable() == that.getDraggable();
    }

    @Override
    public int hashCode() {
        // Folds the ten values in key order with multiplier 31, int overflow wrapping; nulls count
        // as 0 and booleans as 1 or 0. For example, null title and null desc give (0 + 31) * 31 +
        // 0 = 961 after two fields. Key presence is not hashed, so instances equal under equals
        // always hash alike.
        return ((((((((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31
                + (getDesc() != null ? getDesc().hashCode() : 0)) * 31
                + (getButtonPrimary() != null ? getButtonPrimary().hashCode() : 0)) * 31
                + (getButtonSecondary() != null ? getButtonSecondary().hashCode() : 0)) * 31
                + (getPrimaryType() != null ? getPrimaryType().hashCode() : 0)) * 31
                + (getSecondaryType() != null ? getSecondaryType().hashCode() : 0)) * 31
                + (getCancellable() ? 1 : 0)) * 31
                + getIconId()) * 31
                + getButtonNegativeIcon()) * 31
                + (getDraggable() ? 1 : 0);
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so the primitive-valued keys must be present, as
        // for equals and hashCode.
        return "InfoFragmentArgs{title=" + getTitle() + ", desc=" + getDesc() + ", buttonPrimary=" + getButtonPrimary() + ", buttonSecondary=" + getButtonSecondary() + ", primaryType=" + getPrimaryType() + ", secondaryType=" + getSecondaryType() + ", cancellable=" + getCancellable() + ", iconId=" + getIconId() + ", buttonNegativeIcon=" + getButtonNegativeIcon() + ", draggable=" + getDraggable() + "}";
    }

    /**
     * Mutable map of argument values; each setter returns this for chaining, and build hands a
     * copy to the new InfoFragmentArgs.
     */
    public static final class Builder {
        public final HashMap values;

        /**
         * Stores only the four required values; optional keys stay absent until set, and the
         * writers fill their defaults.
         */
        public Builder(@Nullable String title, @Nullable String desc, @Nullable String buttonSecondary, int iconId) {
            this.values = new HashMap();
            this.values.put("title", title);
            this.values.put("desc", desc);
            this.values.put("buttonSecondary", buttonSecondary);
            this.values.put("iconId", Integer.valueOf(iconId));
        }

        /**
         * Copies the entries, so edits made through this builder leave the source args unchanged.
         */
        public Builder(@NonNull InfoFragmentArgs infoFragmentArgs) {
            this.values = new HashMap();
            this.values.putAll(infoFragmentArgs.values);
        }

        @NonNull
        public InfoFragmentArgs build() {
            // The constructor copies the map, so the builder can be reused and later setter calls
            // do not change instances already built.
            return new InfoFragmentArgs(this.values);
        }

        @NonNull
        public Builder setTitle(@Nullable String title) {
            this.values.put("title", title);
            return this;
        }

        @NonNull
        public Builder setDesc(@Nullable String desc) {
            this.values.put("desc", desc);
            return this;
        }

        @NonNull
        public Builder setButtonPrimary(@NonNull String buttonPrimary) {
            // Rejects null at set time, the same rule fromBundle applies to this key.
            if (buttonPrimary == null) {
                throw new IllegalArgumentException("Argument \"buttonPrimary\" is marked as non-null but was passed a null value.");
            }
            this.values.put("buttonPrimary", buttonPrimary);
            return this;
        }

        @NonNull
        public Builder setButtonSecondary(@Nullable String buttonSecondary) {
            this.values.put("buttonSecondary", buttonSecondary);
            return this;
        }

        @NonNull
        public Builder setPrimaryType(@NonNull ButtonType buttonType) {
            // Null is refused here, so the primaryType getters return non-null once the key is
            // set.
            if (buttonType == null) {
                throw new IllegalArgumentException("Argument \"primaryType\" is marked as non-null but was passed a null value.");
            }
            this.values.put("primaryType", buttonType);
            return this;
        }

        @NonNull
        public Builder setSecondaryType(@NonNull ButtonType buttonType) {
            // Same null rule as setPrimaryType, applied to the secondary type.
            if (buttonType == null) {
                throw new IllegalArgumentException("Argument \"secondaryType\" is marked as non-null but was passed a null value.");
            }
            this.values.put("secondaryType", buttonType);
            return this;
        }

        @NonNull
        public Builder setCancellable(boolean cancellable) {
            this.values.put("cancellable", Boolean.valueOf(cancellable));
            return this;
        }

        @NonNull
        public Builder setIconId(int iconId) {
            // Overwrites the iconId given to the first constructor or copied from existing args.
            this.values.put("iconId", Integer.valueOf(iconId));
            return this;
        }

        @NonNull
        public Builder setButtonNegativeIcon(int buttonNegativeIcon) {
            this.values.put("buttonNegativeIcon", Integer.valueOf(buttonNegativeIcon));
            return this;
        }

        @NonNull
        public Builder setDraggable(boolean draggable) {
            this.values.put("draggable", Boolean.valueOf(draggable));
            return this;
        }

        /**
         * Builder getters read the current map, so they reflect every setter call made so far.
         */
        @Nullable
        public String getTitle() {
            return (String) this.values.get("title");
        }

        @Nullable
        public String getDesc() {
            return (String) this.values.get("desc");
        }

        @NonNull
        public String getButtonPrimary() {
            return (String) this.values.get("buttonPrimary");
        }

        @Nullable
        public String getButtonSecondary() {
            return (String) this.values.get("buttonSecondary");
        }

        @NonNull
        public ButtonType getPrimaryType() {
            return (ButtonType) this.values.get("primaryType");
        }

        @NonNull
        public ButtonType getSecondaryType() {
            return (ButtonType) this.values.get("secondaryType");
        }

        /**
         * Unboxes the stored value, so for a builder started from the required values the key must
         * have been set first.
         */
        public boolean getCancellable() {
            return ((Boolean) this.values.get("cancellable")).booleanValue();
        }

        public int getIconId() {
            return ((Integer) this.values.get("iconId")).intValue();
        }

        public int getButtonNegativeIcon() {
            // Same precondition: buttonNegativeIcon is absent until setButtonNegativeIcon is
            // called or copied from existing args.
            return ((Integer) this.values.get("buttonNegativeIcon")).intValue();
        }

        public boolean getDraggable() {
            return ((Boolean) this.values.get("draggable")).booleanValue();
        }
    }
}
