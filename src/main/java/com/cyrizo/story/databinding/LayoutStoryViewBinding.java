/*
 * Abstract binding for layout_story_view that exposes its RecyclerView and six bindable inputs: a
 * white flag, a text color, a height, a width, a text size and a StoryViewModel. Getters return
 * the protected fields directly, while setters are abstract, so the subclass that is instantiated
 * decides how a change marks dirty state and rebinds. The static inflate and bind overloads all
 * funnel into inflateInternal or the base bind with R.layout.layout_story_view, using
 * DataBindingUtil's default component unless given one.
 */
package com.cyrizo.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.story.R;
import com.cyrizo.story.ui.story.StoryViewModel;

public abstract class LayoutStoryViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Boxed types let each input stay null until it is set, so readers must handle null rather than
   * assume a default.
   */
  @Bindable
  protected Boolean mIsWhite;

  @Bindable
  protected Integer mStoryTextColor;

  @Bindable
  protected Float mStoryHeight;

  @Bindable
  protected Float mStoryWidth;

  @Bindable
  protected StoryViewModel mViewModel;

  @Bindable
  protected Float mStoryTextSize;

  /**
   * The subclass supplies the count of observable local fields, since it knows how many LiveData
   * or observable sources it watches.
   */
  public LayoutStoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setIsWhite(@Nullable Boolean isWhite);

  @Nullable
  public Boolean getIsWhite() {
    return mIsWhite;
  }

  public abstract void setStoryTextColor(@Nullable Integer storyTextColor);

  @Nullable
  public Integer getStoryTextColor() {
    return mStoryTextColor;
  }

  public abstract void setStoryHeight(@Nullable Float storyHeight);

  @Nullable
  public Float getStoryHeight() {
    return mStoryHeight;
  }

  public abstract void setStoryWidth(@Nullable Float storyWidth);

  @Nullable
  public Float getStoryWidth() {
    return mStoryWidth;
  }

  public abstract void setViewModel(@Nullable StoryViewModel viewModel);

  @Nullable
  public StoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStoryTextSize(@Nullable Float storyTextSize);

  @Nullable
  public Float getStoryTextSize() {
    return mStoryTextSize;
  }

  @NonNull
  public static LayoutStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload arrives here or at the two-argument variant below. The two differ
    // only in whether a parent and an attach flag are passed.
    return ViewDataBinding.<LayoutStoryViewBinding>inflateInternal(inflater, R.layout.layout_story_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStoryViewBinding>inflateInternal(inflater, R.layout.layout_story_view, null, false, component);
  }

  public static LayoutStoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStoryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result. The view is expected to have been inflated from layout_story_view.
    return (LayoutStoryViewBinding)bind(component, view, R.layout.layout_story_view);
  }
}
