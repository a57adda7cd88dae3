/*
 * Binds the fragment_select_address layout. bind finds an indicator view, a RecyclerView and a
 * TextView under a RoundableLayout root and wraps them, and the inflate overloads create the tree
 * first and then call bind. A missing child ends binding with a NullPointerException naming its
 * ID, and a root of another type fails the cast.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentSelectAddressBinding implements ViewBinding {
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Stores references as given, without checks, so bind is the path that guarantees all three
   * children were found under rootView.
   */
  public FragmentSelectAddressBinding(@NonNull RoundableLayout rootView,
      @NonNull View indicator, @NonNull RecyclerView rvAddressList,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rvAddressList = rvAddressList;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only shapes layout params. The view joins parent
    // solely through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Runs only after indicator was found. If rv_address_list is absent, id is left on it and
      // the message names rv_address_list, while tv_page_title is never checked.
      id = R.id.rv_address_list;
      RecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressList == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new FragmentSelectAddressBinding((RoundableLayout) rootView, indicator, rvAddressList,
          tvPageTitle);
    }
    // The message uses the full resource name, not the bare integer, so the failing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
