/*
 * Binds the fragment_removed_items layout, whose top view is a RoundableLayout, to six typed child
 * fields. inflate builds the tree and hands it to bind. bind finds each child by id and builds the
 * instance, or throws naming the first id it could not find.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentRemovedItemsBinding implements ViewBinding {
  /**
   * Named rootView here, where the other bindings use root. It is the layout's top view, cast in
   * bind, not a looked-up child.
   */
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final A101Button btnOk;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RecyclerView rvRemovedItems;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public FragmentRemovedItemsBinding(@NonNull RoundableLayout rootView,
      @NonNull A101Button btnOk, @NonNull View divider, @NonNull ImageView ivError,
      @NonNull RecyclerView rvRemovedItems, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.divider = divider;
    this.ivError = ivError;
    this.rvRemovedItems = rvRemovedItems;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemovedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemovedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's top view, and parent only shapes
    // its layout params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_removed_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemovedItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each lookup, so the code after the labelled block knows which lookup
      // failed: with btn_ok present but divider absent, the exception names divider and the
      // remaining four ids are never searched.
      id = R.id.btn_ok;
      A101Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.rv_removed_items;
      RecyclerView rvRemovedItems = ViewBindings.findChildViewById(rootView, id);
      if (rvRemovedItems == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RoundableLayout top view; any other class gives ClassCastException
      // here even after all six children are found.
      return new FragmentRemovedItemsBinding((RoundableLayout) rootView, btnOk, divider, ivError,
          rvRemovedItems, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
