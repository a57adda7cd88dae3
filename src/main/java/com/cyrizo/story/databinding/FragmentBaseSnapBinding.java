/*
 * Holds typed references to the snap fragment's root, content container and title view. It also
 * holds five bindable variables: an interaction listener, a position, a Snap, a StoryViewType and
 * a Story. Each variable has an abstract setter, so a subclass decides which assignments trigger a
 * rebind, and a getter that returns the stored field, which is null until set. The static inflate
 * and bind factories resolve to R.layout.fragment_base_snap through ViewDataBinding and use
 * DataBindingUtil's default component when none is given.
 */
package com.cyrizo.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.story.R;
import com.cyrizo.story.integration.OnSnapInteractedListener;
import com.cyrizo.story.models.Snap;
import com.cyrizo.story.models.Story;
import com.cyrizo.story.utils.StoryViewType;

public abstract class FragmentBaseSnapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseStoryRoot;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textViewSnapTitle;

  /**
   * The five protected fields below are written by the subclass setters and read back unchanged by
   * the getters.
   */
  @Bindable
  protected OnSnapInteractedListener mInteractedListener;

  /**
   * A boxed Integer, so an unset position reads as null rather than 0.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Snap mSnap;

  @Bindable
  protected StoryViewType mStoryViewType;

  @Bindable
  protected Story mStory;

  /**
   * _localFieldCount goes to ViewDataBinding, and the three views become final fields.
   */
  public FragmentBaseSnapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseStoryRoot, LinearLayout container, TextView textViewSnapTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseStoryRoot = baseStoryRoot;
    this.container = container;
    this.textViewSnapTitle = textViewSnapTitle;
  }

  /**
   * An abstract setter: whether a change schedules a rebind is up to the subclass.
   */
  public abstract void setInteractedListener(@Nullable OnSnapInteractedListener interactedListener);

  @Nullable
  public OnSnapInteractedListener getInteractedListener() {
    return mInteractedListener;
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

  public abstract void setStoryViewType(@Nullable StoryViewType storyViewType);

  @Nullable
  public StoryViewType getStoryViewType() {
    return mStoryViewType;
  }

  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  @NonNull
  public static FragmentBaseSnapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseSnapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseSnapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_base_snap into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentBaseSnapBinding>inflateInternal(inflater, R.layout.fragment_base_snap, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseSnapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseSnapBinding>inflateInternal(inflater, R.layout.fragment_base_snap, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one, using the default component.
   */
  public static FragmentBaseSnapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseSnapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseSnapBinding)bind(component, view, R.layout.fragment_base_snap);
  }
}
