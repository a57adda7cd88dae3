/*
 * Wraps the fragment_help_and_support layout in a typed holder for its toolbar, three A101Line
 * entries, and the call-customer-service container with its icon and text. inflate builds the view
 * tree and passes it to bind. bind finds the seven child views by id in a fixed order and stops at
 * the first one absent. Otherwise it builds the binding through the constructor. The fields are
 * final, so one binding always refers to the views of one inflated tree.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Line;
import com.calrivik.android.ui.component.A101Toolbar;

public final class FragmentHelpAndSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final A101Line btnFaq;

  @NonNull
  public final A101Line btnLiveSupport;

  @NonNull
  public final A101Line btnWhatsappSupport;

  @NonNull
  public final ConstraintLayout clCallCustomerService;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvCallCustomerService;

  /**
   * Three A101Line and two ConstraintLayout parameters sit side by side. Swapping same-typed
   * arguments still compiles but binds the wrong views, and bind is the caller shown that keeps
   * this order.
   */
  public FragmentHelpAndSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull A101Line btnFaq, @NonNull A101Line btnLiveSupport,
      @NonNull A101Line btnWhatsappSupport, @NonNull ConstraintLayout clCallCustomerService,
      @NonNull ImageView ivCall, @NonNull A101Toolbar toolbar,
      @NonNull TextView tvCallCustomerService) {
    this.rootView = rootView;
    this.btnFaq = btnFaq;
    this.btnLiveSupport = btnLiveSupport;
    this.btnWhatsappSupport = btnWhatsappSupport;
    this.clCallCustomerService = clCallCustomerService;
    this.ivCall = ivCall;
    this.toolbar = toolbar;
    this.tvCallCustomerService = tvCallCustomerService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the root's layout params are
    // resolved against it.
    View root = inflater.inflate(R.layout.fragment_help_and_support, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpAndSupportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on the first missing view it names it in the error.
    int id;
    // Each lookup that returns null breaks out of this block to the throw at the end. id still
    // names the view that failed, so one absent view stops the rest from being checked.
    missingId: {
      id = R.id.btn_faq;
      A101Line btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.btn_live_support;
      A101Line btnLiveSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveSupport == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp_support;
      A101Line btnWhatsappSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsappSupport == null) {
        break missingId;
      }

      id = R.id.cl_call_customer_service;
      // If the view under cl_call_customer_service exists but is not a ConstraintLayout, this
      // assignment throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout clCallCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (clCallCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_call_customer_service;
      TextView tvCallCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCustomerService == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups passed, and throws ClassCastException if
      // the tree's root is not a ConstraintLayout.
      return new FragmentHelpAndSupportBinding((ConstraintLayout) rootView, btnFaq, btnLiveSupport,
          btnWhatsappSupport, clCallCustomerService, ivCall, toolbar, tvCallCustomerService);
    }
    // getResourceName gives the package:type/entry form; a layout without the toolbar yields a
    // message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
