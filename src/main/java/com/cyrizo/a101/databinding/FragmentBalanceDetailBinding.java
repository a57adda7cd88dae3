/*
 * Declares the typed view holder for the balance detail screen. It has eleven final view fields,
 * among them a Lottie animation view and a RecyclerView, plus two bindable values: a balance
 * string and a nullable membership flag. The static factories inflate or bind
 * fragment_balance_detail, passing DataBindingUtil.getDefaultComponent() when no component is
 * given. Both values are written only through abstract setters, so storing them and refreshing the
 * views falls to the concrete subclass. The getters read the protected fields directly.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;

public abstract class FragmentBalanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusButton btnBalanceDetail;

  @NonNull
  public final ConstraintLayout clBalanceDetail;

  @NonNull
  public final AppCompatImageView ivBalanceDetailBack;

  @NonNull
  public final AppCompatImageView ivBalanceDetailCelebrationIcon;

  @NonNull
  public final AppCompatImageView ivBalanceDetailConfetti;

  @NonNull
  public final AppCompatImageView ivBalanceDetailStar;

  @NonNull
  public final LottieAnimationView lavBalanceDetailAnimation;

  @NonNull
  public final RecyclerView rvBalanceDetail;

  @NonNull
  public final AppCompatTextView tvBalanceDetailTitle;

  @NonNull
  public final AppCompatTextView tvBalanceDetailTotal;

  @NonNull
  public final AppCompatTextView tvBalanceDetailTotalAmount;

  @Bindable
  protected String mBalance;

  /**
   * A boxed Boolean, so the flag can be absent. Code that unboxes the getter's result into a
   * boolean must handle null first.
   */
  @Bindable
  protected Boolean mHasHadiMembership;

  /**
   * The concrete subclass passes the views positionally, so this parameter order must match the
   * slots it casts. Several parameters share a type, such as the four AppCompatImageView ones, so
   * a misordering would still compile.
   */
  public FragmentBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      A101PlusButton btnBalanceDetail, ConstraintLayout clBalanceDetail,
      AppCompatImageView ivBalanceDetailBack, AppCompatImageView ivBalanceDetailCelebrationIcon,
      AppCompatImageView ivBalanceDetailConfetti, AppCompatImageView ivBalanceDetailStar,
      LottieAnimationView lavBalanceDetailAnimation, RecyclerView rvBalanceDetail,
      AppCompatTextView tvBalanceDetailTitle, AppCompatTextView tvBalanceDetailTotal,
      AppCompatTextView tvBalanceDetailTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBalanceDetail = btnBalanceDetail;
    this.clBalanceDetail = clBalanceDetail;
    this.ivBalanceDetailBack = ivBalanceDetailBack;
    this.ivBalanceDetailCelebrationIcon = ivBalanceDetailCelebrationIcon;
    this.ivBalanceDetailConfetti = ivBalanceDetailConfetti;
    this.ivBalanceDetailStar = ivBalanceDetailStar;
    this.lavBalanceDetailAnimation = lavBalanceDetailAnimation;
    this.rvBalanceDetail = rvBalanceDetail;
    this.tvBalanceDetailTitle = tvBalanceDetailTitle;
    this.tvBalanceDetailTotal = tvBalanceDetailTotal;
    this.tvBalanceDetailTotalAmount = tvBalanceDetailTotalAmount;
  }

  /**
   * root, when non-null, supplies layout parameters; attachToRoot controls whether the screen's
   * tree is also added to it.
   */
  @NonNull
  public static FragmentBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the caller to place the returned root view.
   */
  @NonNull
  public static FragmentBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with fragment_balance_detail. The component
    // argument is typed Object and passed on unchanged.
    return ViewDataBinding.<FragmentBalanceDetailBinding>inflateInternal(inflater, R.layout.fragment_balance_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBalanceDetailBinding>inflateInternal(inflater, R.layout.fragment_balance_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_balance_detail rather than inflating a new tree.
   */
  public static FragmentBalanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from this layout, for which bind yields a binding of this
    // type.
    return (FragmentBalanceDetailBinding)bind(component, view, R.layout.fragment_balance_detail);
  }

  /**
   * Abstract, so the concrete binding decides how a new balance is stored and when the views pick
   * it up. A null value is allowed.
   */
  public abstract void setBalance(@Nullable String Balance);

  @Nullable
  public String getBalance() {
    // Returns whatever was last stored in mBalance, which is null when nothing has been assigned.
    return mBalance;
  }

  /**
   * Abstract like setBalance. Passing null clears the flag to its absent state rather than to
   * false.
   */
  public abstract void setHasHadiMembership(@Nullable Boolean HasHadiMembership);

  @Nullable
  public Boolean getHasHadiMembership() {
    // May return null, which is distinct from Boolean.FALSE, so comparisons should use equals or
    // an explicit null check.
    return mHasHadiMembership;
  }
}
