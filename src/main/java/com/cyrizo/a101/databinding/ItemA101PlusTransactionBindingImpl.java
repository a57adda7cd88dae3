/*
 * Binds one OtherTransactionItem into the transaction row. The constructor maps the views,
 * setTransactionItem marks a dirty bit and schedules a rebind, and executeBindings later takes and
 * clears the bits under the object lock and writes the bonus amount into tvBalance. Only tvBalance
 * receives data here; the other five views are located but never written. mDirtyFlags is the state
 * shared between the setter and the rebind, and it is guarded by synchronized(this).
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.OtherTransactionItem;

public class ItemA101PlusTransactionBindingImpl extends ItemA101PlusTransactionBinding {

    /**
     * Maps view ids to slots in the bindings array for views found by id. The root and tvBalance
     * have no entry here and fill slots 0 and 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_emoji, 2);
        sViewsWithIds.put(R.id.tv_emoji, 3);
        sViewsWithIds.put(R.id.tv_transaction, 4);
        sViewsWithIds.put(R.id.tv_store, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
    }

    public ItemA101PlusTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: the root at 0, tvBalance at 1, and the five id-mapped views at 2 to
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemA101PlusTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the lookup tag the layout left on this view now that it has been mapped.
        this.tvBalance.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so tvBalance is filled even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 is the full-rebind bit, and it replaces any
                // pending bits because it covers them all.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or a setter call until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.transactionItem == variableId) {
            setTransactionItem((OtherTransactionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionItem(@Nullable OtherTransactionItem TransactionItem) {
        this.mTransactionItem = TransactionItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; OR keeps any full-rebind bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactionItem);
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
            // Copies and zeroes the flags in one locked step, so a setter call made during binding
            // starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtherTransactionItem transactionItem = mTransactionItem;
        java.lang.String stringValueOfTransactionItemBonusAmount = null;
        java.lang.String transactionItemBonusAmountText = null;
        java.lang.Object transactionItemBonusAmount = null;

        // Mask 0x3 runs this block on an item change or on a full rebind. Example: a bonusAmount
        // of 25 gives "25 TL", while a null item gives "null TL", because string concatenation
        // prints a null value as the word null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read transactionItem.bonusAmount
                    transactionItemBonusAmount = (transactionItem != null) ? transactionItem.getBonusAmount() : null;

                    // read ("") + (transactionItem.bonusAmount)
                    stringValueOfTransactionItemBonusAmount = ("") + (transactionItemBonusAmount);


                    // read (("") + (transactionItem.bonusAmount)) + (" TL")
                    transactionItemBonusAmountText = (stringValueOfTransactionItemBonusAmount) + (" TL");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, transactionItemBonusAmountText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
