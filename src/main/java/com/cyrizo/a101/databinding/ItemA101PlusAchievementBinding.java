/*
 * Declares the view handles and bindable variables for one achievement row built from
 * item_a101_plus_achievement, leaving the setters abstract for the generated implementation.
 * Callers get an instance either by inflating the layout through the static inflate overloads or
 * by wrapping an already inflated view with bind. Both routes use the default binding component
 * unless one is passed in. The getters return whatever the implementation's setters last stored,
 * or null before any set.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.EarningTransactions;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ItemA101PlusAchievementBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RoundableLayout rlEmoji;

  @NonNull
  public final AppCompatTextView tvAchievement;

  @NonNull
  public final AppCompatTextView tvAchievementAmount;

  @NonNull
  public final AppCompatTextView tvEmoji;

  @NonNull
  public final AppCompatTextView tvReturn;

  /**
   * Holds the row's transaction data; only the setAchievement override in the implementation
   * writes it and marks the row for rebinding.
   */
  @Bindable
  protected EarningTransactions mAchievement;

  @Bindable
  protected Boolean mIsLastItem;

  /**
   * Boxed so the row can hold no position at all until one is set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is how many observable fields the base class tracks; each view argument is
   * stored unchanged in the matching public final field.
   */
  public ItemA101PlusAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RoundableLayout rlEmoji, AppCompatTextView tvAchievement,
      AppCompatTextView tvAchievementAmount, AppCompatTextView tvEmoji, AppCompatTextView tvReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rlEmoji = rlEmoji;
    this.tvAchievement = tvAchievement;
    this.tvAchievementAmount = tvAchievementAmount;
    this.tvEmoji = tvEmoji;
    this.tvReturn = tvReturn;
  }

  public abstract void setAchievement(@Nullable EarningTransactions achievement);

  @Nullable
  public EarningTransactions getAchievement() {
    return mAchievement;
  }

  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemA101PlusAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemA101PlusAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding inflateInternal builds, and the result is typed as this
    // class.
    return ViewDataBinding.<ItemA101PlusAchievementBinding>inflateInternal(inflater, R.layout.item_a101_plus_achievement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the row unattached and without parent layout
    // parameters, leaving the caller to add it.
    return ViewDataBinding.<ItemA101PlusAchievementBinding>inflateInternal(inflater, R.layout.item_a101_plus_achievement, null, false, component);
  }

  public static ItemA101PlusAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusAchievementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_a101_plus_achievement; the binding found for it is cast to this
    // class.
    return (ItemA101PlusAchievementBinding)bind(component, view, R.layout.item_a101_plus_achievement);
  }
}
