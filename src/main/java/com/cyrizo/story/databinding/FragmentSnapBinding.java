/*
 * Declares the typed binding for the fragment_snap layout. Final fields hold the close button, the
 * progress list, two tap areas and the snap pager, and three bindable variables (listener,
 * position, story) have setters that FragmentSnapBindingImpl supplies. The inflate overloads reach
 * ViewDataBinding.inflateInternal with the fragment_snap id, and bind wraps a view already
 * inflated from that layout. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.cyrizo.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrizo.story.R;
import com.cyrizo.story.integration.OnStoryInteractedListener;
import com.cyrizo.story.models.Story;

public abstract class FragmentSnapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerViewSnapProgress;

  @NonNull
  public final View viewClickLeft;

  @NonNull
  public final View viewClickRight;

  @NonNull
  public final ViewPager2 viewPagerSnap;

  /**
   * The subclass reads these when close is clicked; the getters return whatever was last set,
   * which is null by default.
   */
  @Bindable
  protected OnStoryInteractedListener mInteractedListener;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Story mStory;

  public FragmentSnapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView recyclerViewSnapProgress, View viewClickLeft, View viewClickRight,
      ViewPager2 viewPagerSnap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerViewSnapProgress = recyclerViewSnapProgress;
    this.viewClickLeft = viewClickLeft;
    this.viewClickRight = viewClickRight;
    this.viewPagerSnap = viewPagerSnap;
  }

  /**
   * The subclass records a dirty bit and requests a rebind whenever one of these setters runs.
   */
  public abstract void setInteractedListener(@Nullable OnStoryInteractedListener interactedListener);

  @Nullable
  public OnStoryInteractedListener getInteractedListener() {
    return mInteractedListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  @NonNull
  public static FragmentSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSnapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, root only supplies layout params; with true, the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentSnapBinding>inflateInternal(inflater, R.layout.fragment_snap, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentSnapBinding>inflateInternal(inflater, R.layout.fragment_snap, null, false, component);
  }

  public static FragmentSnapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_snap.
    return (FragmentSnapBinding)bind(component, view, R.layout.fragment_snap);
  }
}
