/*
 * Fills a shopping history row from a ShoppingHistoryItem, its list position and a last-item flag.
 * Setters store the value, OR a dirty bit into mDirtyFlags (0x1 isLastItem, 0x2 position, 0x4
 * shoppingItem, 0x8 everything) and request a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the affected groups. The last-item flag sets the bottom margin
 * and the position sets the top margin. The item and its Amount supply the store name, balance and
 * total texts, and a returned item switches the container to soft grey and the balance to the
 * error color.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.Amount;
import com.cyrizo.a101.app.data.model.ShoppingHistoryItem;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public class ItemA101PlusShoppingBindingImpl extends ItemA101PlusShoppingBinding  {

    /**
     * Arrow, date and divider have ids but no expressions; their slots 4 to 6 come after the bound
     * views in slots 0 to 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    public long mDirtyFlags = -1L;

    public ItemA101PlusShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots cover the four bound views plus the three id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemA101PlusShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot map: 0 container, 1 store name, 2 total, 3 balance, 4 arrow, 5 date, 6 divider.
        super(bindingComponent, root, 0, (View) bindings[6], (AppCompatImageView) bindings[4], (RoundableLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // Tags are cleared only on the four views that have expressions; the other three are found
        // through the id table.
        this.rlContainer.setTag(null);
        this.tvBalance.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is inside each mask tested in executeBindings (0x9, 0xa and 0xc), so a full
            // invalidation reruns all three groups.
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
        // Dispatches on the BR id; a wrong value type for a known id fails on the cast, and an
        // unknown id returns false.
        if (BR.isLastItem == variableId) {
            setIsLastItem((Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.shoppingItem == variableId) {
            setShoppingItem((ShoppingHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        // The field is stored before the bit is set, so the pass that clears the bit sees the
        // value.
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setShoppingItem(@Nullable ShoppingHistoryItem ShoppingItem) {
        this.mShoppingItem = ShoppingItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shoppingItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, and the whole pass uses that snapshot.
        final Boolean isLastItem = mIsLastItem;
        final Integer position = mPosition;
        final ShoppingHistoryItem shoppingItem = mShoppingItem;
        float marginBottom = 0;
        int positionValue = 0;
        float marginTop = 0;
        boolean lastItem = false;
        boolean returned = false;
        int containerColor = 0;
        int balanceColor = 0;
        java.lang.String amountText = null;
        java.lang.String amountLabelText = null;
        Amount orderAmount = null;
        java.lang.String storeName = null;
        java.lang.Boolean isReturn = null;
        boolean firstPosition = false;

        // A null isLastItem unboxes to false and gives margin0 below the row; only true gives
        // margin16.
        if ((dirtyFlags & 0x9L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isLastItem)
            lastItem = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
            if((dirtyFlags & 0x9L) != 0) {
                if(lastItem) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLastItem) ? @dimen/margin16 : @dimen/margin0
                marginBottom = lastItem ? (rlContainer.getResources().getDimension(R.dimen.margin16)) : (rlContainer.getResources().getDimension(R.dimen.margin0));
        }
        // A null position unboxes to 0 and is treated as first: positions 0 and null get margin30
        // on top, and position 2 gets margin16.
        if ((dirtyFlags & 0xaL) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(position)
            positionValue = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0
            firstPosition = (positionValue) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(firstPosition) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0 ? @dimen/margin30 : @dimen/margin16
                marginTop = firstPosition ? (rlContainer.getResources().getDimension(R.dimen.margin30)) : (rlContainer.getResources().getDimension(R.dimen.margin16));
        }
        // The null checks chain, so a null item or a null Amount leaves all three texts null.
        // isReturn is a Boolean that stays null for a null item, and it then unboxes to false:
        // white background and turquoise balance.
        if ((dirtyFlags & 0xcL) != 0) {

                // read shoppingItem != null ? shoppingItem.getOrderAmount() : null
                orderAmount = ((shoppingItem) != (null)) ? (shoppingItem.getOrderAmount()) : (null);
                // read shoppingItem != null ? shoppingItem.getStoreName() : null
                storeName = ((shoppingItem) != (null)) ? (shoppingItem.getStoreName()) : (null);
                // read shoppingItem != null ? shoppingItem.isReturn() : null
                isReturn = ((shoppingItem) != (null)) ? (shoppingItem.isReturn()) : (null);


                // read orderAmount != null ? orderAmount.getAmountText() : null
                amountText = ((orderAmount) != (null)) ? (orderAmount.getAmountText()) : (null);
                // read orderAmount != null ? orderAmount.getAmountLabelText() : null
                amountLabelText = ((orderAmount) != (null)) ? (orderAmount.getAmountLabelText()) : (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isReturn)
                returned = androidx.databinding.ViewDataBinding.safeUnbox(isReturn);
                if((dirtyFlags & 0xcL) != 0) {
                    if(returned) {
                            dirtyFlags |= 0x880L;
                    }
                    else {
                            dirtyFlags |= 0x440L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isReturn) ? @color/soft_grey : @color/white
                    containerColor = returned ? (androidx.databinding.ViewDataBinding.getColorFromResource(rlContainer, R.color.soft_grey)) : (androidx.databinding.ViewDataBinding.getColorFromResource(rlContainer, R.color.white));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isReturn) ? @color/error_color : @color/turquoise
                    balanceColor = returned ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvBalance, R.color.error_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvBalance, R.color.turquoise));
        }
        // The bottom margin is applied only for an isLastItem or full change, so a position change
        // alone does not touch it.
        if ((dirtyFlags & 0x9L) != 0) {

            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.setLayoutMarginBottom(this.rlContainer, marginBottom);
        }
        // The top margin is gated by 0xa, the same mask that computed it.
        if ((dirtyFlags & 0xaL) != 0) {

            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.setLayoutMarginTop(this.rlContainer, marginTop);
        }
        // The background, colors and texts all come from shoppingItem, so they share the 0xc gate.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rlContainer.setBackgroundColor(containerColor);
            // The balance view shows the amount text and the total view shows the label text; the
            // date, arrow and divider get nothing from this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, amountText);
            this.tvBalance.setTextColor(balanceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, storeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, amountLabelText);
        }
    }
}
