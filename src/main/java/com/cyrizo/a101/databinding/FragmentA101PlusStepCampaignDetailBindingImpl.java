/*
 * Concrete binding for the step campaign detail layout, which tracks three string variables with
 * one dirty bit each and a fourth bit for a full refresh. Each setter stores its value, ORs in its
 * bit, notifies property observers and requests a rebind; executeBindings later copies and clears
 * the bits under a lock and updates only the views whose inputs changed. The image goes through
 * StoryBindingAdapter.loadImageUrl and both texts through TextViewBindingAdapter.setText.
 * setVariable dispatches by BR id, so the generic variable API reaches the same setters.
 */
package com.cyrizo.a101.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class FragmentA101PlusStepCampaignDetailBindingImpl extends FragmentA101PlusStepCampaignDetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Lists views that carry no binding expression, in slots 4 to 13; slots 0 to 3 (root,
        // image, title, description) are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();


        sViewsWithIds.put(R.id.iv_step_campaign_detail_back, 4);


        sViewsWithIds.put(R.id.tv_step_campaign, 5);


        sViewsWithIds.put(R.id.iv_step_campaign_detail_share, 6);


        sViewsWithIds.put(R.id.cl_step_campaign_progress, 7);


        sViewsWithIds.put(R.id.v_step_campaign_detail_divider1, 8);


        sViewsWithIds.put(R.id.tv_step_campaign_detail_usage_conditions, 9);


        sViewsWithIds.put(R.id.wv_step_campaign_usage_conditions, 10);


        sViewsWithIds.put(R.id.v_step_campaign_detail_divider2, 11);


        sViewsWithIds.put(R.id.tv_step_campaign_detail_near_stores, 12);


        sViewsWithIds.put(R.id.v_step_campaign_detail_divider3, 13);


    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentA101PlusStepCampaignDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 slots: the four tagged views plus the ten listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentA101PlusStepCampaignDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail.A101PlusStepCampaignProgressComponent) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.webkit.WebView) bindings[10]
            );
        // These four tagged views have been read by mapBindings, so their tags are cleared before
        // setRootTag attaches this binding to the root.
        this.clStepCampaignDetail.setTag(null);
        this.ivStepCampaignImage.setTag(null);
        this.tvDialogStepCampaignDetailDescription.setTag(null);
        this.tvStepCampaignDetailTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit; every mask in executeBindings includes it, so one pass
            // after this call refreshes the image, the title and the description together.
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
        // Unknown ids set variableSet to false so the caller can tell this layout has no such
        // variable; a value that is not a String throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // The value is stored before flag 0x1 is set, so a pass that sees the flag reads the new
        // value.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told at once, but the views update only when the requested rebind runs.
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 belongs to the title; setting the same value twice still schedules a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x4 belongs to the description.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit again and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three fields are read once into locals, and the checks below use these copies.
        java.lang.String imageUrl = mImageUrl;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;

        // 0x9 is the imageUrl bit 0x1 plus the full-refresh bit 0x8. Example: after only setTitle,
        // dirtyFlags is 0x2, so 0x2 & 0x9 = 0 skips the image and 0x2 & 0xa = 0x2 updates just the
        // title.
        if ((dirtyFlags & 0x9L) != 0) {
                // The URL may be null; the three trailing null arguments take whatever meaning
                // StoryBindingAdapter gives them.
                com.cyrizo.story.utils.StoryBindingAdapter.loadImageUrl(this.ivStepCampaignImage, imageUrl, null, null, null);
        }
        // 0xc is the description bit 0x4 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogStepCampaignDetailDescription, description);
        }
        // 0xa is the title bit 0x2 plus 0x8; a null title reaches setText unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepCampaignDetailTitle, title);
        }
    }

    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): title
        flag 2 (0x4L): description
        flag 3 (0x8L): null
    flag mapping end*/
}
