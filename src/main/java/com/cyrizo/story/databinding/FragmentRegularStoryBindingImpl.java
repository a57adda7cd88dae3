/*
 * Binds the fragment_regular_story views to a Snap, a background color and a SharedViewModel,
 * using a bit set of dirty flags. Each setter that takes part stores its value, sets its bit under
 * the object's lock and requests a rebind. executeBindings later takes and clears the bits and
 * updates only the views whose inputs changed. The constructor sets just the 0x10 bit, so the
 * first pass attaches the click listener and runs the snap and background branches, whose masks
 * include that bit.
 */
package com.cyrizo.story.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.story.BR;
import com.cyrizo.story.R;
import com.cyrizo.story.models.Snap;
import com.cyrizo.story.ui.storycontent.fragments.SharedViewModel;
import com.cyrizo.story.ui.storycontent.fragments.regularstory.RegularStoryBindingAdapter;

public class FragmentRegularStoryBindingImpl extends FragmentRegularStoryBinding implements com.cyrizo.story.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // content is found by its id and lands in slot 5 of the six-slot bindings array; the other
        // slots come from the layout's own tags.
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentRegularStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentRegularStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.cyrizo.story.ui.components.zoomimage.ZoomImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clear the layout tags that were used to locate these views, so the tags are free once
        // binding is set up.
        this.btnNavigate.setTag(null);
        this.clRoot.setTag(null);
        this.imageViewUpArrow.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.viewBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cyrizo.story.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set every flag bit, and replaces them with only
        // 0x10, the bit for the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // An unknown id leaves variableSet false, for example BR.story, which this layout does not
        // declare; a value of the wrong type fails the cast with ClassCastException.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.snap == variableId) {
            setSnap((com.cyrizo.story.models.Snap) variable);
        }
        else if (BR.backgroundColor == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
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
    public void setBackgroundColor(@Nullable Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            // Bit 0x4 is matched only by the 0x14 mask in executeBindings, so only the background
            // is redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stored: position gets no bit and no rebind, and executeBindings never reads it.
        this.mPosition = Position;
    }
    @Override
    public void setSnap(@Nullable Snap Snap) {
        this.mSnap = Snap;
        synchronized(this) {
            // Bit 0x2 falls in the 0x12 mask, so the next pass redoes the button style, the arrow
            // and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.snap);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings; the view model is read only when the
            // button is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are tracked, since the super call passed 0 local fields.
            return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset the flags under the lock, so a setter running during this pass keeps its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer backgroundColor = mBackgroundColor;
        com.cyrizo.story.models.Snap snap = mSnap;
        com.cyrizo.story.models.SnapLink snapLink = null;
        java.lang.String snapLinkButtonTitleColor = null;
        com.cyrizo.story.models.ButtonType snapLinkType = null;
        boolean snapLinkTypeTEXTBoolean = false;
        java.lang.String snapLinkTitle = null;

        // Walk snap.link with null checks; a null snap, link or type leaves the strings null and
        // the TEXT flag false, and those values are still handed to the adapters below.
        if ((dirtyFlags & 0x12L) != 0) {



                if (snap != null) {
                    // read snap.link
                    snapLink = snap.getLink();
                }


                if (snapLink != null) {
                    // read snap.link.buttonTitleColor
                    snapLinkButtonTitleColor = snapLink.getButtonTitleColor();
                    // read snap.link.type
                    snapLinkType = snapLink.getType();
                    // read snap.link.title
                    snapLinkTitle = snapLink.getTitle();
                }


                if (snapLinkType != null) {
                    // read snap.link.type == ButtonType.TEXT
                    snapLinkTypeTEXTBoolean = (snapLinkType) == (com.cyrizo.story.models.ButtonType.TEXT);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.cyrizo.story.utils.StoryBindingAdapter.setOnSingleClickListener(this.btnNavigate, mCallback2);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.cyrizo.story.utils.StoryBindingAdapter.setButtonStyle(this.btnNavigate, snap);
            RegularStoryBindingAdapter.setArrowColor(this.imageViewUpArrow, snapLinkButtonTitleColor);
            com.cyrizo.story.utils.StoryBindingAdapter.setVisibility(this.imageViewUpArrow, snapLinkTypeTEXTBoolean);
            com.cyrizo.story.ui.storycontent.fragments.regularstory.RegularStoryBindingAdapter.setTextViewTextColor(this.mboundView4, snapLinkButtonTitleColor);
            com.cyrizo.story.ui.storycontent.fragments.regularstory.RegularStoryBindingAdapter.setTextviewText(this.mboundView4, snapLinkTitle);
        }
        // Example: after setBackgroundColor alone the flags are 0x4; 0x4 & 0x14 is nonzero but 0x4
        // & 0x12 is zero, so only viewBack's background changes.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewBack, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cyrizo.story.ui.storycontent.fragments.SharedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is copied to a local first, so the null check and the call use the same
        // reference; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.storyContentButtonClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): snap
        flag 2 (0x4L): backgroundColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
