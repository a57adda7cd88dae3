/*
 * Holds the preview screen's three navigation arguments, selected_date, selected_hour and
 * delivery_time, as nullable strings in one raw HashMap keyed by argument name. The two readers,
 * fromBundle and fromSavedStateHandle, require all three keys and throw on the first one missing.
 * The two writers emit only the keys the map contains, so a key holding null is kept. Builder
 * keeps a separate map that build copies into a new instance. equals checks both key presence and
 * value for each argument, while hashCode combines only the values.
 */
package com.calrivik.android.ui.availableslotspreview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;

import java.util.HashMap;

public class AvailableSlotsPreviewFragmentArgs implements NavArgs {
    /**
     * A null value under a present key is allowed; the readers, the writers and equals all look at
     * whether the key is present, not at its value.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public AvailableSlotsPreviewFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public AvailableSlotsPreviewFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries into this instance's own map, so a Builder that keeps changing
        // its map does not alter instances it has already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AvailableSlotsPreviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AvailableSlotsPreviewFragmentArgs __result = new AvailableSlotsPreviewFragmentArgs();
        // The selected_date check is made through ResponseHelper.containsBundleKey with this
        // class; the two later keys are checked with bundle.containsKey.
        if (ResponseHelper.containsBundleKey(bundle, "selected_date", AvailableSlotsPreviewFragmentArgs.class)) {
            String selectedDate;
            // getString gives null for a null value or a non-string value, so such a key still
            // counts as present and is stored as null.
            selectedDate = bundle.getString("selected_date");
            __result.arguments.put("selected_date", selectedDate);
        } else {
            throw new IllegalArgumentException("Required argument \"selected_date\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("selected_hour")) {
            String selectedHour;
            selectedHour = bundle.getString("selected_hour");
            __result.arguments.put("selected_hour", selectedHour);
        } else {
            throw new IllegalArgumentException("Required argument \"selected_hour\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("delivery_time")) {
            String deliveryTime;
            deliveryTime = bundle.getString("delivery_time");
            __result.arguments.put("delivery_time", deliveryTime);
        } else {
            // Keys are checked in the order date, hour, delivery time, so a bundle missing all
            // three reports only the date.
            throw new IllegalArgumentException("Required argument \"delivery_time\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AvailableSlotsPreviewFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        AvailableSlotsPreviewFragmentArgs __result = new AvailableSlotsPreviewFragmentArgs();
        // Same three required keys in the same order as fromBundle, read from a SavedStateHandle
        // instead.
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
        if (savedStateHandle.contains("delivery_time")) {
            String deliveryTime;
            deliveryTime = savedStateHandle.get("delivery_time");
            __result.arguments.put("delivery_time", deliveryTime);
        } else {
            throw new IllegalArgumentException("Required argument \"delivery_time\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectedDate() {
        // Null here means either no key or a key mapped to null; arguments.containsKey separates
        // the two cases.
        return (String) arguments.get("selected_date");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectedHour() {
        return (String) arguments.get("selected_hour");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDeliveryTime() {
        return (String) arguments.get("delivery_time");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // A key absent from the map is left out of the Bundle, so an instance from the empty
        // constructor produces a Bundle that fromBundle rejects.
        if (arguments.containsKey("selected_date")) {
            String selectedDate = (String) arguments.get("selected_date");
            __result.putString("selected_date", selectedDate);
        }
        if (arguments.containsKey("selected_hour")) {
            String selectedHour = (String) arguments.get("selected_hour");
            __result.putString("selected_hour", selectedHour);
        }
        if (arguments.containsKey("delivery_time")) {
            String deliveryTime = (String) arguments.get("delivery_time");
            __result.putString("delivery_time", deliveryTime);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Builds a new handle on each call and, as in toBundle, sets only the keys held in the
        // map.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("selected_date")) {
            String selectedDate = (String) arguments.get("selected_date");
            __result.set("selected_date", selectedDate);
        }
        if (arguments.containsKey("selected_hour")) {
            String selectedHour = (String) arguments.get("selected_hour");
            __result.set("selected_hour", selectedHour);
        }
        if (arguments.containsKey("delivery_time")) {
            String deliveryTime = (String) arguments.get("delivery_time");
            __result.set("delivery_time", deliveryTime);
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
        AvailableSlotsPreviewFragmentArgs that = (AvailableSlotsPreviewFragmentArgs) object;
        // Each argument is checked for presence first and then for value, so an instance lacking a
        // key is unequal to one holding null under it.
        if (arguments.containsKey("selected_date") != that.arguments.containsKey("selected_date")) {
            return false;
        }
        // Null-safe value check: two nulls match, otherwise equals must hold on the non-null
        // value.
        if (getSelectedDate() != null ? !getSelectedDate().equals(that.getSelectedDate()) : that.getSelectedDate() != null) {
            return false;
        }
        if (arguments.containsKey("selected_hour") != that.arguments.containsKey("selected_hour")) {
            return false;
        }
        if (getSelectedHour() != null ? !getSelectedHour().equals(that.getSelectedHour()) : that.getSelectedHour() != null) {
            return false;
        }
        if (arguments.containsKey("delivery_time") != that.arguments.containsKey("delivery_time")) {
            return false;
        }
        if (getDeliveryTime() != null ? !getDeliveryTime().equals(that.getDeliveryTime()) : that.getDeliveryTime() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // 31-multiplier mix over the three values, with null counting as 0; with all three null:
        // 31*(31*(31*1+0)+0)+0 = 29791. Key presence is not part of the hash, so instances that
        // differ only in presence collide, which the hashCode contract permits.
        result = 31 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
        result = 31 * result + (getSelectedHour() != null ? getSelectedHour().hashCode() : 0);
        result = 31 * result + (getDeliveryTime() != null ? getDeliveryTime().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "AvailableSlotsPreviewFragmentArgs{"
                + "selectedDate=" + getSelectedDate()
                + ", selectedHour=" + getSelectedHour()
                + ", deliveryTime=" + getDeliveryTime()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        /**
         * Independent of every built instance, since build copies it, so one builder can be
         * changed and built again.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull AvailableSlotsPreviewFragmentArgs original) {
            // Takes over the original's entries and its missing keys as they are, so an unchanged
            // build is equal to the original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@Nullable String selectedDate, @Nullable String selectedHour,
                       @Nullable String deliveryTime) {
            // All three keys are put even for null values, so an instance built from this
            // constructor holds every key and its toBundle writes all three.
            this.arguments.put("selected_date", selectedDate);
            this.arguments.put("selected_hour", selectedHour);
            this.arguments.put("delivery_time", deliveryTime);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public AvailableSlotsPreviewFragmentArgs build() {
            AvailableSlotsPreviewFragmentArgs result = new AvailableSlotsPreviewFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setSelectedDate(@Nullable String selectedDate) {
            // Replaces any earlier date and returns this builder so that calls can be chained.
            this.arguments.put("selected_date", selectedDate);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setSelectedHour(@Nullable String selectedHour) {
            this.arguments.put("selected_hour", selectedHour);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setDeliveryTime(@Nullable String deliveryTime) {
            // Replaces any earlier delivery time and returns this builder for chaining.
            this.arguments.put("delivery_time", deliveryTime);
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

        @SuppressWarnings("unchecked")
        @Nullable
        public String getDeliveryTime() {
            return (String) arguments.get("delivery_time");
        }
    }
}
