/*
 * Concrete binding that pushes the story inputs into the RecyclerView through
 * StoryBindingAdapter.setStoryViewAdapter. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock, notifies the property and requests a rebind. executeBindings
 * later snapshots the bits and, if any relevant one is set, reads the view model's stories
 * LiveData and interface and calls the adapter once. The stories LiveData is watched as local
 * field 0, so a change to it marks bit 0x1 and schedules another pass.
 */
package com.cyrizo.story.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.story.BR;
import com.cyrizo.story.integration.StoryInterface;
import com.cyrizo.story.models.Story;
import com.cyrizo.story.ui.story.StoryViewModel;
import com.cyrizo.story.utils.StoryBindingAdapter;

import java.util.ArrayList;

public class LayoutStoryViewBindingImpl extends LayoutStoryViewBinding {

    public LayoutStoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both the include map and the id map are null, so the two views are found only through
        // their binding tags: the root at slot 0 and the RecyclerView at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private LayoutStoryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the bit for a full invalidation. It lies inside the 0xfb mask, so the
                // first pass always reaches the adapter call.
                mDirtyFlags = 0x80L;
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
        // Each BR id is routed to its typed setter. A value of the wrong type throws
        // ClassCastException from the cast, and an unknown id returns false without side effects.
        if (BR.isWhite == variableId) {
            setIsWhite((Boolean) variable);
        }
        else if (BR.storyTextColor == variableId) {
            setStoryTextColor((Integer) variable);
        }
        else if (BR.storyHeight == variableId) {
            setStoryHeight((Float) variable);
        }
        else if (BR.storyWidth == variableId) {
            setStoryWidth((Float) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StoryViewModel) variable);
        }
        else if (BR.storyTextSize == variableId) {
            setStoryTextSize((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWhite(@Nullable Boolean IsWhite) {
        this.mIsWhite = IsWhite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isWhite);
        super.requestRebind();
    }
    @Override
    public void setStoryTextColor(@Nullable Integer StoryTextColor) {
        this.mStoryTextColor = StoryTextColor;
    }
    @Override
    public void setStoryHeight(@Nullable Float StoryHeight) {
        this.mStoryHeight = StoryHeight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.storyHeight);
        super.requestRebind();
    }
    @Override
    public void setStoryWidth(@Nullable Float StoryWidth) {
        this.mStoryWidth = StoryWidth;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.storyWidth);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setStoryTextSize(@Nullable Float StoryTextSize) {
        this.mStoryTextSize = StoryTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.storyTextSize);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the stories LiveData registered in executeBindings. The
                // unchecked cast relies on that registration.
                return onChangeViewModelStories((MutableLiveData<ArrayList<Story>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStories(MutableLiveData<ArrayList<Story>> ViewModelStories, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; other field ids are ignored.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock. A setter that runs during this pass then
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isWhite = mIsWhite;
        Float storyHeight = mStoryHeight;
        Float storyWidth = mStoryWidth;
        StoryViewModel viewModel = mViewModel;
        Float storyTextSize = mStoryTextSize;

        // every flag except storyTextColor triggers a rebind of the adapter
        if ((dirtyFlags & 0xfbL) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(storyHeight)
            float androidxDatabindingViewDataBindingSafeUnboxStoryHeight = ViewDataBinding.safeUnbox(storyHeight);
            // read androidx.databinding.ViewDataBinding.safeUnbox(storyWidth)
            float androidxDatabindingViewDataBindingSafeUnboxStoryWidth = ViewDataBinding.safeUnbox(storyWidth);
            // read androidx.databinding.ViewDataBinding.safeUnbox(isWhite)
            boolean isWhiteAndroidxDatabindingViewDataBindingSafeUnboxIsWhite = ViewDataBinding.safeUnbox(isWhite);
            // By this point safeUnbox has turned null inputs into 0f or false, so a missing height
            // reaches the adapter as 0f. These two stay null when no view model is set, which
            // hands the adapter a null interface and a null list.
            StoryInterface viewModelStoryViewInterface = null;
            MutableLiveData<ArrayList<Story>> viewModelStories = null;
            // read androidx.databinding.ViewDataBinding.safeUnbox(storyTextSize)
            float androidxDatabindingViewDataBindingSafeUnboxStoryTextSize = ViewDataBinding.safeUnbox(storyTextSize);

            if (viewModel != null) {
                // read viewModel.getStories()
                viewModelStories = viewModel.getStories();
                // read viewModel.storyViewInterface
                viewModelStoryViewInterface = viewModel.getStoryViewInterface();
            }
            // Re-registering slot 0 on each pass moves the observer to the current view model's
            // LiveData. With a null argument, any earlier observation is dropped, so a view model
            // that has been swapped out no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelStories);

            // read viewModel.getStories().getValue()
            ArrayList viewModelStoriesValue = null;
            if (viewModelStories != null) {
                // The current list value is read once here. Later list updates arrive through the
                // LiveData observer and a fresh pass.
                viewModelStoriesValue = viewModelStories.getValue();
            }

            // Example: after setStoryWidth alone the snapshot is 0x10, and 0x10 & 0xfb is nonzero.
            // This call then runs with the new width and the current height, text size and white
            // flag.
            StoryBindingAdapter.setStoryViewAdapter(this.recyclerView, viewModelStoryViewInterface, viewModelStoriesValue, androidxDatabindingViewDataBindingSafeUnboxStoryHeight, androidxDatabindingViewDataBindingSafeUnboxStoryWidth, androidxDatabindingViewDataBindingSafeUnboxStoryTextSize, isWhiteAndroidxDatabindingViewDataBindingSafeUnboxIsWhite);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
