/*
 * Fills the QR product row's image from a product's image URL. setProduct sets bit 0x1 and
 * invalidateAll sets bit 0x2, and executeBindings acts when either bit is set (mask 0x3). The
 * layout has a single bound view, the image view, which sits in slot 0 of the mapped array. The
 * constructor ends with invalidateAll, so the first pass runs even before a product is set.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class ItemA101PlusQrProductBindingImpl extends ItemA101PlusQrProductBinding {

    /**
     * Pending-change bits, guarded by synchronized(this). The constructor's invalidateAll sets
     * them to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemA101PlusQrProductBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and its slot 0 is the image view passed as
        // ivCampaign.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.ivCampaign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "all" bit; mask 0x3 tests it together with the product bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the product variable is accepted; any other id returns false.
        if (BR.product == variableId) {
            setProduct((com.cyrizo.a101.app.data.model.qrcode.QrProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.cyrizo.a101.app.data.model.qrcode.QrProduct product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the same lock as the read, so a concurrent setProduct sets its bit for a
            // later pass.
            mDirtyFlags = 0;
        }
        com.cyrizo.a101.app.data.model.qrcode.QrProduct product = mProduct;

        java.lang.String productImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null product the URL stays null, and setImage is still called.
                if (product != null) {
                    // read product.imageUrl
                    productImageUrl = product.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The plus_ic_thumbnail drawable is resolved from the view's context on each pass and
            // passed to setImage along with the URL.
            com.cyrizo.a101.app.ui.common.bindingadapters.ImageViewBindingAdapters.setImage(this.ivCampaign, productImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCampaign.getContext(), R.drawable.plus_ic_thumbnail));
        }
    }
}
