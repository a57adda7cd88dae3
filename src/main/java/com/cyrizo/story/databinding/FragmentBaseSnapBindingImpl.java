/*
 * Pushes a Snap's title, a Story's countdown text and the visibility of a countdown block into the
 * snap fragment's views. setSnap, setStoryViewType and setStory each set a dirty bit and request a
 * rebind. executeBindings then copies and clears the bits and recomputes only the expressions
 * whose masks match. The listener and position setters store their values without setting a bit,
 * and nothing here reads those values. Nothing is observed, so values change only through the
 * setters or a full refresh (bit 0x20).
 */
package com.cyrizo.story.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.story.BR;
import com.cyrizo.story.R;

public class FragmentBaseSnapBindingImpl extends FragmentBaseSnapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has no binding expression, so it is found by id and placed at index 4 of
        // the bindings array.
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;

    public FragmentBaseSnapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 and 3 are the unnamed bound views, 2 is the title
        // and 4 is the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBaseSnapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because none of the variables is an observable that needs
        // registering.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.baseStoryRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewSnapTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask in executeBindings (0x22, 0x2c and 0x28), so this one
                // bit reruns all of it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter; unknown ids return false and change nothing.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.snap == variableId) {
            setSnap((com.cyrizo.story.models.Snap) variable);
        }
        else if (BR.storyViewType == variableId) {
            setStoryViewType((com.cyrizo.story.utils.StoryViewType) variable);
        }
        else if (BR.story == variableId) {
            setStory((com.cyrizo.story.models.Story) variable);
        }
        else if (BR.interactedListener == variableId) {
            setInteractedListener((com.cyrizo.story.integration.OnSnapInteractedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInteractedListener(@Nullable com.cyrizo.story.integration.OnSnapInteractedListener InteractedListener) {
        // Stores the value only, with no dirty bit and no rebind request, so a change alone
        // redraws nothing.
        this.mInteractedListener = InteractedListener;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setSnap(@Nullable com.cyrizo.story.models.Snap Snap) {
        this.mSnap = Snap;
        synchronized(this) {
            // Bit 0x2 reruns only the title group, mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.snap);
        super.requestRebind();
    }
    @Override
    public void setStoryViewType(@Nullable com.cyrizo.story.utils.StoryViewType StoryViewType) {
        this.mStoryViewType = StoryViewType;
        synchronized(this) {
            // Bit 0x4 feeds only the visibility of mboundView1, mask 0x2c; the countdown text does
            // not depend on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.storyViewType);
        super.requestRebind();
    }
    @Override
    public void setStory(@Nullable com.cyrizo.story.models.Story Story) {
        this.mStory = Story;
        synchronized(this) {
            // Bit 0x8 reruns both the visibility (0x2c) and the countdown text (0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.story);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so setter calls made during this
            // pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrizo.story.models.Snap snap = mSnap;
        com.cyrizo.story.utils.StoryViewType storyViewType = mStoryViewType;
        com.cyrizo.story.models.Story story = mStory;
        com.cyrizo.story.models.StoryType storyGetType = null;
        java.lang.String snapGetTitle = null;
        boolean storyGetTypeEnumCOUNTDOWN = false;
        boolean boolean1 = false;
        int mboundView1AndroidViewVISIBLEStoryViewTypeRECTANGLEAndroidViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x22L) != 0) {


            // With no snap, the title stays null and is written to the view as null.
            if (snap != null) {
                // read snap.title
                snapGetTitle = snap.getTitle();
            }
        }
        // Mask 0x2c matches storyViewType, story or a full refresh. For example, a COUNTDOWN story
        // with a view type other than RECTANGLE, including null, gives VISIBLE; RECTANGLE, or any
        // other story type, gives GONE.
        if ((dirtyFlags & 0x2cL) != 0) {


            // A null story leaves the type null, which never equals COUNTDOWN.
            if (story != null) {
                // read story.type
                storyGetType = story.getType();
            }


            // read story.type == StoryType.COUNTDOWN
            storyGetTypeEnumCOUNTDOWN = (storyGetType) == (com.cyrizo.story.models.StoryType.COUNTDOWN);
        // Branch bits go into the local copy only and do not affect the masks tested below.
        if((dirtyFlags & 0x2cL) != 0) {
            if(storyGetTypeEnumCOUNTDOWN) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
            // read (story.type == StoryType.COUNTDOWN) && (storyViewType != StoryViewType.RECTANGLE)
            boolean1 = (storyGetTypeEnumCOUNTDOWN) && ((storyViewType) != (com.cyrizo.story.utils.StoryViewType.RECTANGLE));
        if((dirtyFlags & 0x2cL) != 0) {
            if(boolean1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


                // read (story.type == StoryType.COUNTDOWN) && (storyViewType != StoryViewType.RECTANGLE) ? View.VISIBLE : View.GONE
                mboundView1AndroidViewVISIBLEStoryViewTypeRECTANGLEAndroidViewVISIBLEViewGONE = ((boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // GONE removes the block from the layout as well as hiding it.
            this.mboundView1.setVisibility(mboundView1AndroidViewVISIBLEStoryViewTypeRECTANGLEAndroidViewVISIBLEViewGONE);
        }
        // The countdown text is rewritten on a story change or a full refresh, and receives the
        // story even when it is null.
        if ((dirtyFlags & 0x28L) != 0) {

            com.cyrizo.story.utils.StoryBindingAdapter.setCountDown(this.mboundView3, story);
        }
        // setText gets the title read above, which may be null.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSnapTitle, snapGetTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): snap
        flag 2 (0x4L): storyViewType
        flag 3 (0x8L): story
        flag 5 (0x20L): null
        flag 6 (0x40L): (story.type == StoryType.COUNTDOWN) && (storyViewType != StoryViewType.RECTANGLE) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (story.type == StoryType.COUNTDOWN) && (storyViewType != StoryViewType.RECTANGLE) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): story.type == StoryType.COUNTDOWN
        flag 9 (0x200L): story.type == StoryType.COUNTDOWN
    flag mapping end*/
}
