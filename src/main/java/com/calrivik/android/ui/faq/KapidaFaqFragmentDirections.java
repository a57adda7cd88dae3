/*
 * Exposes the global info popup action to the FAQ screen by forwarding the text, title, top icon
 * and its int colour unchanged to ItemHomeDirections.globalToInfo.
 */
package com.calrivik.android.ui.faq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemHomeDirections;

public class KapidaFaqFragmentDirections {
	@NonNull
	public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String popupInfo,
			@Nullable String popupTitle, @Nullable String popupTopIcon, int popupTopIconColor) {
		return ItemHomeDirections.globalToInfo(popupInfo, popupTitle, popupTopIcon, popupTopIconColor);
	}
}
