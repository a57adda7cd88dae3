/*
 * Binds a campaign-detail screen to two variables, a header Spannable and a product item. Setters
 * store the value, set a dirty bit under the object's lock and request a rebind. executeBindings
 * then snapshots and clears the bits and pushes to the views only the values whose bits were set.
 * Bit 0x4 is set only by invalidateAll, which the constructor calls. Values that never change (the
 * store button and the close-icon tint) are therefore applied only on a full invalidation, while
 * the product bits refresh the image, texts, badges and web content.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class FragmentA101PlusMepCampaignDetailBindingImpl extends FragmentA101PlusMepCampaignDetailBinding {

    /**
     * Maps view ids that have no binding expression to fixed slots 10 to 13 in the bindings array,
     * after the bound views in slots 0 to 9, so mapBindings can still place them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 10);
        sViewsWithIds.put(R.id.nsv, 11);
        sViewsWithIds.put(R.id.nested_root, 12);
        sViewsWithIds.put(R.id.rl_image, 13);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;

    /**
     * Public entry point: collects the views under root into a 14-slot array (indices 0 to 13) and
     * hands it to the private constructor.
     */
    public FragmentA101PlusMepCampaignDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentA101PlusMepCampaignDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match the order the superclass constructor expects; casting a slot
        // to the wrong view type throws ClassCastException at inflation.
        super(bindingComponent, root, 0
            , (com.cyrizo.a101.app.ui.common.components.button.A101PlusButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.webkit.WebView) bindings[8]
            );
        // Tags on bound views are cleared once their slot has been read, so the views do not keep
        // the binding markers.
        this.btnStores.setTag(null);
        this.clRoot.setTag(null);
        this.ivClose.setTag(null);
        this.ivShare.setTag(null);
        this.ivUsedBadge.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCost.setTag(null);
        this.tvDesc.setTag(null);
        this.webview.setTag(null);
        // Lets the view be traced back to this binding later, for example through a static bind
        // call.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4 and the first pass applies the constant values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit. Because 0x4 falls inside both the 0x6 mask and the 0x5
                // mask, a full invalidation also re-reads product and header.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters use, so a bit set on another thread is
        // not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than header or product, so a caller can tell
        // that the variable does not exist in this layout.
        boolean variableSet = true;
        if (BR.header == variableId) {
            setHeader((android.text.Spannable) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.cyrizo.a101.app.data.model.home.ProductItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable android.text.Spannable Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Marks only the header bit. The next pass then runs just the 0x5 branch, which sets
            // the text of mboundView4 and leaves its visibility alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.cyrizo.a101.app.data.model.home.ProductItems Product) {
        this.mProduct = Product;
        synchronized(this) {
            // The product bit drives every product-derived view through the 0x6 mask.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Takes the bits and clears them in one locked step, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spannable header = mHeader;
        java.lang.String productName = null;
        java.lang.String productLink = null;
        boolean productLinkNotNull = false;
        java.lang.String productHeader = null;
        java.lang.Boolean productUsed = null;
        boolean isUsed = false;
        java.lang.String productDescription = null;
        boolean productHeaderNotNull = false;
        java.lang.String productPrice = null;
        java.lang.String productImage = null;
        com.cyrizo.a101.app.data.model.home.ProductItems product = mProduct;

        // 0x6 is product (0x2) or full invalidation (0x4). When product is null, every derived
        // string stays null and isUsed becomes false through safeUnbox.
        if ((dirtyFlags & 0x6L) != 0) {



                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.dynamicLink
                    productLink = product.getDynamicLink();
                    // read product.header
                    productHeader = product.getHeader();
                    // read product.used
                    productUsed = product.getUsedValue();
                    // read product.description
                    productDescription = product.getDescription();
                    // read product.priceText
                    productPrice = product.getPriceText();
                    // read product.imageUrl
                    productImage = product.getImageUrl();
                }


            // read androidx.databinding.ViewDataBinding.safeUnbox(product.used)
            isUsed = androidx.databinding.ViewDataBinding.safeUnbox(productUsed);
            // read ((product.header) != (null))
            productHeaderNotNull = (productHeader) != (null);
            // read ((product.dynamicLink) != (null))
            productLinkNotNull = (productLink) != (null);
            // Records which branch of the header-visibility choice applies: 0x10 when the product
            // header exists, 0x8 when it does not, so its length is read only in the first case.
            if((dirtyFlags & 0x6L) != 0) {
                if(productHeaderNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        int productHeaderLength = 0;
        boolean productHeaderLengthGt0 = false;
        // Example: a header of "Yeni" sets 0x10, its length is 4, so the result is true. A header
        // of "" also sets 0x10, but its length is 0, so the result is false.
        if ((dirtyFlags & 0x10L) != 0) {



                if (productHeader != null) {
                    // read product.header.length()
                    productHeaderLength = productHeader.length();
                }
            // read (product.header.length()) > (0)
            productHeaderLengthGt0 = (productHeaderLength) > (0);
        }
        boolean headerVisible = false;
        if ((dirtyFlags & 0x6L) != 0) {

                // read ((product.header) != (null)) ? (product.header.length() > 0) : (false)
                headerVisible = ((productHeaderNotNull) ? (productHeaderLengthGt0) : (false));
        }
        int ivCloseColorRaven = 0;
        // The colour is resolved only on full invalidation because it depends on no variable.
        if ((dirtyFlags & 0x4L) != 0) {
            // read androidx.databinding.ViewDataBinding.getColorFromResource(ivClose, R.color.raven)
            ivCloseColorRaven = androidx.databinding.ViewDataBinding.getColorFromResource(ivClose, R.color.raven);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Applied only on full invalidation, since the arguments are constants.
                com.cyrizo.a101.app.ui.common.components.button.A101PlusButton.setButton(this.btnStores, true, "Mağazaları Gör", false);
                com.cyrizo.a101.app.ui.common.bindingadapters.ImageViewBindingAdapters.setImageColorFilter(this.ivClose, false, ivCloseColorRaven);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The share icon shows only when the product has a dynamic link; the used badge shows
            // only when used unboxes to true.
            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.ivShare, productLinkNotNull);
            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.ivUsedBadge, isUsed);
            com.cyrizo.a101.app.ui.common.bindingadapters.ImageViewBindingAdapters.setImageDetail(this.mboundView3, productImage, null);
            // Visibility of mboundView4 follows the product header, while its text comes from the
            // separate header variable below.
            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.mboundView4, headerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCost, productPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, productName);
            com.cyrizo.a101.app.extensions.WebViewKt.loadWebView(this.webview, productDescription, null);
        }
        // 0x5 is header (0x1) or full invalidation (0x4); a product change alone does not reset
        // this text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, header);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): product
        flag 2 (0x4L): null
        flag 3 (0x8L): ((product.header) != (null)) ? (product.header.length() > 0) : (false), false branch
        flag 4 (0x10L): ((product.header) != (null)) ? (product.header.length() > 0) : (false), true branch
    flag mapping end*/
}
