/*
 * Holds a typed reference to the single Media3 PlayerView in the component_a101_plus_videoplayer
 * layout and declares no bindable values. The static inflate overloads create the view tree from
 * this layout, with or without a parent and an explicit binding component. bind wraps a view
 * already inflated from the layout. All of these end in ViewDataBinding calls carrying the same
 * layout resource. Attaching a player to playerView is left to the caller.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cyrizo.a101.R;

public abstract class ComponentA101PlusVideoplayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  /**
   * Stores the PlayerView handed over by the subclass after the base class records the component,
   * the root and the field count.
   */
  public ComponentA101PlusVideoplayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ComponentA101PlusVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static ComponentA101PlusVideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached by this call.
    return ViewDataBinding.<ComponentA101PlusVideoplayerBinding>inflateInternal(inflater, R.layout.component_a101_plus_videoplayer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentA101PlusVideoplayerBinding>inflateInternal(inflater, R.layout.component_a101_plus_videoplayer, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view of this layout with the default binding component.
   */
  public static ComponentA101PlusVideoplayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentA101PlusVideoplayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from component_a101_plus_videoplayer.
    return (ComponentA101PlusVideoplayerBinding)bind(component, view, R.layout.component_a101_plus_videoplayer);
  }
}
