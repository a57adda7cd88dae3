/*
 * Binds the fragment_sales_agreement layout and exposes its RoundableLayout root, an indicator
 * view and a WebView. inflate passes the new tree to bind. bind requires both children and throws
 * a NullPointerException naming the first absent ID.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentSalesAgreementBinding implements ViewBinding {
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final WebView wvSalesAgreement;

  public FragmentSalesAgreementBinding(@NonNull RoundableLayout rootView,
      @NonNull View indicator, @NonNull WebView wvSalesAgreement) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.wvSalesAgreement = wvSalesAgreement;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then calls addView itself. A
    // true flag with a null parent therefore throws.
    View root = inflater.inflate(R.layout.fragment_sales_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Reached only when indicator was found. If wv_sales_agreement is missing, id already names
      // it when the block is left.
      id = R.id.wv_sales_agreement;
      WebView wvSalesAgreement = ViewBindings.findChildViewById(rootView, id);
      if (wvSalesAgreement == null) {
        break missingId;
      }

      // A root that is not a RoundableLayout fails this cast with ClassCastException.
      return new FragmentSalesAgreementBinding((RoundableLayout) rootView, indicator,
          wvSalesAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
