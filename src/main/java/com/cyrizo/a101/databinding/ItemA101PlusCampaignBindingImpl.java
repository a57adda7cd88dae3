/*
 * Binds a CampaignItem model, a join listener, a position type and a joined flag onto one
 * A101PlusHomeCampaignsComponent inside a ConstraintLayout root. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those
 * bits, reads the model and pushes the results into the component through the static setItem and
 * setFrequency methods. invalidateAll sets bit 0x10 so that the next pass does the full work
 * before any variable is set. Bits above 0x10 are only set on the local copy during a pass, to
 * choose which image and badge getters run.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;

/**
 * Whether the item is drawn as a rectangle or a square depends only on positionType being 2.
 * Frequency data is pushed only when the model changes or on a full invalidate.
 */
public class ItemA101PlusCampaignBindingImpl extends ItemA101PlusCampaignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds both views through the
        // tags they carry in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemA101PlusCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array in which slot 0 is the root ConstraintLayout and slot
        // 1 is the campaign component. The private constructor casts those slots into the base
        // class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemA101PlusCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeCampaignsComponent) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags used to find these views, so that no binding markers stay on them as
        // ordinary view tags.
        this.campaign.setTag(null);
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings call pushes values even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies outside the four variable bits but inside both masks 0x1f and
                // 0x11. A pass after invalidateAll therefore calls both setItem and setFrequency.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a fresh instance reports pending bindings until its
            // first pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for any id this layout does not declare. A
        // value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.cyrizo.a101.app.data.model.CampaignItem) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener) variable);
        }
        else if (BR.positionType == variableId) {
            setPositionType((java.lang.Integer) variable);
        }
        else if (BR.isJoinedCampaign == variableId) {
            setIsJoinedCampaign((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyrizo.a101.app.data.model.CampaignItem Model) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the model property are notified first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // A listener-only change sets 0x2, which is inside 0x1f but not 0x11, so setItem runs
        // again and setFrequency does not.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setPositionType(@Nullable java.lang.Integer PositionType) {
        this.mPositionType = PositionType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // positionType decides between rectangle and square, so changing it re-runs setItem with a
        // different image and badge source.
        notifyPropertyChanged(BR.positionType);
        super.requestRebind();
    }
    @Override
    public void setIsJoinedCampaign(@Nullable java.lang.Boolean IsJoinedCampaign) {
        this.mIsJoinedCampaign = IsJoinedCampaign;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // isJoinedCampaign is passed straight through to setItem without unboxing, so it can
        // arrive there as null.
        notifyPropertyChanged(BR.isJoinedCampaign);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A setter that runs after this point
            // sets its bit again and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cyrizo.a101.app.data.model.CampaignItem model = mModel;
        com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener listener = mListener;
        java.lang.Integer positionType = mPositionType;
        java.lang.Boolean isJoinedCampaign = mIsJoinedCampaign;
        java.lang.String modelName = null;
        java.lang.String modelCode = null;
        java.lang.String modelBottomBadge = null;
        java.lang.String modelCampaignRemainingHour = null;
        java.lang.Boolean modelCampaignPeriodType = null;
        java.lang.Boolean modelCanJoinCampaign = null;
        boolean modelUsedValue = false;
        boolean canJoinCampaign = false;
        boolean isRectangle = false;
        com.cyrizo.a101.app.ui.common.components.home.CampaignType campaignType = null;
        java.lang.String modelBalanceTotalValueText = null;
        java.lang.String modelNeedToEarnText = null;
        java.lang.Boolean modelIsSpecialFrequency = null;
        java.lang.Integer modelBalancePercentRemainingValue = null;
        boolean specialFrequency = false;
        int balancePercentRemainingValue = 0;
        java.lang.String modelImageUrl = null;
        java.lang.String modelSmallImageUrl = null;
        java.lang.String modelHeaderBadge = null;
        java.lang.String imageUrl = null;
        java.lang.String headerBadge = null;

        // 0x1f covers the four variable bits plus the invalidate bit, so any change at all
        // recomputes the item values. With a null model every model string stays null and
        // usedValue stays false.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (model != null) {
                    // read model.campaignRemainingHour
                    modelCampaignRemainingHour = model.getCampaignRemainingHour();
                    // read model.usedValue
                    modelUsedValue = model.getUsedValue();
                    // read model.name
                    modelName = model.getName();
                    // read model.campaignPeriodType
                    modelCampaignPeriodType = model.getCampaignPeriodType();
                    // read model.code
                    modelCode = model.getCode();
                    // read model.bottomBadge
                    modelBottomBadge = model.getBottomBadge();
                    // read model.canJoinCampaign
                    modelCanJoinCampaign = model.getCanJoinCampaign();
                }

                // read (safeUnbox(positionType)) == (2)
                isRectangle = androidx.databinding.ViewDataBinding.safeUnbox(positionType) == 2;
                // read safeUnbox(model.canJoinCampaign)
                canJoinCampaign = androidx.databinding.ViewDataBinding.safeUnbox(modelCanJoinCampaign);
            // safeUnbox turns a null positionType into 0, so null counts as square; only the value
            // 2 counts as rectangle. A null canJoinCampaign likewise becomes false.
            if((dirtyFlags & 0x1fL) != 0) {
                if(isRectangle) {
                        // These bits are set only on the local copy. For a rectangle, 0x100
                        // selects imageUrl and 0x400 selects headerBadge; otherwise 0x80 selects
                        // smallImageUrl. For example, positionType 2 with only the model dirty
                        // gives 0x1 | 0x540 = 0x541.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // The enum mirrors isRectangle so that the component receives the shape together
                // with the matching image.
                if (isRectangle) {
                    campaignType = com.cyrizo.a101.app.ui.common.components.home.CampaignType.RECTANGLE;
                }
                else {
                    campaignType = com.cyrizo.a101.app.ui.common.components.home.CampaignType.SQUARE;
                }
            // Only a model change (0x1) or a full invalidate (0x10) re-reads frequency data. A
            // null isSpecialFrequency unboxes to false, and a null balancePercentRemainingValue
            // unboxes to 0.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (model != null) {
                        // read model.balanceTotalValueText
                        modelBalanceTotalValueText = model.getBalanceTotalValueText();
                        // read model.needToEarnText
                        modelNeedToEarnText = model.getNeedToEarnText();
                        // read model.isSpecialFrequency
                        modelIsSpecialFrequency = model.isSpecialFrequency();
                        // read model.balancePercentRemainingValue
                        modelBalancePercentRemainingValue = model.getBalancePercentRemainingValue();
                    }

                    // read safeUnbox(model.isSpecialFrequency)
                    specialFrequency = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSpecialFrequency);
                    // read safeUnbox(model.balancePercentRemainingValue)
                    balancePercentRemainingValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBalancePercentRemainingValue);
            }
        }

            // Each of these getters is guarded against a null model, since the earlier null check
            // covered only the first group of reads.
            if ((dirtyFlags & 0x100L) != 0) {
                // read model.imageUrl
                modelImageUrl = ((model != null) ? model.getImageUrl() : null);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // read model.headerBadge
                modelHeaderBadge = ((model != null) ? model.getHeaderBadge() : null);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // read model.smallImageUrl
                modelSmallImageUrl = ((model != null) ? model.getSmallImageUrl() : null);
            }

        // A square item gets smallImageUrl and no header badge. For example, positionType 1 gives
        // imageUrl = smallImageUrl and headerBadge = null, even when the model has a header badge.
        if (((dirtyFlags & 0x1fL) != 0)) {

                // read (isRectangle) ? (model.imageUrl) : (model.smallImageUrl)
                imageUrl = ((isRectangle) ? (modelImageUrl) : (modelSmallImageUrl));
                // read (isRectangle) ? (model.headerBadge) : (null)
                headerBadge = ((isRectangle) ? (modelHeaderBadge) : (null));
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            // All fourteen item values go to the component in one static call, including the model
            // itself and the listener for join actions.
            com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeCampaignsComponent.setItem(this.campaign, modelName, modelBottomBadge, headerBadge, imageUrl, campaignType, modelUsedValue, canJoinCampaign, listener, modelCode, model, isJoinedCampaign, modelCampaignPeriodType, modelCampaignRemainingHour);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Receives the unboxed frequency flag, the two text values and the remaining
            // percentage, which is 0 when the model is null or has no value.
            com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeCampaignsComponent.setFrequency(this.campaign, specialFrequency, modelBalanceTotalValueText, modelNeedToEarnText, balancePercentRemainingValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): positionType
        flag 3 (0x8L): isJoinedCampaign
    flag mapping end*/
}
