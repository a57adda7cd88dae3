/*
 * Binds the single MapView with id map in component_a101_map_place_holder, whose content is
 * inflated straight into a caller-supplied parent. That parent becomes the binding root. bind
 * either wraps the parent and the MapView or throws naming the missing id.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.google.android.gms.maps.MapView;

public final class ComponentA101MapPlaceHolderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MapView map;

  public ComponentA101MapPlaceHolderBinding(@NonNull View rootView, @NonNull MapView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentA101MapPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not reject null at run time, so the check is made here before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches the content to parent, so parent, not the returned view, is what bind
    // searches.
    inflater.inflate(R.layout.component_a101_map_place_holder, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentA101MapPlaceHolderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      return new ComponentA101MapPlaceHolderBinding(rootView, map);
    }
    // The only id tried is R.id.map, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
