package com.calrivik.android.ui.faq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemHomeDirections;

public class FaqFragmentDirections {
  /**
   * @param type nullable: true
   * @param title nullable: true
   * @param value nullable: true
   */
  @NonNull
  public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String type, @Nullable String title,
      @Nullable String value, int arguments) {
    // Delegates to the global action in ItemHomeDirections. The three strings may be null;
    // arguments is required.
    return ItemHomeDirections.globalToInfo(type, title, value, arguments);
  }
}
