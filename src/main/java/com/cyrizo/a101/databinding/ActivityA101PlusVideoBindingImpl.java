/*
 * Implements the video layout binding by recording which of its three variables changed in a bit
 * mask and pushing them into the player on the next binding pass. Each setter stores its value,
 * sets its bit under the object lock, notifies property listeners and requests a rebind.
 * executeBindings later takes and clears the mask, then passes the URL, listener and activity
 * together to A101PlusCyrizoVideoPlayer.setVideoPlayerHLS. invalidateAll and the constructor set a
 * fourth bit, so the first pass runs even before any variable is set.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.app.ui.common.A101PlusVideoActivity;
import com.cyrizo.a101.app.ui.common.components.videoplayer.A101PlusCyrizoVideoPlayer;

public class ActivityA101PlusVideoBindingImpl extends ActivityA101PlusVideoBinding  {

    /* flag mapping
        flag 0 (0x1L): listenerVideoPlayer
        flag 1 (0x2L): activity
        flag 2 (0x4L): videoUrl
        flag 3 (0x8L): null
    flag mapping end*/
    public long mDirtyFlags = -1;

    public ActivityA101PlusVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * bindings[0] is the root ConstraintLayout and bindings[1] the player, matching the two slots
     * requested from mapBindings.
     */
    private ActivityA101PlusVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
                , (A101PlusCyrizoVideoPlayer) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag that was used to find the view during lookup, so it does not stay on the
        // view.
        this.videoplayer.setTag(null);
        // Registers this binding on the root, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Must come after the fields are set, because it schedules executeBindings, which reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing; 0x8 alone is enough, because executeBindings tests all
            // four bits with 0xf and therefore reapplies every current value.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the mask is consulted; any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listenerVideoPlayer == variableId) {
            setListenerVideoPlayer((A101PlusCyrizoVideoPlayer.VideoPlayerListener) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((A101PlusVideoActivity) variable);
        }
        else if (BR.videoUrl == variableId) {
            setVideoUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListenerVideoPlayer(@Nullable A101PlusCyrizoVideoPlayer.VideoPlayerListener ListenerVideoPlayer) {
        this.mListenerVideoPlayer = ListenerVideoPlayer;
        // The bit is set under the same lock executeBindings uses to take the mask, so a change
        // made while a pass is running is kept for the next pass instead of being cleared.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listenerVideoPlayer);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable A101PlusVideoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setVideoUrl(@Nullable String VideoUrl) {
        this.mVideoUrl = VideoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.videoUrl);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. The values are then read outside the lock,
        // so a setter that races with this pass leaves its bit set and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        A101PlusCyrizoVideoPlayer.VideoPlayerListener listenerVideoPlayer = mListenerVideoPlayer;
        A101PlusVideoActivity activity = mActivity;
        String videoUrl = mVideoUrl;

        // Example: setVideoUrl alone sets 0x4, and 0x4 & 0xf is 4, so the player call runs and
        // also passes the stored listener and activity, even if those are still null; a mask of 0
        // skips it.
        if ((dirtyFlags & 0xfL) != 0) {
            A101PlusCyrizoVideoPlayer.setVideoPlayerHLS(this.videoplayer, videoUrl, listenerVideoPlayer, activity, true);
        }
    }
}
