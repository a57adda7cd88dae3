/*
 * Concrete binding for the campaign item that renders a ProductItems entry and a header. setModel
 * sets dirty bit 0x1, setHeader sets bit 0x2 and invalidateAll sets bit 0x8. executeBindings
 * pushes image, name, price, text colour, end drawable and top background on model or full
 * refreshes (0x9), and recomputes the header text on any of the three (0xb). The model's used flag
 * chooses between two looks. Used items get white header text, the win drawable, a black top and
 * the fixed label. Other items get black text, no drawable, a yellow top and the given header.
 * setPosition only stores its value.
 */
package com.cyrizo.a101.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.home.ProductItems;

public class ItemA101PlusMepCampaignsBindingImpl extends ItemA101PlusMepCampaignsBinding {

    /**
     * Only rl_image is bound by id alone, in slot 6; slots 0 to 5 are views with expressions,
     * located through their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_image, 6);
    }
    /**
     * Bound views that the abstract parent does not expose; the constructor fills them from slots
     * 2 and 3.
     */
    public final AppCompatTextView tvHeader;
    public final AppCompatImageView ivProductImage;

    public ItemA101PlusMepCampaignsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemA101PlusMepCampaignsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.clRoot.setTag(null);
        this.tvHeader = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvHeader.setTag(null);
        this.ivProductImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.ivProductImage.setTag(null);
        this.rlTop.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductPrice.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit and is included in both the 0x9 and 0xb checks in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; header and model request a rebind, but position does not.
        if (BR.model == variableId) {
            setModel((ProductItems) variable);
        }
        else if (BR.header == variableId) {
            setHeader((Spannable) variable);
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
    public void setHeader(@Nullable Spannable Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 on its own later passes the 0xb check but not the 0x9 one, so only the header
        // text is rewritten.
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable ProductItems Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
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
            // Take and clear the mask under the lock, so setter calls made during the pass set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrizo.a101.app.data.model.home.ProductItems model = mModel;
        android.text.Spannable header = mHeader;
        java.lang.String modelGetImageUrl = null;
        android.graphics.drawable.Drawable headerDrawableEnd = null;
        java.lang.String modelGetPriceText = null;
        java.lang.String modelGetName = null;
        int topBackgroundColor = 0;
        int headerTextColor = 0;
        boolean modelGetUsedValueBoolean0 = false;

        // 0xb is model 0x1 | header 0x2 | full refresh 0x8.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.imageUrl
                    modelGetImageUrl = model.getImageUrl();
                    // read model.priceText
                    modelGetPriceText = model.getPriceText();
                    // read model.name
                    modelGetName = model.getName();
                }
            }

            // Runs even when only the header changed, because the header text also depends on the
            // used flag; a null model or a null getUsedValue unboxes to false.
            modelGetUsedValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(model != null ? model.getUsedValue() : null);
            if((dirtyFlags & 0xbL) != 0) {
                if(modelGetUsedValueBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelGetUsedValueBoolean0) {
                        dirtyFlags |= 0xa80L;
                }
                else {
                        dirtyFlags |= 0x540L;
                }
            }
            // Model-dependent styling. With the used flag true, the header gets plus_win_drawable
            // and white text and the top turns black. With it false, the drawable stays null, the
            // text is black and the top is plus_yellow.
            if ((dirtyFlags & 0x9L) != 0) {
                if (modelGetUsedValueBoolean0) {
                    headerDrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvHeader.getContext(), R.drawable.plus_win_drawable);
                }

                headerTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvHeader, modelGetUsedValueBoolean0 ? R.color.white : R.color.black);
                topBackgroundColor = modelGetUsedValueBoolean0 ? androidx.databinding.ViewDataBinding.getColorFromResource(rlTop, R.color.black) : androidx.databinding.ViewDataBinding.getColorFromResource(rlTop, R.color.plus_yellow);
            }
        }

        java.lang.CharSequence headerText = null;
        // Example: with a header set and used false, that header is shown. With used true, the
        // fixed label is shown whatever the header holds. A null header with used false sets null
        // text.
        if ((dirtyFlags & 0xbL) != 0) {
                // a used item shows the win label in place of the header
                headerText = modelGetUsedValueBoolean0 ? "Kazandın!" : header;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null drawable here clears an end drawable set by an earlier used model.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvHeader, headerDrawableEnd);
            this.tvHeader.setTextColor(headerTextColor);
            // A null model sends a null URL here.
            com.cyrizo.a101.app.ui.common.bindingadapters.ImageViewBindingAdapters.setImageDetail(this.ivProductImage, modelGetImageUrl, null);
            this.rlTop.setBackgroundColor(topBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, modelGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductPrice, modelGetPriceText);
        }
        // Written after the colour and drawable, and also on header-only changes where the 0x9
        // block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, headerText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
