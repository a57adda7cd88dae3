/*
 * Binds one story list item: each setter stores its value, ORs a bit into mDirtyFlags under the
 * instance lock and requests a rebind, and executeBindings later takes and clears those bits,
 * derives display values and updates only the views whose inputs are marked. invalidateAll sets
 * 0x100, which every view-update mask below includes, so the pass after it refreshes all views and
 * installs the root click callback. That callback, mCallback1, routes clicks through
 * _internalCallbackOnClick to the listener with the story and position held at click time.
 */
package com.cyrizo.story.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.story.BR;
import com.cyrizo.story.R;
import com.cyrizo.story.generated.callback.OnClickListener;

public class ListItemStoryDataBindingImpl extends ListItemStoryDataBinding implements com.cyrizo.story.generated.callback.OnClickListener.Listener {

    /**
     * Lists views that have an id but no binding expression: cl_image_container goes to slot 9 of
     * the array that mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_image_container, 9);
    }
    /**
     * Image view at bindings slot 2; it gets the thumbnail shaped by the current storyType.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * Image view at slot 4; it always gets the thumbnail shaped as StoryViewType.CIRCLE.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * Click dispatcher with source id 1 that calls back into this binding; it is set on clRoot
     * only during a full rebind.
     */
    public final OnClickListener mCallback1;

