/*
 * Binds a ProductItems model and a header text onto a product card made of an image, a colored top
 * bar, a header and two text views. Setting the model or the header marks a dirty bit and requests
 * a rebind. executeBindings then picks colors, a drawable and the header text depending on whether
 * the model's usedValue is true. The position setter only stores its value. Bit 0x8, set by
 * invalidateAll, forces a full pass.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class ItemA101PlusCampaignsForAppBindingImpl extends ItemA101PlusCampaignsForAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl_image has an id but no binding tag, so it is located by id and placed in slot 6 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrizo.a101.R.id.rl_image, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public ItemA101PlusCampaignsForAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: six tagged or id-only views plus the image view in slot 3, which
        // has no public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemA101PlusCampaignsForAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 0 root, 6 image container, 1 top bar, 2 header, 5 product name, 4
        // product price, matching the constructor parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.clRoot.setTag(null);
        // The image view has no public field, so it is kept privately for the image adapter.
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlTop.setTag(null);
        this.tvHeader.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xb and 0x9, so the first pass updates the header
                // text and all model-driven views.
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
        if (BR.model == variableId) {
            setModel((com.cyrizo.a101.app.data.model.home.ProductItems) variable);
        }
        else if (BR.header == variableId) {
            setHeader((android.text.Spannable) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyrizo.a101.app.data.model.home.ProductItems Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the model property are notified first, then a rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setHeader(@Nullable android.text.Spannable Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // A header-only change sets 0x2, which is inside 0xb but not 0x9, so only the header text
        // is recomputed.
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stores the value without setting a dirty bit, notifying observers or requesting a
        // rebind.
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cyrizo.a101.app.data.model.home.ProductItems model = mModel;
        int rlTopBackgroundColor = 0;
        java.lang.CharSequence header = mHeader;

        java.lang.String modelImageUrl = null;
        android.graphics.drawable.Drawable tvHeaderDrawableEnd = null;
        boolean modelUsedValue = false;
        int tvHeaderTextColor = 0;
        java.lang.String modelPriceText = null;
        java.lang.String modelName = null;

        // The header text needs usedValue too, so usedValue is read under the wider mask 0xb. A
        // null model or a null usedValue unboxes to false.
        if ((dirtyFlags & 0xbL) != 0) {

                // read safeUnbox(model.usedValue)
                modelUsedValue = androidx.databinding.ViewDataBinding.safeUnbox((model != null) ? model.getUsedValue() : null);
            if((dirtyFlags & 0xbL) != 0) {
                if(modelUsedValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelUsedValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Name, price and image url are read only for a model change or a full invalidate (mask
        // 0x9).
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.priceText
                    modelPriceText = model.getPriceText();
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // read (safeUnbox(model.usedValue)) ? (@color/black) : (@color/plus_yellow)
                rlTopBackgroundColor = ((modelUsedValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(rlTop, R.color.black)) : (androidx.databinding.ViewDataBinding.getColorFromResource(rlTop, R.color.plus_yellow)));
                // read (safeUnbox(model.usedValue)) ? (@color/white) : (@color/black)
                tvHeaderTextColor = ((modelUsedValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvHeader, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvHeader, R.color.black)));
                // read (safeUnbox(model.usedValue)) ? (@drawable/plus_win_drawable) : (null)
                tvHeaderDrawableEnd = ((modelUsedValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvHeader.getContext(), R.drawable.plus_win_drawable)) : (null));
        }
        // When usedValue is true, the fixed string replaces whatever header was set. For example,
        // a header "X" on a used item still shows the fixed text, and the same header on an unused
        // item shows "X".
        if ((dirtyFlags & 0xbL) != 0) {

                // read (safeUnbox(model.usedValue)) ? ("Kazandın!") : (header)
                header = ((modelUsedValue) ? ("Kazandın!") : (header));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The image is loaded from the model's url through the app's image adapter, with no
            // extra second argument.
            com.cyrizo.a101.app.ui.common.bindingadapters.ImageViewBindingAdapters.setImageDetail(this.mboundView3, modelImageUrl, null);
            this.rlTop.setBackgroundColor(rlTopBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvHeader, tvHeaderDrawableEnd);
            this.tvHeader.setTextColor(tvHeaderTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductPrice, modelPriceText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The header text is written apart from the colors, so a header-only change leaves the
            // bar color and the drawable untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, header);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): header
    flag mapping end*/
}
