/*
 * Gives typed access to the fragment_return_select_product layout: a ConstraintLayout top view and
 * nine children found by id, including two A101Checkbox views, a RecyclerView and a
 * RoundableLayout. inflate creates the tree, and bind performs the nine lookups in order. bind
 * either passes all the views to the constructor or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101Checkbox;
import com.calrivik.android.ui.component.A101Toolbar;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentReturnSelectProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final A101Button btnContinue;

  /**
   * cbReturnProduct and chkSelectAll share a type but live under different ids, cb_return_product
   * and chk_select_all, so swapping them in the layout would not be caught by bind.
   */
  @NonNull
  public final A101Checkbox cbReturnProduct;

  @NonNull
  public final A101Checkbox chkSelectAll;

  @NonNull
  public final RoundableLayout clBottom;

  @NonNull
  public final View divider;

  /**
   * A second plain View under id divider2; like divider it is checked only for presence, not
   * class.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvSelectedProductCount;

  /**
   * Assigns fields only. bind is the path that checks every view exists, so a direct call receives
   * no such check.
   */
  public FragmentReturnSelectProductBinding(@NonNull ConstraintLayout root,
      @NonNull A101Button btnContinue, @NonNull A101Checkbox cbReturnProduct,
      @NonNull A101Checkbox chkSelectAll, @NonNull RoundableLayout clBottom,
      @NonNull View divider, @NonNull View divider2, @NonNull RecyclerView rvProducts,
      @NonNull A101Toolbar toolbar, @NonNull TextView tvSelectedProductCount) {
    this.root = root;
    this.btnContinue = btnContinue;
    this.cbReturnProduct = cbReturnProduct;
    this.chkSelectAll = chkSelectAll;
    this.clBottom = clBottom;
    this.divider = divider;
    this.divider2 = divider2;
    this.rvProducts = rvProducts;
    this.toolbar = toolbar;
    this.tvSelectedProductCount = tvSelectedProductCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentReturnSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's top view for bind. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_return_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnSelectProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The nine lookups stop at the first null. For example, if rv_products is absent, the seven
      // earlier lookups succeed, and toolbar and tv_selected_product_count are never searched.
      id = R.id.btn_continue;
      A101Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cb_return_product;
      A101Checkbox cbReturnProduct = ViewBindings.findChildViewById(rootView, id);
      if (cbReturnProduct == null) {
        break missingId;
      }

      id = R.id.chk_select_all;
      A101Checkbox chkSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (chkSelectAll == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      // The view with id cl_bottom must be a RoundableLayout; another class throws
      // ClassCastException at this assignment.
      RoundableLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_selected_product_count;
      TextView tvSelectedProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedProductCount == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout for this cast; all nine children have already been
      // checked non-null by this point.
      return new FragmentReturnSelectProductBinding((ConstraintLayout) rootView, btnContinue,
          cbReturnProduct, chkSelectAll, clBottom, divider, divider2, rvProducts, toolbar,
          tvSelectedProductCount);
    }
    // id still holds the lookup that failed, and getResourceName converts it to the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
