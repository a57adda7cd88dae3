package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101TextInputEditText;

/**
 * Root is the parent given to inflate. The border, input, count and error views are all required
 * under it.
 */
public final class ComponentA101TextAreaBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clBorder;

  @NonNull
  public final A101TextInputEditText etInput;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvError;

  public ComponentA101TextAreaBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clBorder, @NonNull A101TextInputEditText etInput,
      @NonNull TextView tvCount, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.clBorder = clBorder;
    this.etInput = etInput;
    this.tvCount = tvCount;
    this.tvError = tvError;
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
  public static ComponentA101TextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not reject null at runtime, so this check stops a null parent
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    } else {
      // Inflating with a parent and no attach flag adds the views to parent right away.
      inflater.inflate(R.layout.component_a101_text_area, parent);
      // Parent is bound because it now holds the inflated views. Any other view under parent with
      // a matching id can also satisfy a lookup.
      return bind(parent);
    }
  }

  /**
   * Binds the given {@code View} to a new {@link ComponentA101TextAreaBinding}.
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
  public static ComponentA101TextAreaBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup. After a break it names the first missing view, in order
    // border, input, count, error.
    int id;
    missingId: {
      id = R.id.cl_border;
      ConstraintLayout clBorder = ViewBindings.findChildViewById(rootView, id);
      if (clBorder == null) {
        break missingId;
      }

      id = R.id.et_input;
      A101TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new ComponentA101TextAreaBinding(rootView, clBorder, etInput, tvCount, tvError);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
