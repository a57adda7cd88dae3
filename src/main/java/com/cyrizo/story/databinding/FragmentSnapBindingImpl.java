/*
 * Wires the fragment_snap layout so that a tap on the close button reports the current story and
 * position to an OnStoryInteractedListener. The setters store their value, set a dirty bit and
 * request a rebind, but executeBindings acts only on the 0x8 bit from invalidateAll, which
 * attaches the close listener. The click handler reads all three variables at click time, so later
 * setters change what is reported without another binding pass.
 */
package com.cyrizo.story.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.story.BR;
import com.cyrizo.story.R;
import com.cyrizo.story.integration.OnStoryInteractedListener;
import com.cyrizo.story.models.Story;

public class FragmentSnapBindingImpl extends FragmentSnapBinding implements com.cyrizo.story.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are found by id into slots 2 to 5; the root (slot 0) and close (slot 1)
        // come from layout tags.
        sViewsWithIds.put(R.id.viewPagerSnap, 2);
        sViewsWithIds.put(R.id.recyclerViewSnapProgress, 3);
        sViewsWithIds.put(R.id.viewClickRight, 4);
        sViewsWithIds.put(R.id.viewClickLeft, 5);
    }
    @Nullable
    public final android.view.View.OnClickListener mboundView1androidViewViewOnClickListener;

    public FragmentSnapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentSnapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.close.setTag(null);
        // The root ConstraintLayout is used only to clear its tag; no field keeps it.
        androidx.constraintlayout.widget.ConstraintLayout view = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        view.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1androidViewViewOnClickListener = new com.cyrizo.story.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with just 0x8, the first-pass bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false for ids this layout does not declare, such as BR.snap.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.interactedListener == variableId) {
            setInteractedListener((com.cyrizo.story.integration.OnStoryInteractedListener) variable);
        }
        else if (BR.story == variableId) {
            setStory((com.cyrizo.story.models.Story) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInteractedListener(@Nullable OnStoryInteractedListener InteractedListener) {
        this.mInteractedListener = InteractedListener;
        synchronized(this) {
            // Bits 0x1, 0x2 and 0x4 never match the 0x8 test in executeBindings, so these rebinds
            // change no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.interactedListener);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setStory(@Nullable Story Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Snapshot and clear the flags under the lock, so bits set during the pass survive to
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setStory alone the flags are 0x4, and 0x4 & 0x8 is zero, so the listener
        // is not attached again.
        if ((dirtyFlags & 0x8L) != 0) {

                com.cyrizo.story.utils.StoryBindingAdapter.setOnSingleClickListener(this.close, this.mboundView1androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // interactedListener
        com.cyrizo.story.integration.OnStoryInteractedListener interactedListener = mInteractedListener;
        // story
        com.cyrizo.story.models.Story story = mStory;
        // interactedListener != null
        boolean interactedListenerJavaLangObjectNull = false;



        // Locals hold the values, so one click sees a single consistent set; a null listener makes
        // the click do nothing, while a null story or position is passed on as is.
        interactedListenerJavaLangObjectNull = (interactedListener) != (null);
        if (interactedListenerJavaLangObjectNull) {




            interactedListener.onCloseStory(story, position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): interactedListener
        flag 2 (0x4L): story
        flag 3 (0x8L): null
    flag mapping end*/
}
