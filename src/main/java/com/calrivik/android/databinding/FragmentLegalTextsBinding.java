/*
 * Gives typed access to the legal-texts screen: a toolbar and fifteen A101Line rows, one per legal
 * text such as membershipAgreement or rightOfWithdrawal. bind walks the sixteen child IDs and
 * stops at the first absent one, throwing with its resource name. Otherwise it passes all views to
 * the constructor, which copies them into final fields. Callers use inflate when creating the
 * screen or bind when a root view already exists; either way the resulting binding's fields are
 * non-null.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Line;
import com.calrivik.android.ui.component.A101Toolbar;

/**
 * A class used to access the layout configuration and the set id values if needed in Kotlin/Java codes.
 */
public final class FragmentLegalTextsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it has to be a ConstraintLayout for
   * the cast in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Each A101Line field refers to a distinct child of root, found by its own ID; the fields keep
   * the order of the constructor parameters.
   */
  @NonNull
  public final A101Line cancellationReturnPolicy;

  @NonNull
  public final A101Line clarification;

  @NonNull
  public final A101Line clarificationCustomerInfoPolicy;

  @NonNull
  public final A101Line distanceSalesContract;

  @NonNull
  public final A101Line environmentalPolicy;

  @NonNull
  public final A101Line explicitConsent;

  @NonNull
  public final A101Line kurbanClarificationPolicy;

  @NonNull
  public final A101Line kurbanExplicitConsentPolicy;

  @NonNull
  public final A101Line kurbanFatwaPolicy;

  @NonNull
  public final A101Line kurbanSalesPolicy;

  @NonNull
  public final A101Line membershipAgreement;

  @NonNull
  public final A101Line occupationalHealthAndSafetyPolicy;

  @NonNull
  public final A101Line personalDataProtection;

  @NonNull
  public final A101Line preliminaryInformationForm;

  @NonNull
  public final A101Line rightOfWithdrawal;

  @NonNull
  public final A101Toolbar toolbar;

  /**
   * All fifteen A101Line parameters share one type, so swapping two arguments compiles and
   * silently binds a row to the wrong field. Callers should keep the order shown, which matches
   * the fields.
   */
  public FragmentLegalTextsBinding(@NonNull ConstraintLayout rootView,
      @NonNull A101Line cancellationReturnPolicy, @NonNull A101Line clarification,
      @NonNull A101Line clarificationCustomerInfoPolicy, @NonNull A101Line distanceSalesContract,
      @NonNull A101Line environmentalPolicy, @NonNull A101Line explicitConsent,
      @NonNull A101Line kurbanClarificationPolicy, @NonNull A101Line kurbanExplicitConsentPolicy,
      @NonNull A101Line kurbanFatwaPolicy, @NonNull A101Line kurbanSalesPolicy,
      @NonNull A101Line membershipAgreement,
      @NonNull A101Line occupationalHealthAndSafetyPolicy,
      @NonNull A101Line personalDataProtection, @NonNull A101Line preliminaryInformationForm,
      @NonNull A101Line rightOfWithdrawal, @NonNull A101Toolbar toolbar) {
    this.root = rootView;
    this.cancellationReturnPolicy = cancellationReturnPolicy;
    this.clarification = clarification;
    this.clarificationCustomerInfoPolicy = clarificationCustomerInfoPolicy;
    this.distanceSalesContract = distanceSalesContract;
    this.environmentalPolicy = environmentalPolicy;
    this.explicitConsent = explicitConsent;
    this.kurbanClarificationPolicy = kurbanClarificationPolicy;
    this.kurbanExplicitConsentPolicy = kurbanExplicitConsentPolicy;
    this.kurbanFatwaPolicy = kurbanFatwaPolicy;
    this.kurbanSalesPolicy = kurbanSalesPolicy;
    this.membershipAgreement = membershipAgreement;
    this.occupationalHealthAndSafetyPolicy = occupationalHealthAndSafetyPolicy;
    this.personalDataProtection = personalDataProtection;
    this.preliminaryInformationForm = preliminaryInformationForm;
    this.rightOfWithdrawal = rightOfWithdrawal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLegalTextsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters; the
    // caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root. With true it would return the
    // parent, which bind would then search instead.
    View root = inflater.inflate(R.layout.fragment_legal_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalTextsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; each break leaves it at the failing ID so the code after
    // the block can name that view.
    int id;
    missingId: {
      id = R.id.cancellationReturnPolicy;
      A101Line cancellationReturnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cancellationReturnPolicy == null) {
        break missingId;
      }

      id = R.id.clarification;
      A101Line clarification = ViewBindings.findChildViewById(rootView, id);
      if (clarification == null) {
        break missingId;
      }

      // This ID is snake_case although the field is camelCase; the R.id name, not the field name,
      // must match the layout.
      id = R.id.clarification_customer_info_policy;
      A101Line clarificationCustomerInfoPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clarificationCustomerInfoPolicy == null) {
        break missingId;
      }

      id = R.id.distanceSalesContract;
      A101Line distanceSalesContract = ViewBindings.findChildViewById(rootView, id);
      if (distanceSalesContract == null) {
        break missingId;
      }

      id = R.id.environmentalPolicy;
      A101Line environmentalPolicy = ViewBindings.findChildViewById(rootView, id);
      if (environmentalPolicy == null) {
        break missingId;
      }

      id = R.id.explicitConsent;
      A101Line explicitConsent = ViewBindings.findChildViewById(rootView, id);
      if (explicitConsent == null) {
        break missingId;
      }

      // The four kurban lookups run back to back in this order. If, say, kurban_fatwa_policy is
      // absent but the two before it exist, the exception names kurban_fatwa_policy, and
      // kurban_sales_policy and later rows are never searched.
      id = R.id.kurban_clarification_policy;
      A101Line kurbanClarificationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (kurbanClarificationPolicy == null) {
        break missingId;
      }

      id = R.id.kurban_explicit_consent_policy;
      A101Line kurbanExplicitConsentPolicy = ViewBindings.findChildViewById(rootView, id);
      if (kurbanExplicitConsentPolicy == null) {
        break missingId;
      }

      id = R.id.kurban_fatwa_policy;
      A101Line kurbanFatwaPolicy = ViewBindings.findChildViewById(rootView, id);
      if (kurbanFatwaPolicy == null) {
        break missingId;
      }

      id = R.id.kurban_sales_policy;
      A101Line kurbanSalesPolicy = ViewBindings.findChildViewById(rootView, id);
      if (kurbanSalesPolicy == null) {
        break missingId;
      }

      id = R.id.membershipAgreement;
      A101Line membershipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (membershipAgreement == null) {
        break missingId;
      }

      id = R.id.occupationalHealthAndSafetyPolicy;
      A101Line occupationalHealthAndSafetyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (occupationalHealthAndSafetyPolicy == null) {
        break missingId;
      }

      id = R.id.personalDataProtection;
      A101Line personalDataProtection = ViewBindings.findChildViewById(rootView, id);
      if (personalDataProtection == null) {
        break missingId;
      }

      id = R.id.preliminaryInformationForm;
      A101Line preliminaryInformationForm = ViewBindings.findChildViewById(rootView, id);
      if (preliminaryInformationForm == null) {
        break missingId;
      }

      id = R.id.rightOfWithdrawal;
      A101Line rightOfWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (rightOfWithdrawal == null) {
        break missingId;
      }

      // The toolbar is checked last, so a layout missing both a row and the toolbar reports the
      // row.
      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Only rootView is cast, and the
      // cast throws ClassCastException if the layout root is another class.
      return new FragmentLegalTextsBinding((ConstraintLayout) rootView, cancellationReturnPolicy,
          clarification, clarificationCustomerInfoPolicy, distanceSalesContract, environmentalPolicy,
          explicitConsent, kurbanClarificationPolicy, kurbanExplicitConsentPolicy,
          kurbanFatwaPolicy, kurbanSalesPolicy, membershipAgreement,
          occupationalHealthAndSafetyPolicy, personalDataProtection, preliminaryInformationForm,
          rightOfWithdrawal, toolbar);
    }
    // Reached only through a break. getResourceName gives the package:id/entry form, so a missing
    // toolbar yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
