/*
 * Renders one Campaigns entry in the used-campaign row. The campaign supplies an image URL for
 * ivBackground and a name for tvDesc, and the position chooses the row's top margin. Each setter
 * ORs its own bit into mDirtyFlags and requests a rebind; executeBindings then snapshots and
 * clears the bits and recomputes only the values whose inputs changed. Bit 0x1 is the campaign,
 * 0x2 the position and 0x4 a full rebind, so the 0x5 and 0x6 masks each pair one input with the
 * full-rebind case.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.Campaigns;

public class ItemA101PlusUsedCampaignBindingImpl extends ItemA101PlusUsedCampaignBinding {

    /**
     * Only rl_background is found by id, in slot 3. The root, ivBackground and tvDesc have no
     * entry here and fill slots 0 to 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_background, 3);
    }
    /**
     * Root layout, kept so that executeBindings can read its resources and set its top margin.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemA101PlusUsedCampaignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemA101PlusUsedCampaignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the margin and the placeholder drawable are applied
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits because a full rebind covers both inputs.
                mDirtyFlags = 0x4L;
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
        // The two ids are checked in turn; an unknown id returns false and changes nothing.
        if (BR.campaign == variableId) {
            setCampaign((Campaigns) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCampaign(@Nullable Campaigns Campaign) {
        this.mCampaign = Campaign;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.campaign);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 marks only the position, so the next pass leaves the image and text
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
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
            // Take-and-clear under the lock means a setter call that arrives during a pass
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Campaigns campaign = mCampaign;
        java.lang.String campaignImageUrl = null;
        java.lang.String campaignName = null;
        float positionMarginTop = 0;
        android.graphics.drawable.Drawable ivBackgroundAndroidDrawablePlusIcThumbnail = null;
        java.lang.Integer position = mPosition;

        // Mask 0x5 covers a campaign change or a full rebind. The thumbnail drawable is loaded
        // from ivBackground's context on every such pass and handed to setImage together with the
        // URL.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null campaign leaves both the URL and the name null, and those nulls are
                // passed on to setImage and setText.
                if (campaign != null) {
                    // read campaign.imageUrl
                    campaignImageUrl = campaign.getImageUrl();
                    // read campaign.name
                    campaignName = campaign.getName();
                }


                // read @drawable/plus_ic_thumbnail
                ivBackgroundAndroidDrawablePlusIcThumbnail = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBackground.getContext(), R.drawable.plus_ic_thumbnail);
        }
        // Mask 0x6 covers a position change or a full rebind. safeUnbox turns a null position into
        // 0, so null and 0 both pick @dimen/margin0, while position 3, for example, picks
        // @dimen/margin16; getDimension returns that size in pixels as a float.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(position) == 0
                boolean positionIsZero = ViewDataBinding.safeUnbox(position) == 0;
        if((dirtyFlags & 0x6L) != 0) {
            if(positionIsZero) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read (ViewDataBinding.safeUnbox(position) == 0) ? @dimen/margin0 : @dimen/margin16
                positionMarginTop = ((positionIsZero) ? (mboundView0.getResources().getDimension(R.dimen.margin0)) : (mboundView0.getResources().getDimension(R.dimen.margin16)));
        }
        // The image and the text are written together because both depend only on the campaign.
        if ((dirtyFlags & 0x5L) != 0) {

            com.cyrizo.a101.app.ui.common.bindingadapters.ImageViewBindingAdapters.setImage(this.ivBackground, campaignImageUrl, ivBackgroundAndroidDrawablePlusIcThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, campaignName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.setLayoutMarginTop(this.mboundView0, positionMarginTop);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): campaign
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): @dimen/margin16
        flag 4 (0x10L): @dimen/margin0
    flag mapping end*/
}
