/*
 * Locates the views of fragment_video_story and, in executeBindings, applies the current Snap's
 * link to the navigate button, the arrow's visibility and the link-text TextView. A bit mask
 * records what changed. Setters set bits and call requestRebind, and executeBindings clears the
 * mask and redoes only the groups whose bits are set. Clicks on btnNavigate go through mCallback2
 * to _internalCallbackOnClick, which calls storyContentButtonClick on the view model set at click
 * time.
 */
package com.cyrizo.story.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.story.BR;
import com.cyrizo.story.R;

public class FragmentVideoStoryBindingImpl extends FragmentVideoStoryBinding implements com.cyrizo.story.generated.callback.OnClickListener.Listener {

    /**
     * Only playerView and loading are found by id, in slots 4 and 5. Slot 0 is the root
     * FrameLayout, and slots 1 to 3 are the arrow, the navigate button and the link-text TextView
     * that carry expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final com.cyrizo.story.generated.callback.OnClickListener mCallback2;

    /**
     * There are 6 slots: the root, three views with expressions, and the two ids above.
     */
    public FragmentVideoStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentVideoStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (androidx.media3.ui.PlayerView) bindings[4]
            );
        // The marker tags used to find these views are cleared once the views are held in fields.
        this.btnNavigate.setTag(null);
        this.imageViewUpArrow.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so bind() on that root can find it later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.cyrizo.story.generated.callback.OnClickListener(this, 1);
        // Called after every field is assigned, so the first pass sees them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x8 triggers both branches of executeBindings, because 0xa
                // includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The viewModel bit 0x4 also counts as pending, although executeBindings never tests
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A wrong value type for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.snap == variableId) {
            setSnap((com.cyrizo.story.models.Snap) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.story.ui.storycontent.fragments.SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value, with no dirty bit or rebind, since no binding reads position.
        this.mPosition = Position;
    }
    @Override
    public void setSnap(@Nullable com.cyrizo.story.models.Snap Snap) {
        this.mSnap = Snap;
        synchronized(this) {
            // Marks the snap group (0x2) under the lock that executeBindings also takes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.snap);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cyrizo.story.ui.storycontent.fragments.SharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No binding tests 0x4; the click handler reads mViewModel when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no observable fields, so it always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the mask atomically, so a change made during binding schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSnapLinkButtonTitleColor = null;
        com.cyrizo.story.models.Snap snap = mSnap;
        com.cyrizo.story.models.SnapLink snapLink = null;
        com.cyrizo.story.models.ButtonType snapLinkType = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSnapLinkTitle = null;
        boolean typeSnapLinkTypeText = false;

        // The reads are null-guarded: a missing snap or link leaves the colour and title null and
        // the TEXT flag false. Unlike the story display binding, the snap's own title is not read.
        if ((dirtyFlags & 0xaL) != 0) {



                if (snap != null) {
                    // read snap.link
                    snapLink = snap.getLink();
                }


                if (snapLink != null) {
                    // read snap.link.buttonTitleColor
                    androidxDatabindingViewDataBindingSafeUnboxSnapLinkButtonTitleColor = snapLink.getButtonTitleColor();
                    // read snap.link.type
                    snapLinkType = snapLink.getType();
                    // read snap.link.title
                    androidxDatabindingViewDataBindingSafeUnboxSnapLinkTitle = snapLink.getTitle();
                }


                // read snap.link.type == TEXT
                typeSnapLinkTypeText = (snapLinkType) == (com.cyrizo.story.models.ButtonType.TEXT);
        }
        // The listener is set only on full invalidation; it does not depend on the snap.
        if ((dirtyFlags & 0x8L) != 0) {

            com.cyrizo.story.utils.StoryBindingAdapter.setOnSingleClickListener(this.btnNavigate, mCallback2);
        }
        // Snap changes or full invalidation reapply the style, arrow visibility and link text. The
        // adapters may receive a null snap, colour or title.
        if ((dirtyFlags & 0xaL) != 0) {

            com.cyrizo.story.utils.StoryBindingAdapter.setButtonStyle(this.btnNavigate, snap);
            // No colour is applied to the arrow here; only its visibility follows the TEXT-type
            // flag.
            com.cyrizo.story.utils.StoryBindingAdapter.setVisibility(this.imageViewUpArrow, typeSnapLinkTypeText);
            com.cyrizo.story.ui.storycontent.fragments.regularstory.RegularStoryBindingAdapter.setTextViewTextColor(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxSnapLinkButtonTitleColor);
            com.cyrizo.story.ui.storycontent.fragments.regularstory.RegularStoryBindingAdapter.setTextviewText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxSnapLinkTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.cyrizo.story.ui.storycontent.fragments.SharedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so the check and the call agree. If none is
        // set, the click is ignored. sourceId is not used because there is only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.storyContentButtonClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): snap
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
