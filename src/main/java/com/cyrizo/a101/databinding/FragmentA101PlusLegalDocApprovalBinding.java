/*
 * Declares the views of the fragment_a101_plus_legal_doc_approval layout as public final fields,
 * plus three bindable variables (description, title and view model) whose setters a subclass
 * supplies. The static inflate and bind overloads create or attach the binding. The shorter ones
 * fill in DataBindingUtil's default component and forward to the longer ones, which hand this
 * layout's resource id to ViewDataBinding.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc.LegalDocApprovalViewModel;

public abstract class FragmentA101PlusLegalDocApprovalBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusButton btnDone;

  @NonNull
  public final AppCompatButton btnReturnToHadi;

  @NonNull
  public final AppCompatCheckBox cbLinks;

  @NonNull
  public final ConstraintLayout clLinks;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout contracts;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvClarificationText;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvKvkkComplianceText;

  @NonNull
  public final AppCompatTextView tvLinkText;

  @NonNull
  public final AppCompatTextView tvMembershipContract;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mTitle;

  @Bindable
  protected LegalDocApprovalViewModel mViewModel;

  /**
   * A subclass's super call must pass views in exactly this order. Several parameters share a
   * type, so swapping two text views would compile yet bind the wrong views. _localFieldCount is
   * the number of observable objects the subclass watches.
   */
  public FragmentA101PlusLegalDocApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, A101PlusButton btnDone, AppCompatButton btnReturnToHadi,
      AppCompatCheckBox cbLinks, ConstraintLayout clLinks, ConstraintLayout clRoot,
      LinearLayout contracts, View divider2, AppCompatImageView ivHeader, Space space,
      AppCompatTextView tvClarificationText, AppCompatTextView tvDescription,
      AppCompatTextView tvKvkkComplianceText, AppCompatTextView tvLinkText,
      AppCompatTextView tvMembershipContract, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnReturnToHadi = btnReturnToHadi;
    this.cbLinks = cbLinks;
    this.clLinks = clLinks;
    this.clRoot = clRoot;
    this.contracts = contracts;
    this.divider2 = divider2;
    this.ivHeader = ivHeader;
    this.space = space;
    this.tvClarificationText = tvClarificationText;
    this.tvDescription = tvDescription;
    this.tvKvkkComplianceText = tvKvkkComplianceText;
    this.tvLinkText = tvLinkText;
    this.tvMembershipContract = tvMembershipContract;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can raise its own dirty bit and request a rebind alongside storing
   * the value.
   */
  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable LegalDocApprovalViewModel viewModel);

  @Nullable
  public LegalDocApprovalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered, and treats
   * attachToRoot as LayoutInflater does.
   */
  @NonNull
  public static FragmentA101PlusLegalDocApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentA101PlusLegalDocApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusLegalDocApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, with the
    // component passed through untyped.
    return ViewDataBinding.<FragmentA101PlusLegalDocApprovalBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_legal_doc_approval, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusLegalDocApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusLegalDocApprovalBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_legal_doc_approval, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast assumes the binding found for that
   * layout has this type.
   */
  public static FragmentA101PlusLegalDocApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusLegalDocApprovalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentA101PlusLegalDocApprovalBinding)bind(component, view, R.layout.fragment_a101_plus_legal_doc_approval);
  }
}
