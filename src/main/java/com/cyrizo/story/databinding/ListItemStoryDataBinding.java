/*
 * Abstract binding for the list_item_story_data row layout, holding final references to its eight
 * views. These include the image container, the rounded wrapper, the blue and red badge images,
 * the thumbnail frame, the countdown view and the name text. It also declares eight bindable
 * inputs covering the story, its position, type, badge and white flags, size values and an icon
 * listener. Getters return the stored fields and setters are abstract, so state changes and
 * rebinding belong to the subclass. The static inflate and bind overloads resolve to
 * inflateInternal or the base bind with R.layout.list_item_story_data, supplying DataBindingUtil's
 * default component when none is given.
 */
package com.cyrizo.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.story.R;
import com.cyrizo.story.integration.StoryIconListener;
import com.cyrizo.story.models.Story;
import com.cyrizo.story.ui.components.countdown.CountDownCustomView;
import com.cyrizo.story.utils.StoryViewType;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ListItemStoryDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImageContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CountDownCustomView countDownComponentUnderImage;

  @NonNull
  public final RoundableLayout itemRounded;

  @NonNull
  public final ImageView ivBlueStoryBadge;

  @NonNull
  public final ImageView ivRedStoryBadge;

  @NonNull
  public final FrameLayout llThumnail;

  @NonNull
  public final TextView tvStoryName;

  /**
   * Every bindable input starts null until its setter runs, so binding code must cope with null
   * for any of them.
   */
  @Bindable
  protected Boolean mBlueBadge;

  @Bindable
  protected StoryViewType mStoryType;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Dimension mStoryHeight;

  @Bindable
  protected Boolean mIsWhite;

  @Bindable
  protected Dimension mStoryWidth;

  @Bindable
  protected Story mStory;

  @Bindable
  protected StoryIconListener mListener;

  /**
   * Takes every view already located by the subclass and stores each in declared order. Swapping a
   * pair of same-typed arguments would still compile but bind the wrong view. Examples are the two
   * ConstraintLayouts or the two badge ImageViews.
   */
  public ListItemStoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImageContainer, ConstraintLayout clRoot,
      CountDownCustomView countDownComponentUnderImage, RoundableLayout itemRounded,
      ImageView ivBlueStoryBadge, ImageView ivRedStoryBadge, FrameLayout llThumnail,
      TextView tvStoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImageContainer = clImageContainer;
    this.clRoot = clRoot;
    this.countDownComponentUnderImage = countDownComponentUnderImage;
    this.itemRounded = itemRounded;
    this.ivBlueStoryBadge = ivBlueStoryBadge;
    this.ivRedStoryBadge = ivRedStoryBadge;
    this.llThumnail = llThumnail;
    this.tvStoryName = tvStoryName;
  }

  public abstract void setBlueBadge(@Nullable Boolean blueBadge);

  @Nullable
  public Boolean getBlueBadge() {
    return mBlueBadge;
  }

  public abstract void setStoryType(@Nullable StoryViewType storyType);

  @Nullable
  public StoryViewType getStoryType() {
    return mStoryType;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setStoryHeight(@Nullable Dimension storyHeight);

  @Nullable
  public Dimension getStoryHeight() {
    return mStoryHeight;
  }

  public abstract void setIsWhite(@Nullable Boolean isWhite);

  @Nullable
  public Boolean getIsWhite() {
    return mIsWhite;
  }

  public abstract void setStoryWidth(@Nullable Dimension storyWidth);

  @Nullable
  public Dimension getStoryWidth() {
    return mStoryWidth;
  }

  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  public abstract void setListener(@Nullable StoryIconListener listener);

  @Nullable
  public StoryIconListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemStoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemStoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass R.layout.list_item_story_data, so every inflate path yields a
    // binding for that one layout. The two-argument form below inflates with no parent and
    // attachToRoot false.
    return ViewDataBinding.<ListItemStoryDataBinding>inflateInternal(inflater, R.layout.list_item_story_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemStoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemStoryDataBinding>inflateInternal(inflater, R.layout.list_item_story_data, null, false, component);
  }

  public static ListItemStoryDataBinding bind(@NonNull View view) {
    // Binds a row view that already exists, such as one inflated earlier, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStoryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from list_item_story_data.
    return (ListItemStoryDataBinding)bind(component, view, R.layout.list_item_story_data);
  }
}
