/*
 * Offers the global info navigation from the sales agreement screen by delegating to
 * ItemHomeDirections.globalToInfo with the same title, description, url and info type.
 */
package com.calrivik.android.ui.salesAgreement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrivik.android.ItemHomeDirections;

public class SalesAgreementFragmentDirections {
  @NonNull
  public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String title,
      @Nullable String description, @Nullable String url, int infoType) {
    return ItemHomeDirections.globalToInfo(title,description,url,infoType);
  }
}
