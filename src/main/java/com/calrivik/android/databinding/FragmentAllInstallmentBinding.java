/*
 * Binds the installment list layout, whose root is a RoundableLayout holding a plain View with id
 * indicator and a RecyclerView. bind looks up these two children and throws naming the first one
 * that is absent, so a returned binding has both set.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentAllInstallmentBinding implements ViewBinding {
  /**
   * bind casts its argument to RoundableLayout, so a root of another class throws a
   * ClassCastException.
   */
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final RecyclerView rvAllInstallments;

  public FragmentAllInstallmentBinding(@NonNull RoundableLayout rootView, @NonNull View indicator,
      @NonNull RecyclerView rvAllInstallments) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rvAllInstallments = rvAllInstallments;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. A null parent with attachToParent set to true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_all_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllInstallmentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.indicator;
      // Typed as plain View, so a view of any class with this id is accepted without a cast
      // failure.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv_all_installments;
      RecyclerView rvAllInstallments = ViewBindings.findChildViewById(rootView, id);
      if (rvAllInstallments == null) {
        break missingId;
      }

      // The RecyclerView lookup is checked second, so if both views are missing the exception
      // names indicator.
      return new FragmentAllInstallmentBinding((RoundableLayout) rootView, indicator,
          rvAllInstallments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
