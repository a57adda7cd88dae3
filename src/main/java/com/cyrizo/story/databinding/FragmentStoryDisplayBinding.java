/*
 * Holds typed references to the views of the fragment_story_display layout and to the three layout
 * variables (backgroundColor, snap, viewModel) that the layout's expressions use. The static
 * inflate and bind methods pass the layout id to the Android Data Binding library. The concrete
 * binding for this layout, such as FragmentStoryDisplayBindingImpl in this package, supplies the
 * abstract setters and calls this constructor with the views it located. Each getter here only
 * returns what those setters last stored.
 */
package com.cyrizo.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cyrizo.story.R;
import com.cyrizo.story.models.Snap;
import com.cyrizo.story.story.customview.StoriesProgressView;
import com.cyrizo.story.ui.components.zoomimage.ZoomImageView;
import com.cyrizo.story.ui.storycontent.fragments.SharedViewModel;

public abstract class FragmentStoryDisplayBinding extends ViewDataBinding {
  /**
   * The concrete binding styles this container from the snap and installs the click listener on it
   * that forwards to the view model.
   */
  @NonNull
  public final LinearLayout btnNavigate;

  /**
   * Receives the link's title colour and a flag that is true only for a TEXT-type link.
   */
  @NonNull
  public final ImageView imageViewUpArrow;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final View next;

  @NonNull
  public final View previous;

  @NonNull
  public final StoriesProgressView storiesProgressView;

  @NonNull
  public final AppCompatImageView storyClose;

  @NonNull
  public final ZoomImageView storyDisplayImage;

  /**
   * Shows the snap's own title, not the link title.
   */
  @NonNull
  public final TextView storyDisplayNick;

  @NonNull
  public final RelativeLayout storyDisplayProfile;

  @NonNull
  public final PlayerView storyDisplayVideo;

  @NonNull
  public final ProgressBar storyDisplayVideoProgress;

  @NonNull
  public final ConstraintLayout storyOverlay;

  @NonNull
  public final VideoView surfaceView;

  /**
   * Only stored and read back through the getter. No binding in FragmentStoryDisplayBindingImpl
   * reads it, so changing it refreshes no view.
   */
  @Bindable
  protected Integer mBackgroundColor;

  @Bindable
  protected Snap mSnap;

  @Bindable
  protected SharedViewModel mViewModel;

  /**
   * Takes views that the subclass has already located. The subclass passes 0 for _localFieldCount
   * because this binding watches no observable fields.
   */
  public FragmentStoryDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnNavigate, ImageView imageViewUpArrow, LinearLayout llContainer, View next,
      View previous, StoriesProgressView storiesProgressView, AppCompatImageView storyClose,
      ZoomImageView storyDisplayImage, TextView storyDisplayNick,
      RelativeLayout storyDisplayProfile, PlayerView storyDisplayVideo,
      ProgressBar storyDisplayVideoProgress, ConstraintLayout storyOverlay, VideoView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavigate = btnNavigate;
    this.imageViewUpArrow = imageViewUpArrow;
    this.llContainer = llContainer;
    this.next = next;
    this.previous = previous;
    this.storiesProgressView = storiesProgressView;
    this.storyClose = storyClose;
    this.storyDisplayImage = storyDisplayImage;
    this.storyDisplayNick = storyDisplayNick;
    this.storyDisplayProfile = storyDisplayProfile;
    this.storyDisplayVideo = storyDisplayVideo;
    this.storyDisplayVideoProgress = storyDisplayVideoProgress;
    this.storyOverlay = storyOverlay;
    this.surfaceView = surfaceView;
  }

  /**
   * In the subclass, setSnap and setViewModel also mark a dirty bit and request a rebind, while
   * this setter only stores the value.
   */
  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  /**
   * Returns the value the setter last stored, or null if none has been set.
   */
  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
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
   * Inflates with no parent, so the root is attached nowhere and its layout_ attributes are not
   * applied.
   */
  @NonNull
  public static FragmentStoryDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component supplies any custom binding adapters. A null parent and attachToRoot false match
   * the one-argument form.
   */
  @Deprecated
  @NonNull
  public static FragmentStoryDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStoryDisplayBinding)inflateInternal(inflater, R.layout.fragment_story_display, null, false, component);
  }

  /**
   * With a parent, the root gets layout parameters from it. attachToRoot decides whether the root
   * is also added as a child.
   */
  @NonNull
  public static FragmentStoryDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStoryDisplayBinding)inflateInternal(inflater, R.layout.fragment_story_display, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_story_display instead of inflating a new one. The
   * cast assumes the returned binding belongs to this layout.
   */
  public static FragmentStoryDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStoryDisplayBinding)bind(component, view, R.layout.fragment_story_display);
  }
}