    public ListItemStoryDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of slots mapBindings fills, indexes 0 to 9, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ListItemStoryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields to watch, so onFieldChange never has a change to
        // report and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cyrizo.story.ui.components.countdown.CountDownCustomView) bindings[8]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // them.
        this.clRoot.setTag(null);
        this.countDownComponentUnderImage.setTag(null);
        this.itemRounded.setTag(null);
        this.ivBlueStoryBadge.setTag(null);
        this.ivRedStoryBadge.setTag(null);
        this.llThumnail.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvStoryName.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings finds a non-null callback
        // to install on clRoot.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x100, which alone
                // selects every view update in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the constructor leaves
            // 0x100 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout; a value of the wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.cyrizo.story.integration.StoryIconListener) variable);
        }
        else if (BR.blueBadge == variableId) {
            setBlueBadge((java.lang.Boolean) variable);
        }
        else if (BR.storyType == variableId) {
            setStoryType((com.cyrizo.story.utils.StoryViewType) variable);
        }
        else if (BR.isWhite == variableId) {
            setIsWhite((java.lang.Boolean) variable);
        }
        else if (BR.storyHeight == variableId) {
            setStoryHeight((androidx.annotation.Dimension) variable);
        }
        else if (BR.story == variableId) {
            setStory((com.cyrizo.story.models.Story) variable);
        }
        else if (BR.storyWidth == variableId) {
            setStoryWidth((androidx.annotation.Dimension) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position only feeds the click callback, so bit 0x1 appears in no view-update mask
            // and the rebind it requests changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.cyrizo.story.integration.StoryIconListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Like position, the listener is read only when a click happens; bit 0x2 triggers no
            // view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setBlueBadge(@Nullable java.lang.Boolean BlueBadge) {
        this.mBlueBadge = BlueBadge;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.blueBadge);
        super.requestRebind();
    }
    @Override
    public void setStoryType(@Nullable com.cyrizo.story.utils.StoryViewType StoryType) {
        this.mStoryType = StoryType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.storyType);
        super.requestRebind();
    }
    @Override
    public void setIsWhite(@Nullable java.lang.Boolean IsWhite) {
        this.mIsWhite = IsWhite;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isWhite);
        super.requestRebind();
    }
    @Override
    public void setStoryHeight(@Nullable androidx.annotation.Dimension StoryHeight) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mStoryHeight = StoryHeight;
    }
    @Override
    public void setStory(@Nullable com.cyrizo.story.models.Story Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.story);
        super.requestRebind();
    }
    @Override
    public void setStoryWidth(@Nullable androidx.annotation.Dimension StoryWidth) {
        // Same as setStoryHeight: the value is stored and nothing else happens.
        this.mStoryWidth = StoryWidth;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every value derived in this pass comes from the same
        // snapshot.
        java.lang.Boolean blueBadge = mBlueBadge;
        com.cyrizo.story.utils.StoryViewType storyType = mStoryType;
        java.lang.Boolean isWhite = mIsWhite;
        com.cyrizo.story.models.Story story = mStory;
        float titleAlpha = 0f;
        boolean blueBadgeUnboxed;
        float titleMarginTop;

        // Mask 0x104 is blueBadge or a full rebind. Example: blueBadge true gives a title top
        // margin of dimen_8dp; false or null gives dimen_4dp.
        if ((dirtyFlags & 0x104L) != 0) {
            // read blueBadge == null ? false : blueBadge
            blueBadgeUnboxed = safeUnbox(blueBadge);
            if((dirtyFlags & 0x104L) != 0) {
                if(blueBadgeUnboxed) {
                        // Records the branch taken in bits above 0x100; these bits live only in
                        // the local copy and are gone after this pass.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            titleMarginTop = tvStoryName.getResources().getDimension(blueBadgeUnboxed ? R.dimen.dimen_8dp : R.dimen.dimen_4dp);
        }
        else {
            // Placeholder values; each use of them sits behind the same 0x104 mask, so they never
            // reach a view.
            titleMarginTop = 0f;
            blueBadgeUnboxed = false;
        }

        boolean isRectangle;
        boolean isNotRectangle;
        // Since 0x108 is contained in 0x148, the test holds exactly when storyType changed or a
        // full rebind is pending. Example: storyType null gives isRectangle false and
        // isNotRectangle true, so the rounded item is hidden and the thumbnail frame shown.
        if ((dirtyFlags & 0x148L) != 0 && (dirtyFlags & 0x108L) != 0) {
            // read storyType == StoryViewType.RECTANGLE
            isRectangle = storyType == com.cyrizo.story.utils.StoryViewType.RECTANGLE;
            isNotRectangle = storyType != com.cyrizo.story.utils.StoryViewType.RECTANGLE;
        }
        else {
            isNotRectangle = false;
            isRectangle = false;
        }

        // read isWhite == null ? false : isWhite
        boolean isWhiteUnboxed = (dirtyFlags & 0x150L) != 0 ? safeUnbox(isWhite) : false;

        java.lang.String storyThumbnail;
        java.lang.String storyTitle;
        boolean storyPinned;
        // 0x15c is the union of the storyType, blueBadge, isWhite, story and full-rebind bits; the
        // inner blocks narrow it per value.
        if ((dirtyFlags & 0x15cL) != 0) {
            if ((dirtyFlags & 0x140L) != 0) {
                // With a null story the title stays null and hasShown stays false, so the title
                // alpha becomes 1.0.
                boolean storyHasShown = false;
                storyTitle = null;
                if (story != null) {
                    storyHasShown = story.hasShown();
                    storyTitle = story.getTitle();
                }
                if((dirtyFlags & 0x140L) != 0) {
                    if(storyHasShown) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read story.hasShown ? 0.5f : 1.0f
                titleAlpha = ((storyHasShown) ? (0.5f) : (1.0f));
            }
            else {
                storyTitle = null;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                // Example: story.getPinned() true ORs in 0x1400, whose 0x1000 bit enables the
                // red-badge step below; false ORs in 0xa00 and that step is skipped.
                storyPinned = false;
                if (story != null) {
                    storyPinned = story.getPinned();
                }
                if((dirtyFlags & 0x144L) != 0) {
                    if(storyPinned) {
                            dirtyFlags |= 0x1400L;
                    }
                    else {
                            dirtyFlags |= 0xa00L;
                    }
                }
            }
            else {
                storyPinned = false;
            }
            // The thumbnail is read under 0x148 (storyType, story, full rebind), which covers both
            // image loads that use it.
            storyThumbnail = null;
            if ((dirtyFlags & 0x148L) != 0) {
                if (story != null) {
                    // read story.thumbnail
                    storyThumbnail = story.getThumbnail();
                }
            }
        }
        else {
            titleAlpha = 0f;
            storyPinned = false;
            storyThumbnail = null;
            storyTitle = null;
        }

        boolean redBadgeWhenPinned;
        // Entered only when a pinned story was seen in this pass. blueBadge is unboxed again
        // because the 0x104 block may have been skipped and left it false.
        if ((dirtyFlags & 0x1400L) != 0) {
            blueBadgeUnboxed = safeUnbox(blueBadge);
            if((dirtyFlags & 0x104L) != 0) {
                if(blueBadgeUnboxed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Example: a pinned story with blueBadge null unboxes to false, so redBadgeWhenPinned
            // is true and, below, the red badge shows while the blue one is hidden.
            redBadgeWhenPinned = (dirtyFlags & 0x1000L) != 0 ? !blueBadgeUnboxed : false;
        }
        else {
            redBadgeWhenPinned = false;
        }

        boolean showRedBadge;
        boolean showBlueBadge;
        // Mask 0x144 covers blueBadge, story and full rebind; an unpinned or null story hides both
        // badges whatever blueBadge holds.
        if ((dirtyFlags & 0x144L) != 0) {
            // pinned stories show the blue badge when blueBadge is set, the red one otherwise
            showRedBadge = storyPinned ? redBadgeWhenPinned : false;
            showBlueBadge = storyPinned ? blueBadgeUnboxed : false;
        }
        else {
            showBlueBadge = false;
            showRedBadge = false;
        }

        // The click callback is installed only on a full rebind, not on every variable change.
        if ((dirtyFlags & 0x100L) != 0) {
            com.cyrizo.story.utils.StoryBindingAdapter.setOnSingleClickListener(this.clRoot, mCallback1);
        }
        // Bit 0x40 (story) or a full rebind refreshes everything driven by the story alone:
        // countdown, circular thumbnail, title text and title alpha.
        if ((dirtyFlags & 0x140L) != 0) {
            com.cyrizo.story.utils.StoryBindingAdapter.setCountDownCustomView(this.countDownComponentUnderImage, story);
            com.cyrizo.story.utils.StoryBindingAdapter.loadImageUrl(this.mboundView4,
                storyThumbnail,
                null,
                null,
                com.cyrizo.story.utils.StoryViewType.CIRCLE);
            com.cyrizo.story.utils.StoryBindingAdapter.setStoryTitle(this.tvStoryName,
                storyTitle);
            // View.setAlpha exists only from API level 11, so older builds keep the default alpha.
            if (getBuildSdkInt() >= 11) {

                this.tvStoryName.setAlpha(titleAlpha);
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {
            com.cyrizo.story.utils.StoryBindingAdapter.changeVisibility(this.itemRounded, isRectangle);
            com.cyrizo.story.utils.StoryBindingAdapter.changeVisibility(this.llThumnail, isNotRectangle);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            com.cyrizo.story.utils.StoryBindingAdapter.setVisibility(this.ivBlueStoryBadge, showBlueBadge);
            com.cyrizo.story.utils.StoryBindingAdapter.setVisibility(this.ivRedStoryBadge, showRedBadge);
        }
        // The border depends on both the story and isWhite, so a change to either redraws it.
        if ((dirtyFlags & 0x150L) != 0) {
            com.cyrizo.story.utils.StoryBindingAdapter.setStoryBorder(this.llThumnail, story, isWhiteUnboxed);
        }
        // mboundView2 is reloaded when the story or storyType changes, since its shape follows
        // storyType.
        if ((dirtyFlags & 0x148L) != 0) {
            com.cyrizo.story.utils.StoryBindingAdapter.loadImageUrl(this.mboundView2,
                storyThumbnail,
                null,
                null,
                storyType);
        }
        // Applies the top margin derived from blueBadge in the 0x104 block.
        if ((dirtyFlags & 0x104L) != 0) {
            com.cyrizo.story.utils.ViewBindingAdapter.setLayoutMarginTop(this.tvStoryName, titleMarginTop);
        }
    }

    /**
     * sourceId is not checked because mCallback1 is the only callback. Values are read at click
     * time, so a listener, story or position set after the last bind is used; with no listener the
     * click is dropped, and a null position is passed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;
        java.lang.Integer position = mPosition;
        com.cyrizo.story.integration.StoryIconListener listener = mListener;
        com.cyrizo.story.models.Story story = mStory;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClickStoryItem(callbackArg_0, story, position);
        }
    }
    // dirty flag bits: 0x1 position, 0x2 listener, 0x4 blueBadge, 0x8 storyType, 0x10 isWhite, 0x40 story, 0x100 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
