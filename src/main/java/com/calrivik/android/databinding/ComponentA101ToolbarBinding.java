package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

/**
 * Root is the parent given to inflate, so the back icon and title are located under that parent.
 */
public final class ComponentA101ToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  public ComponentA101ToolbarBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into the given parent and binds the parent.
   *
   * @param parent
   *          The hierarchy's parent layout.
   *
   * @throws NullPointerException
   *           if {@code parent} is {@code null}.
   */
  @NonNull
  public static ComponentA101ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, because the @NonNull annotation has no effect at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    } else {
      // Attaches the toolbar views directly to parent as part of inflation.
      inflater.inflate(R.layout.component_a101_toolbar, parent);
      // Lookups search all of parent, so they may also match views that were already there.
      return bind(parent);
    }
  }

  /**
   * Binds the given {@code View} to a new {@link ComponentA101ToolbarBinding}.
   *
   * @param rootView
   *          The view to which to bind.
   *
   * @return A new binding instance for the {@code rootView}.
   *
   * @throws NullPointerException
   *           if a required child view is missing.
   */
  @NonNull
  public static ComponentA101ToolbarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error names the back icon or title, whichever is
    // missing first.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ComponentA101ToolbarBinding(rootView, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
