/*
 * Declares the typed binding for the fragment_regular_story layout. Five final fields hold views
 * from the inflated tree, and four bindable variables back the getters, while
 * FragmentRegularStoryBindingImpl supplies the setters. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated from
 * that layout. The shorter overloads fill in DataBindingUtil's default component. Callers inflate
 * or bind first and then set the variables, and the subclass turns each set into view updates.
 */
package com.cyrizo.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.story.R;
import com.cyrizo.story.models.Snap;
import com.cyrizo.story.ui.components.zoomimage.ZoomImageView;
import com.cyrizo.story.ui.storycontent.fragments.SharedViewModel;

public abstract class FragmentRegularStoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnNavigate;

  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final ZoomImageView content;

  @NonNull
  public final ImageView imageViewUpArrow;

  @NonNull
  public final View viewBack;

  /**
   * The subclass setters write these bindable variables, and the getters below and the subclass's
   * binding pass read them; each one stays null until it is set.
   */
  @Bindable
  protected Integer mBackgroundColor;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Snap mSnap;

  @Bindable
  protected SharedViewModel mViewModel;

  public FragmentRegularStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnNavigate, RelativeLayout clRoot, ZoomImageView content, ImageView imageViewUpArrow,
      View viewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavigate = btnNavigate;
    this.clRoot = clRoot;
    this.content = content;
    this.imageViewUpArrow = imageViewUpArrow;
    this.viewBack = viewBack;
  }

  /**
   * The subclass implements this setter and decides whether setting the value schedules a rebind.
   */
  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSnap(@Nullable Snap snap);

  @Nullable
  public Snap getSnap() {
    return mSnap;
  }

  public abstract void setViewModel(@Nullable SharedViewModel viewModel);

  @Nullable
  public SharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegularStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegularStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegularStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, root only supplies layout params and the inflated view
    // is not added to it.
    return ViewDataBinding.<FragmentRegularStoryBinding>inflateInternal(inflater, R.layout.fragment_regular_story, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegularStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root view gets no layout params from a container and is left
    // detached for the caller to add.
    return ViewDataBinding.<FragmentRegularStoryBinding>inflateInternal(inflater, R.layout.fragment_regular_story, null, false, component);
  }

  public static FragmentRegularStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegularStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_regular_story.
    return (FragmentRegularStoryBinding)bind(component, view, R.layout.fragment_regular_story);
  }
}
