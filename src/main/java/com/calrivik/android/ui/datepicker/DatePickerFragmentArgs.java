/*
 * Holds the date picker's single "selected_date" string in a raw HashMap and converts it to and
 * from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw when the key is
 * absent. toBundle and toSavedStateHandle write the key only when the map holds it, so a null date
 * survives a round trip as a present key. The nested Builder seeds or copies its own map, and
 * build hands that map to the map-taking constructor, which copies it again, so later Builder
 * edits never reach an instance already built.
 */
package com.calrivik.android.ui.datepicker;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;

import java.util.HashMap;

/**
 * Navigation arguments for {@link com.calrivik.android.ui.datepicker.DatePickerFragment}.
 */
public class DatePickerFragmentArgs implements NavArgs {
	/**
	 * Keyed by argument name; every converter, getter, equals and hashCode reads the literal
	 * "selected_date", so a key renamed in one place but not the others is silently lost.
	 */
	public final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	public DatePickerFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@SuppressWarnings("unchecked")
	public DatePickerFragmentArgs() {
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static DatePickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
		DatePickerFragmentArgs __result = new DatePickerFragmentArgs();
		// Bundle.getString returns null for a key mapped to null, so a present but null date is
		// stored as null rather than rejected; only a missing key throws.
		if (ResponseHelper.containsBundleKey(bundle, "selected_date", DatePickerFragmentArgs.class)) {
			String selectedDate;
			selectedDate = bundle.getString("selected_date");
			__result.arguments.put("selected_date", selectedDate);
		} else {
			throw new IllegalArgumentException("Required argument \"selected_date\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static DatePickerFragmentArgs fromSavedStateHandle(
			@NonNull SavedStateHandle savedStateHandle) {
		DatePickerFragmentArgs __result = new DatePickerFragmentArgs();
		// contains checks for the key, not for a non-null value, so a stored null passes and
		// becomes a null date.
		if (savedStateHandle.contains("selected_date")) {
			String selectedDate;
			selectedDate = savedStateHandle.get("selected_date");
			__result.arguments.put("selected_date", selectedDate);
		} else {
			throw new IllegalArgumentException("Required argument \"selected_date\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public String getSelectedDate() {
		// Returns null both when the key is missing and when it maps to null; equals tells those
		// two cases apart with containsKey.
		return (String) arguments.get("selected_date");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		// An absent key stays absent in the Bundle, so feeding that Bundle back to fromBundle
		// throws.
		if (arguments.containsKey("selected_date")) {
			String selectedDate = (String) arguments.get("selected_date");
			__result.putString("selected_date", selectedDate);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle __result = new SavedStateHandle();
		if (arguments.containsKey("selected_date")) {
			String selectedDate = (String) arguments.get("selected_date");
			__result.set("selected_date", selectedDate);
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
		DatePickerFragmentArgs that = (DatePickerFragmentArgs) object;
		// Key presence is compared before the value, so an empty instance and one holding a null
		// date are unequal even though both read null; hashCode still gives both 31 (31 * 1 + 0),
		// which is allowed for unequal objects.
		if (arguments.containsKey("selected_date") != that.arguments.containsKey("selected_date")) {
			return false;
		}
		if (getSelectedDate() != null ? !getSelectedDate().equals(that.getSelectedDate()) : that.getSelectedDate() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Example: with the date "x", the result is 31 * 1 + "x".hashCode().
		result = 31 * result + (getSelectedDate() != null ? getSelectedDate().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "DatePickerFragmentArgs{"
        	+ "selectedDate=" + getSelectedDate()
        	+ "}";
	}

	public static final class Builder {
		/**
		 * Separate from any instance's map until build copies it.
		 */
		public final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public Builder(@NonNull DatePickerFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		public Builder(@Nullable String selectedDate) {
			// Puts the key even for a null argument, so an instance built from here always passes
			// toBundle followed by fromBundle.
			this.arguments.put("selected_date", selectedDate);
		}

		@NonNull
		public DatePickerFragmentArgs build() {
			DatePickerFragmentArgs result = new DatePickerFragmentArgs(arguments);
			return result;
		}

		@NonNull
		public Builder setSelectedDate(@Nullable String selectedDate) {
			this.arguments.put("selected_date", selectedDate);
			return this;
		}

		@SuppressWarnings("unchecked")
		@Nullable
		public String getSelectedDate() {
			return (String) arguments.get("selected_date");
		}
	}
}
