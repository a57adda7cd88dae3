/*
 * Collects the six child views of the fragment_about layout, including a WebView, a RecyclerView
 * and a custom toolbar, into final fields alongside the ConstraintLayout root. Callers inflate
 * through either overload or call bind on an existing view. bind checks each id in field order and
 * throws on the first absent one, so a holder from bind never carries a null view.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Toolbar;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvSocialMedia;

  @NonNull
  public final A101Toolbar toolbar;

  /**
   * Typed WebView, so the layout's tv_about element must be a WebView or subclass for binding to
   * succeed.
   */
  @NonNull
  public final WebView tvAbout;

  @NonNull
  public final TextView tvFollowSocialMedia;

  @NonNull
  public final TextView tvVersion;

  public FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvSocialMedia, @NonNull A101Toolbar toolbar, @NonNull WebView tvAbout,
      @NonNull TextView tvFollowSocialMedia, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvSocialMedia = rvSocialMedia;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvFollowSocialMedia = tvFollowSocialMedia;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach; the root's layout width and height
    // attributes then have no parent to produce params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Starts unassigned; every path to the throw assigns it first, since each break follows an
    // assignment.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_social_media;
      RecyclerView rvSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialMedia == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      WebView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_follow_social_media;
      TextView tvFollowSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSocialMedia == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found.
      return new FragmentAboutBinding((ConstraintLayout) rootView, ivIcon, rvSocialMedia, toolbar,
          tvAbout, tvFollowSocialMedia, tvVersion);
    }
    // If toolbar is missing, for example, the first two lookups succeed, id holds R.id.toolbar at
    // the break, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
