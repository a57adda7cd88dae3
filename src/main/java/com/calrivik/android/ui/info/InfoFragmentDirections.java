/*
 * Builds the action for opening the info screen by passing all four arguments unchanged to
 * ItemHomeDirections.globalToInfo.
 */
package com.calrivik.android.ui.info;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemHomeDirections;

public class InfoFragmentDirections {
  @NonNull
  public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String title,
      @Nullable String url, @Nullable String content, int infoType) {
    return ItemHomeDirections.globalToInfo(title, url, content, infoType);
  }
}
