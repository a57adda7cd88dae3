/*
 * Gives typed access to the activity_a101_plus_video layout. It exposes the single
 * A101PlusCyrizoVideoPlayer view found there and holds three bindable values: a player listener,
 * the owning A101PlusVideoActivity and a video URL. The getters read the protected fields, while
 * the abstract setters leave storing the value and scheduling a rebind to a subclass. Every static
 * inflate and bind overload ends in ViewDataBinding with R.layout.activity_a101_plus_video, so
 * callers get back an instance whose player view is already resolved.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.A101PlusVideoActivity;
import com.cyrizo.a101.app.ui.common.components.videoplayer.A101PlusCyrizoVideoPlayer;

public abstract class ActivityA101PlusVideoBinding extends ViewDataBinding {

    /**
     * Final, so it refers to the same player instance for the whole life of the binding; the
     * constructor receives it from the resolved view tree.
     */
    @NonNull
    public final A101PlusCyrizoVideoPlayer videoplayer;

    /**
     * Bindable state written by the subclass setters; each value is null until its setter runs,
     * and the getters below return whatever was last stored.
     */
    @Bindable
    protected A101PlusCyrizoVideoPlayer.VideoPlayerListener mListenerVideoPlayer;
    @Bindable
    protected A101PlusVideoActivity mActivity;
    @Bindable
    protected String mVideoUrl;

    /**
     * Stores the player view that the subclass located in the inflated hierarchy; _localFieldCount
     * is passed to ViewDataBinding unchanged.
     */
    public ActivityA101PlusVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        A101PlusCyrizoVideoPlayer videoplayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoplayer = videoplayer;
    }

    public abstract void setListenerVideoPlayer(
            @Nullable A101PlusCyrizoVideoPlayer.VideoPlayerListener listenerVideoPlayer);

    @Nullable
    public A101PlusVideoActivity getActivity() {
        return mActivity;
    }

    public abstract void setActivity(@Nullable A101PlusVideoActivity activity);

    @Nullable
    public String getVideoUrl() {
        return mVideoUrl;
    }

    public abstract void setVideoUrl(@Nullable String videoUrl);

    @Nullable
    public A101PlusCyrizoVideoPlayer.VideoPlayerListener getListenerVideoPlayer() {
        return mListenerVideoPlayer;
    }

    /**
     * Delegates with DataBindingUtil's default component; passing attachToRoot true adds the
     * inflated view to root.
     */
    @NonNull
    public static ActivityA101PlusVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root is not attached to any view group.
     */
    @NonNull
    public static ActivityA101PlusVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from activity_a101_plus_video instead of inflating a new
     * hierarchy.
     */
    public static ActivityA101PlusVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityA101PlusVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityA101PlusVideoBinding>inflateInternal(inflater, R.layout.activity_a101_plus_video, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityA101PlusVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the new hierarchy is left unattached, and its root layout
        // parameters are not resolved against a parent.
        return ViewDataBinding.<ActivityA101PlusVideoBinding>inflateInternal(inflater, R.layout.activity_a101_plus_video, null, false, component);
    }
    @Deprecated
    public static ActivityA101PlusVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind to this type and passes component through
        // unchanged.
        return (ActivityA101PlusVideoBinding)bind(component, view, R.layout.activity_a101_plus_video);
    }
}
