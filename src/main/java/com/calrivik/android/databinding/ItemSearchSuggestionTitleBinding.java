/*
 * Wraps item_search_suggestion_title, whose root is itself a TextView. There are no child lookups;
 * bind only checks rootView for null and casts it. inflate creates the view detached, adds it to
 * parent when asked, then binds it.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrivik.android.R;

public final class ItemSearchSuggestionTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemSearchSuggestionTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_suggestion_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestionTitleBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at runtime, so a null is rejected here
    // with a message that is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new ItemSearchSuggestionTitleBinding((TextView) rootView);
  }
}
