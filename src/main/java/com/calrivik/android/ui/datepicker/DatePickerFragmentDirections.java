/*
 * Lets the date picker screen reach the global in-app browser action by passing url and title
 * unchanged to NavSignDirections.globalToInAppBrowser.
 */
package com.calrivik.android.ui.datepicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.NavSignDirections;

public class DatePickerFragmentDirections {
	@NonNull
	public static NavSignDirections.GlobalToInAppBrowser globalToInAppBrowser(@Nullable String url,
			@Nullable String title) {
		return NavSignDirections.globalToInAppBrowser(url, title);
	}
}
