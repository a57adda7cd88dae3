package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrizo.a101.R;

/**
 * Views of fragment_a101_plus_year_summary_total_saving_amount that its year summary screen fills.
 */
public abstract class FragmentA101PlusYearSummaryTotalSavingAmountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnYearSummaryShare;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivYearSummaryA101;

  @NonNull
  public final AppCompatImageView ivYearSummaryTsaCart;

  @NonNull
  public final AppCompatTextView tvYearSummaryEndWrapped;

  @NonNull
  public final AppCompatTextView tvYearSummaryTsa;

  @NonNull
  public final AppCompatTextView tvYearSummaryTsaDetail;

  @NonNull
  public final AppCompatTextView tvYearSummaryTsaTitle;

  public FragmentA101PlusYearSummaryTotalSavingAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnYearSummaryShare,
      ConstraintLayout clContainer,
      AppCompatImageView ivYearSummaryA101,
      AppCompatImageView ivYearSummaryTsaCart,
      AppCompatTextView tvYearSummaryEndWrapped,
      AppCompatTextView tvYearSummaryTsa,
      AppCompatTextView tvYearSummaryTsaDetail,
      AppCompatTextView tvYearSummaryTsaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYearSummaryShare = btnYearSummaryShare;
    this.clContainer = clContainer;
    this.ivYearSummaryA101 = ivYearSummaryA101;
    this.ivYearSummaryTsaCart = ivYearSummaryTsaCart;
    this.tvYearSummaryEndWrapped = tvYearSummaryEndWrapped;
    this.tvYearSummaryTsa = tvYearSummaryTsa;
    this.tvYearSummaryTsaDetail = tvYearSummaryTsaDetail;
    this.tvYearSummaryTsaTitle = tvYearSummaryTsaTitle;
  }

  @NonNull
  public static FragmentA101PlusYearSummaryTotalSavingAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryTotalSavingAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusYearSummaryTotalSavingAmountBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_total_saving_amount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentA101PlusYearSummaryTotalSavingAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryTotalSavingAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusYearSummaryTotalSavingAmountBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_total_saving_amount, null, false, component);
  }

  public static FragmentA101PlusYearSummaryTotalSavingAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusYearSummaryTotalSavingAmountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentA101PlusYearSummaryTotalSavingAmountBinding)bind(component, view, R.layout.fragment_a101_plus_year_summary_total_saving_amount);
  }
}
