/*
 * Gives typed access to the views of the item_a101_plus_reels layout and holds the one bindable
 * value, isLiked, that drives the like icon. Callers get an instance in one of two ways: an
 * inflate overload creates the layout, and bind wraps a view already inflated from it. Every
 * overload ends in ViewDataBinding with this layout's resource id. The view fields are set once in
 * the constructor. mIsLiked is written by the subclass's setIsLiked, which also schedules the
 * rebind that redraws the icon.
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
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.utils.LockableScrollView;
import com.cyrizo.a101.app.utils.NestedScrollableHost;

public abstract class ItemA101PlusReelsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDescContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivReplay;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final NestedScrollableHost nsvHost;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LottieAnimationView reelsProgress;

  @NonNull
  public final LockableScrollView scrollview;

  @NonNull
  public final AppCompatTextView tvRecipeDesc;

  @NonNull
  public final AppCompatTextView tvRecipeTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected Boolean mIsLiked;

  /**
   * Each view argument is stored as given and never replaced. The subclass supplies views pulled
   * from the inflated layout, so a view of the wrong type fails at its cast there, before reaching
   * this constructor.
   */
  public ItemA101PlusReelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDescContainer, ConstraintLayout clRoot, AppCompatImageView ivBackground,
      AppCompatImageView ivLike, AppCompatImageView ivReplay, AppCompatImageView ivShare,
      NestedScrollableHost nsvHost, PlayerView playerView, LottieAnimationView reelsProgress,
      LockableScrollView scrollview, AppCompatTextView tvRecipeDesc,
      AppCompatTextView tvRecipeTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDescContainer = clDescContainer;
    this.clRoot = clRoot;
    this.ivBackground = ivBackground;
    this.ivLike = ivLike;
    this.ivReplay = ivReplay;
    this.ivShare = ivShare;
    this.nsvHost = nsvHost;
    this.playerView = playerView;
    this.reelsProgress = reelsProgress;
    this.scrollview = scrollview;
    this.tvRecipeDesc = tvRecipeDesc;
    this.tvRecipeTitle = tvRecipeTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this by storing the value, marking it dirty and asking for a rebind.
   * The getter below only reads the field and triggers nothing.
   */
  public abstract void setIsLiked(@Nullable Boolean isLiked);

  @Nullable
  public Boolean getIsLiked() {
    return mIsLiked;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; otherwise root only lends its layout parameters.
   */
  @NonNull
  public static ItemA101PlusReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemA101PlusReelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that name a parent end here; passing this layout id is what ties the
    // binding to item_a101_plus_reels.
    return ViewDataBinding.<ItemA101PlusReelsBinding>inflateInternal(inflater, R.layout.item_a101_plus_reels, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemA101PlusReelsBinding>inflateInternal(inflater, R.layout.item_a101_plus_reels, null, false, component);
  }

  /**
   * The view must have been inflated from item_a101_plus_reels; the result is cast to this binding
   * type.
   */
  public static ItemA101PlusReelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusReelsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemA101PlusReelsBinding)bind(component, view, R.layout.item_a101_plus_reels);
  }
}
