/*
 * Locates the views of fragment_story_display and tracks which inputs changed in a bit mask. In
 * executeBindings it pushes the current Snap into the navigate button, arrow, link text and title
 * through the static adapters of StoryBindingAdapter and RegularStoryBindingAdapter. Setters set a
 * bit and call requestRebind, which schedules executeBindings. executeBindings reads and clears
 * the mask, then redoes only the groups whose bits are set. Clicks on btnNavigate go through
 * mCallback1 to _internalCallbackOnClick, which calls storyContentButtonClick on whatever view
 * model is set at that moment.
 */
package com.cyrizo.story.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.story.BR;
import com.cyrizo.story.R;

public class FragmentStoryDisplayBindingImpl extends FragmentStoryDisplayBinding implements com.cyrizo.story.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array.
     * Slots 0 to 4 hold the root and the views with expressions, which mapBindings locates without
     * this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 5);
        sViewsWithIds.put(R.id.storyDisplayVideo, 6);
        sViewsWithIds.put(R.id.storyDisplayImage, 7);
        sViewsWithIds.put(R.id.storyDisplayVideoProgress, 8);
        sViewsWithIds.put(R.id.ll_container, 9);
        sViewsWithIds.put(R.id.previous, 10);
        sViewsWithIds.put(R.id.next, 11);
        sViewsWithIds.put(R.id.storyOverlay, 12);
        sViewsWithIds.put(R.id.storiesProgressView, 13);
        sViewsWithIds.put(R.id.storyDisplayProfile, 14);
        sViewsWithIds.put(R.id.storyClose, 15);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final com.cyrizo.story.generated.callback.OnClickListener mCallback1;

    /**
     * There are 16 slots: the root, four views with expressions, and the eleven ids in
     * sViewsWithIds.
     */
    public FragmentStoryDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * Slot numbers pair each view with its field. Slot 1 is storyDisplayNick, 2 is the arrow, 3 is
     * the navigate button and 4 is the unnamed link-text TextView.
     */
    private FragmentStoryDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (com.cyrizo.story.story.customview.StoriesProgressView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.cyrizo.story.ui.components.zoomimage.ZoomImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.media3.ui.PlayerView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.VideoView) bindings[5]
            );
        // The marker tags used to find these views are cleared once the views are held in fields.
        this.btnNavigate.setTag(null);
        this.imageViewUpArrow.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.storyDisplayNick.setTag(null);
        // Stores this binding on the root view, so a later bind() on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyrizo.story.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees every field assigned; it schedules the full initial
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. 0x8 alone is enough:
                // executeBindings tests 0x8 for the listener and 0xa (0x8|0x2) for the snap views,
                // so one pass redoes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the viewModel bit 0x4 that executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false, and a value of the wrong type for
        // a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.backgroundColor == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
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
    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        // Only stores the value: it sets no bit, sends no notification and requests no rebind,
        // since no binding reads backgroundColor.
        this.mBackgroundColor = BackgroundColor;
    }
    @Override
    public void setSnap(@Nullable com.cyrizo.story.models.Snap Snap) {
        this.mSnap = Snap;
        synchronized(this) {
            // Marks the snap-dependent group (0x2) under the same lock that executeBindings uses
            // to read and clear the mask.
            mDirtyFlags |= 0x2L;
        }
        // Notifies any property-change callbacks registered on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.snap);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cyrizo.story.ui.storycontent.fragments.SharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x4, which no branch of executeBindings tests. The click handler reads
            // mViewModel at click time, so a new view model applies from the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount 0), so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A setter called while binding runs then
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSnapLinkButtonTitleColor = null;
        com.cyrizo.story.models.Snap snap = mSnap;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSnapTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSnapLinkTitle = null;
        boolean typeSnapLinkTypeText = false;
        com.cyrizo.story.models.SnapLink snapLink = null;
        com.cyrizo.story.models.ButtonType snapLinkType = null;

        // Each read is guarded. A null snap or a null link leaves the strings null and
        // typeSnapLinkTypeText false. For example, a snap whose link type is TEXT yields true, and
        // a snap with no link yields false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (snap != null) {
                    // read snap.link
                    snapLink = snap.getLink();
                    // read snap.title
                    androidxDatabindingViewDataBindingSafeUnboxSnapTitle = snap.getTitle();
                }


                if (snapLink != null) {
                    // read snap.link.type
                    snapLinkType = snapLink.getType();
                    // read snap.link.buttonTitleColor
                    androidxDatabindingViewDataBindingSafeUnboxSnapLinkButtonTitleColor = snapLink.getButtonTitleColor();
                    // read snap.link.title
                    androidxDatabindingViewDataBindingSafeUnboxSnapLinkTitle = snapLink.getTitle();
                }


                // read snap.link.type == TEXT
                typeSnapLinkTypeText = (snapLinkType) == (com.cyrizo.story.models.ButtonType.TEXT);
        }
        // Only a full invalidation (0x8) installs the listener, so snap updates do not reinstall
        // it.
        if ((dirtyFlags & 0x8L) != 0) {

            com.cyrizo.story.utils.StoryBindingAdapter.setOnSingleClickListener(this.btnNavigate, mCallback1);
        }
        // Runs when the snap changed or everything was invalidated. The adapters receive nulls
        // when the snap or link is missing, and setButtonStyle gets the whole snap, which may be
        // null.
        if ((dirtyFlags & 0xaL) != 0) {

            com.cyrizo.story.utils.StoryBindingAdapter.setButtonStyle(this.btnNavigate, snap);
            // The same buttonTitleColor string colours both the arrow and the link text in
            // mboundView4.
            com.cyrizo.story.ui.storycontent.fragments.regularstory.RegularStoryBindingAdapter.setArrowColor(this.imageViewUpArrow, androidxDatabindingViewDataBindingSafeUnboxSnapLinkButtonTitleColor);
            com.cyrizo.story.utils.StoryBindingAdapter.setVisibility(this.imageViewUpArrow, typeSnapLinkTypeText);
            com.cyrizo.story.ui.storycontent.fragments.regularstory.RegularStoryBindingAdapter.setTextViewTextColor(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxSnapLinkButtonTitleColor);
            com.cyrizo.story.ui.storycontent.fragments.regularstory.RegularStoryBindingAdapter.setTextviewText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxSnapLinkTitle);
            // The snap's own title goes to storyDisplayNick, while the link's title went to
            // mboundView4.
            com.cyrizo.story.ui.storycontent.fragments.regularstory.RegularStoryBindingAdapter.setTextviewText(this.storyDisplayNick, androidxDatabindingViewDataBindingSafeUnboxSnapTitle);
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



        // mViewModel is copied to a local once, so the null check and the call use the same
        // reference. With no view model the click does nothing. sourceId is not consulted because
        // this binding has a single callback.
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
