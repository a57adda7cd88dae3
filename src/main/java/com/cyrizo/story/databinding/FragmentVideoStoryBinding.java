/*
 * Holds typed references to the navigate button, arrow, loading bar and player view of the
 * fragment_video_story layout, plus the position, snap and viewModel layout variables. The static
 * inflate and bind methods hand the layout id to the Android Data Binding library. The concrete
 * binding, such as FragmentVideoStoryBindingImpl, supplies the abstract setters and calls this
 * constructor with the views it located. Each getter returns only what those setters stored.
 */
package com.cyrizo.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cyrizo.story.R;
import com.cyrizo.story.models.Snap;
import com.cyrizo.story.ui.storycontent.fragments.SharedViewModel;

public abstract class FragmentVideoStoryBinding extends ViewDataBinding {
  /**
   * Styled from the snap, and clicks on it reach the view model through the concrete binding.
   */
  @NonNull
  public final LinearLayout btnNavigate;

  @NonNull
  public final ImageView imageViewUpArrow;

  /**
   * No binding in FragmentVideoStoryBindingImpl sets anything on this bar.
   */
  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final PlayerView playerView;

  /**
   * Only stored by setPosition. No binding in FragmentVideoStoryBindingImpl reads it, so changing
   * it refreshes nothing.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Snap mSnap;

  @Bindable
  protected SharedViewModel mViewModel;

  /**
   * Receives the views already located by the subclass, which passes 0 for _localFieldCount.
   */
  public FragmentVideoStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnNavigate, ImageView imageViewUpArrow, ContentLoadingProgressBar loading,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavigate = btnNavigate;
    this.imageViewUpArrow = imageViewUpArrow;
    this.loading = loading;
    this.playerView = playerView;
  }

  /**
   * In the subclass this only stores the value, while setSnap and setViewModel also mark a dirty
   * bit and request a rebind.
   */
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

  /**
   * Inflates with no parent, so the root is not attached and its layout_ attributes are not
   * applied.
   */
  @NonNull
  public static FragmentVideoStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentVideoStoryBinding)inflateInternal(inflater, R.layout.fragment_video_story, null, false, component);
  }

  /**
   * A parent supplies the root's layout parameters; attachToRoot decides whether the root is also
   * added to it.
   */
  @NonNull
  public static FragmentVideoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVideoStoryBinding)inflateInternal(inflater, R.layout.fragment_video_story, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_video_story; the cast assumes the returned binding
   * belongs to this layout.
   */
  public static FragmentVideoStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoStoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVideoStoryBinding)bind(component, view, R.layout.fragment_video_story);
  }
}
