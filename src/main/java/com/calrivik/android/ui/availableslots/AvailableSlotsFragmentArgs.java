/*
 * Holds the available-slots screen's two navigation arguments, selected_date and selected_hour, as
 * nullable strings in one raw HashMap keyed by their argument names. fromBundle and
 * fromSavedStateHandle need both keys and throw if either is absent. toBundle and
 * toSavedStateHandle write back only the keys the map holds, so a present key with a null value
 * survives a round trip. Builder fills its own map and build copies it into a new instance. equals
 * compares key presence as well as values, while hashCode looks only at the values.
 */
package com.calrivik.android.ui.availableslots;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;

import java.util.HashMap;

public class AvailableSlotsFragmentArgs implements NavArgs {
    /**
     * A key may map to null; the readers test whether the key is present, and equals compares that
     * presence too.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public AvailableSlotsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public AvailableSlotsFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries, so later changes to the caller's map, such as a Builder's, do
        // not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AvailableSlotsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AvailableSlotsFragmentArgs __result = new AvailableSlotsFragmentArgs();
        // The selected_date presence test goes through ResponseHelper.containsBundleKey with this
        // class, while selected_hour below is tested with bundle.containsKey.
        if (ResponseHelper.containsBundleKey(bundle, "selected_date", AvailableSlotsFragmentArgs.class)) {
            String selectedDate;
            // getString returns null for a null value or a non-string one, so a present key with
            // such a value is accepted and stored as null.
            selectedDate = bundle.getString("selected_date");
            __result.arguments.put("selected_date", selectedDate);
        } else {
            // Both arguments are required and are checked in order, so a bundle missing both
            // reports the date first.
            throw new IllegalArgumentException("Required argument \"selected_date\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("selected_hour")) {
            String selectedHour;
            selectedHour = bundle.getString("selected_hour");
            __result.arguments.put("selected_hour", selectedHour);
        } else {
            throw new IllegalArgumentException("Required argument \"selected_hour\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AvailableSlotsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        AvailableSlotsFragmentArgs __result = new AvailableSlotsFragmentArgs();
        // Same two required keys, in the same order as fromBundle, read from a SavedStateHandle
        // instead of a Bundle.
        if (savedStateHandle.contains("selected_date")) {
            String selectedDate;
            selectedDate = savedStateHandle.get("selected_date");
            __result.arguments.put("selected_date", selectedDate);
        } else {
            throw new IllegalArgumentException("Required argument \"selected_date\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("selected_hour")) {
            String selectedHour;
            selectedHour = savedStateHandle.get("selected_hour");
            __result.arguments.put("selected_hour", selectedHour);
        } else {
            throw new IllegalArgumentException("Required argument \"selected_hour\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectedDate() {
        // Returns null both when the key is absent and when it maps to null; only
        // arguments.containsKey tells the two apart.
        return (String) arguments.get("selected_date");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectedHour() {
        return (String) arguments.get("selected_hour");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes only keys held in the map, so an instance from the no-argument constructor gives
        // an empty Bundle, which fromBundle would reject.
        if (arguments.containsKey("selected_date")) {
            String selectedDate = (String) arguments.get("selected_date");
            __result.putString("selected_date", selectedDate);
        }
        if (arguments.containsKey("selected_hour")) {
            String selectedHour = (String) arguments.get("selected_hour");
            __result.putString("selected_hour", selectedHour);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // A new handle is made on each call, and keys absent from the map are left unset, as in
        // toBundle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("selected_date")) {
            String selectedDate = (String) arguments.get("selected_date");
            __result.set("selected_date", selectedDate);
        }
        if (arguments.containsKey("selected_hour")) {
            String selectedHour = (String) arguments.get("selected_hour");
            __result.set("selected_hour", selectedHour);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AvailableSlotsFragmentArgs that = (AvailableSlotsFragmentArgs) object;
        // Presence is compared before value, so an instance without the date key is unequal to one
        // holding null for it, although both getters return null.
        if (arguments.containsKey("selected_date") != that.arguments.containsKey("selected_date")) {
            return false;
        }
        // Null-safe comparison: the values match when both are null or when equals holds on the
        // non-null pair.
        if (getSelectedDate() != null ? !getSelectedDate().equals(that.getSelectedDate()) : that.getSelectedDate() != null) {
            return false;
        }
        if (arguments.containsKey("selected_hour") != that.arguments.containsKey("selected_hour")) {
            return false;
        }
        if (getSelectedHour() != null ? !getSelectedHour().equals(that.getSelectedHour()) : that.getSelectedHour() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // 31-multiplier mix of the two values, with null counting as 0; with both null:
        // 31*(31*1+0)+0 = 961. Presence is ignored, so instances that equals tells apart by
        // presence alone share a hash, which the hashCode contract allows.
        result = 31 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
        result = 31 * result + (getSelectedHour() != null ? getSelectedHour().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "AvailableSlotsFragmentArgs{"
                + "selectedDate=" + getSelectedDate()
                + ", selectedHour=" + getSelectedHour()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        /**
         * This map stays separate from any built instance, because build copies it, so the builder
         * can be changed and reused after build.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull AvailableSlotsFragmentArgs original) {
            // Copies the original's entries, including the absence of any key, so building without
            // changes gives an instance equal to the original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@Nullable String selectedDate, @Nullable String selectedHour) {
            // Both keys are put even when the values are null, so an instance built from this
            // constructor holds both keys and toBundle writes both.
            this.arguments.put("selected_date", selectedDate);
            this.arguments.put("selected_hour", selectedHour);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public AvailableSlotsFragmentArgs build() {
            AvailableSlotsFragmentArgs result = new AvailableSlotsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setSelectedDate(@Nullable String selectedDate) {
            // Overwrites any earlier value and returns this builder for chaining.
            this.arguments.put("selected_date", selectedDate);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setSelectedHour(@Nullable String selectedHour) {
            this.arguments.put("selected_hour", selectedHour);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getSelectedDate() {
            return (String) arguments.get("selected_date");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getSelectedHour() {
            return (String) arguments.get("selected_hour");
        }
    }
}
