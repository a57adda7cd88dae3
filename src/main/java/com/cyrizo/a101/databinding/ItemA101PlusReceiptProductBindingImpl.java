/*
 * Binds one receipt product row from three variables: isLastItem, position and product. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under a lock, computes values only for the groups that are
 * dirty, and writes only those views. Bit 0x1 drives the divider, 0x2 the container's top margin,
 * and 0x4 the balance, VAT, return label and store name views. Bit 0x8 is the invalidate-all bit
 * and is part of every group mask, so one full pass refreshes everything.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.Amount;
import com.cyrizo.a101.app.data.model.Products;
import com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters;

public class ItemA101PlusReceiptProductBindingImpl extends ItemA101PlusReceiptProductBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 hold views found by their id rather than by a tag. The array passed to
        // mapBindings must be long enough to cover these indexes.
        sViewsWithIds.put(R.id.tv_kdv_text, 6);
        sViewsWithIds.put(R.id.text_view_quantity_amount, 7);
    }

    public ItemA101PlusReceiptProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 8 slots, indices 0 to 7, matching the highest index used in the constructor
        // casts and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Casts each slot of the mapped array to the view type the superclass constructor expects, in
     * its parameter order. A local field count of 0 means no observable fields are tracked, which
     * matches onFieldChange returning false.
     */
    private ItemA101PlusReceiptProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views. Slots 6 and 7 were
        // found by id and carry no such tag, so they are not cleared.
        this.divider.setTag(null);
        this.rlContainer.setTag(null);
        this.tvBalance.setTag(null);
        this.tvKdv.setTag(null);
        this.tvReturn.setTag(null);
        this.tvStoreName.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, which the 0x9, 0xa and 0xc masks all include, so the first
        // executeBindings fills every view even if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: any older bits are covered anyway, because 0x8 makes
                // every group dirty.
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
        if (BR.isLastItem == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.cyrizo.a101.app.data.model.Products) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable java.lang.Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.cyrizo.a101.app.data.model.Products Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Copies and resets the flags inside the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem = mIsLastItem;
        java.lang.Integer position = mPosition;
        com.cyrizo.a101.app.data.model.Products product = mProduct;
        java.lang.String productVatText = null;
        java.lang.Boolean productIsReturn = null;
        java.lang.Boolean productIsReturnAgain = null;
        java.lang.String productAmountAmountText = null;
        boolean isLastItemNot = false;
        boolean safeUnboxIsReturn = false;
        java.lang.String productAmountAmountLabelText = null;
        boolean safeUnboxPositionIsZero = true;
        float rlContainerMarginTop = 0f;
        float productIsReturnMarginTopTvStoreName = 0f;
        boolean safeUnboxIsReturnTvReturnVisibility = false;
        com.cyrizo.a101.app.data.model.Amount productAmount = null;
        int productIsReturnErrorColorTurquoise = 0;

        // 0x9 is the isLastItem bit or invalidate-all. safeUnbox turns null into false, so a null
        // isLastItem gives isLastItemNot true for the divider.
        if ((dirtyFlags & 0x9L) != 0) {
            // read !isLastItem
            isLastItemNot = !androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
        }
        // A null position unboxes to 0 and is handled like the first row. For example, position 0
        // uses margin0 and position 3 uses margin15 as the container's top margin.
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0
            safeUnboxPositionIsZero = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
            // Bits 0x20 and 0x10 only record which dimension branch was taken. Nothing else in
            // this class reads them.
            if(safeUnboxPositionIsZero) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            rlContainerMarginTop = this.rlContainer.getResources().getDimension(safeUnboxPositionIsZero ? R.dimen.margin0 : R.dimen.margin15);
        }
        // When product is null, all strings stay null and both isReturn reads unbox to false,
        // giving the turquoise colour, margin0, and a false visibility for the return label.
        if ((dirtyFlags & 0xcL) != 0) {
                if (product != null) {
                    // read product.vatText
                    productVatText = product.getVatText();
                    // read product.isReturn
                    productIsReturn = product.isReturn();
                    // read product.isReturn
                    productIsReturnAgain = product.isReturn();
                    // read product.amount
                    productAmount = product.getAmount();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(product.isReturn)
                safeUnboxIsReturn = androidx.databinding.ViewDataBinding.safeUnbox(productIsReturn);
                // read androidx.databinding.ViewDataBinding.safeUnbox(product.isReturn)
                safeUnboxIsReturnTvReturnVisibility = androidx.databinding.ViewDataBinding.safeUnbox(productIsReturnAgain);
            if(safeUnboxIsReturn) {
                    // As with position, bits 0x280 and 0x140 mark the branch taken and are not
                    // read later.
                    dirtyFlags |= 0x280L;
            }
            else {
                    dirtyFlags |= 0x140L;
            }
                // A product without an amount leaves the balance and store name text null.
                if (productAmount != null) {
                    // read product.amount.amountText
                    productAmountAmountText = productAmount.getAmountText();
                    // read product.amount.amountLabelText
                    productAmountAmountLabelText = productAmount.getAmountLabelText();
                }
                // For a return row (isReturn true), the store name gets margin15 and the balance
                // gets error_color; otherwise it gets margin0 and turquoise.
                productIsReturnMarginTopTvStoreName = this.tvStoreName.getResources().getDimension(safeUnboxIsReturn ? R.dimen.margin15 : R.dimen.margin0);
                productIsReturnErrorColorTurquoise = getColorFromResource(this.tvBalance, safeUnboxIsReturn ? R.color.error_color : R.color.turquoise);
        }
            // Views are written only for dirty groups, so changing only isLastItem touches just
            // the divider.
            if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, productAmountAmountText);
                this.tvBalance.setTextColor(productIsReturnErrorColorTurquoise);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKdv, productVatText);
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.tvReturn, safeUnboxIsReturnTvReturnVisibility);
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.setLayoutMarginTop(this.tvStoreName, productIsReturnMarginTopTvStoreName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, productAmountAmountLabelText);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.divider, isLastItemNot);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.setLayoutMarginTop(this.rlContainer, rlContainerMarginTop);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
