/*
 * Exposes this screen's single outgoing action, passing title, url, content and webPage unchanged
 * to ItemHomeDirections.globalToInfo and returning what it returns.
 */
package com.calrivik.android.ui.fullscreenimage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemHomeDirections;

public class FullScreenImageFragmentDirections {
  @NonNull
  public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String title,
      @Nullable String url, @Nullable String content, int webPage) {
    return ItemHomeDirections.globalToInfo(title,url,content,webPage);
  }
}
