/*
 * Binds four plain values of the step-campaign detail dialog to its views. A progress flag sets
 * the progress list's visibility, a logo URL feeds the header image, and title and description
 * strings fill two text views. Each setter stores its value, raises one bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock and updates only the
 * views whose mask matches. Bit 0x10 from invalidateAll is part of every mask, so a full
 * invalidation refreshes all four views.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public class DialogA101PlusStepCampaignDetailBindingImpl extends DialogA101PlusStepCampaignDetailBinding {

    /**
     * These views are reached by id rather than by binding tag. The numbers are their slots in the
     * bindings array, 5 to 7, after the five tagged views at 0 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_step_campaign_detail_header_area, 5);
        sViewsWithIds.put(R.id.iv_dialog_step_campaign_detail_close, 6);
        sViewsWithIds.put(R.id.tv_dialog_step_campaing_go_to_detail, 7);
    }

    public DialogA101PlusStepCampaignDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in total: tagged views fill 0 to 4 and the id table fills 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogA101PlusStepCampaignDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because none of the values is an observable, so no field-change
        // callbacks are ever registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.ivDialogStepCampaignDetail.setTag(null);
        ((RoundableLayout) bindings[0]).setTag(null);
        this.rvPlusStepCampaignProgress.setTag(null);
        this.tvDialogStepCampaignDetailDescription.setTag(null);
        this.tvDialogStepCampaignDetailTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is needed for a full refresh, because it appears in each of the masks
                // 0x11, 0x12, 0x14 and 0x18 tested in executeBindings.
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
        // Unknown ids return false. A value of the wrong type for one of the four known ids fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.showProgress == variableId) {
            setShowProgress((Boolean) variable);
        }
        else if (BR.logoUrl == variableId) {
            setLogoUrl((String) variable);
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

    public void setShowProgress(@Nullable Boolean ShowProgress) {
        // Bit 0x1 is read only by the 0x11 mask, so changing the flag touches nothing but the
        // progress list's visibility.
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }
    public void setLogoUrl(@Nullable String LogoUrl) {
        this.mLogoUrl = LogoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.logoUrl);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observable slots registered, no field change can require a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit raised by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.String logoUrl = mLogoUrl;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        int showProgressViewVISIBLEViewGONE = 0;
        boolean showProgressBoolean = false;

        if ((dirtyFlags & 0x11L) != 0) {
                // safeUnbox maps null to false, so an unset showProgress hides the list. Example:
                // TRUE gives View.VISIBLE, while FALSE or null gives View.GONE, which also removes
                // the list from layout.
                showProgressBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x11L) != 0) {
                if(showProgressBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {

                // read showProgress ? View.VISIBLE : View.GONE
                showProgressViewVISIBLEViewGONE = ((showProgressBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs for bit 0x2 or a full refresh. logoUrl may be null and is passed through as is,
            // with a null third argument.
            com.cyrizo.a101.app.ui.common.bindingadapters.ImageViewBindingAdapters.setImage(this.ivDialogStepCampaignDetail, logoUrl, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.rvPlusStepCampaignProgress.setVisibility(showProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Mask 0x18 is the description bit plus the full refresh. A null description goes
            // straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogStepCampaignDetailDescription, description);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogStepCampaignDetailTitle, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showProgress
        flag 1 (0x2L): logoUrl
        flag 2 (0x4L): title
        flag 3 (0x8L): description
        flag 4 (0x10L): null
    flag mapping end*/
}
