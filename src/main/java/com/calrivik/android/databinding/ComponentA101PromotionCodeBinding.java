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
 * The root is the parent passed to inflate, so getRoot returns that parent rather than a view
 * created by this layout.
 */
public final class ComponentA101PromotionCodeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ConstraintLayout clBorder;

  @NonNull
  public final A101TextInputEditText etInput;

  public ComponentA101PromotionCodeBinding(@NonNull View rootView, @NonNull TextView btnApply,
      @NonNull ConstraintLayout clBorder, @NonNull A101TextInputEditText etInput) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clBorder = clBorder;
    this.etInput = etInput;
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
  public static ComponentA101PromotionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at runtime. This explicit check fails before
    // the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    } else {
      // Attaches to parent at once, and no separate addView step exists for this layout.
      inflater.inflate(R.layout.component_a101_promotion_code, parent);
      // Lookups search the whole parent, so another view under it with a matching id can satisfy a
      // lookup.
      return bind(parent);
    }
  }

  /**
   * Binds the given {@code View} to a new {@link ComponentA101PromotionCodeBinding}.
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
  public static ComponentA101PromotionCodeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it identifies which required view was absent.
    int id;
    missingId: {
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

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

      return new ComponentA101PromotionCodeBinding(rootView, btnApply, clBorder, etInput);
    }
    // Converts the id into its resource name so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
