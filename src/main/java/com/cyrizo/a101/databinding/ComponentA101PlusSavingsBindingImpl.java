/*
 * Implements the savings binding: each of the four corner setters stores its pair, sets its own
 * dirty bit under the object lock and schedules a rebind. executeBindings then snapshots the bits,
 * reads first and second from each changed pair, and writes them into two text views per corner.
 * Bit 0x10 marks a full refresh and is part of every corner mask, so invalidateAll causes all
 * eight texts to be rewritten. No observable fields are tracked, so the setters are the only way a
 * change reaches the views.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class ComponentA101PlusSavingsBindingImpl extends ComponentA101PlusSavingsBinding {

    /**
     * Puts the views found by id, not by binding tag, into slots 9 to 19 of the array that
     * mapBindings returns.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.ll_first, 10);
        sViewsWithIds.put(R.id.iv_bill, 11);
        sViewsWithIds.put(R.id.ll_second, 12);
        sViewsWithIds.put(R.id.iv_bill1, 13);
        sViewsWithIds.put(R.id.line_vertical, 14);
        sViewsWithIds.put(R.id.line_horizontal, 15);
        sViewsWithIds.put(R.id.ll_first2, 16);
        sViewsWithIds.put(R.id.iv_bill2, 17);
        sViewsWithIds.put(R.id.ll_first4, 18);
        sViewsWithIds.put(R.id.iv_bill4, 19);
    }

    public ComponentA101PlusSavingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates twenty slots: the root at 0, the eight text views at 1 to 8, and the id-mapped
        // views above them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ComponentA101PlusSavingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its view by slot index; for example slot 3 becomes tvBill2 and slot 2
        // becomes tvBillDesc, so reordering these arguments would change which corner a text view
        // shows.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.rlA101Savings.setTag(null);
        this.tvBill.setTag(null);
        this.tvBill2.setTag(null);
        this.tvBill3.setTag(null);
        this.tvBill4.setTag(null);
        this.tvBillDesc.setTag(null);
        this.tvBillDesc2.setTag(null);
        this.tvBillDesc3.setTag(null);
        this.tvBillDesc4.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes all eight texts, as null, before any pair is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each of the masks 0x11, 0x12, 0x14 and 0x18, so the next pass
                // rewrites every corner.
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
        boolean variableSet = true;
        if (BR.topLeft == variableId) {
            // Only the Pair type is checked by this cast; because of erasure the String element
            // types are not, and unknown ids return false.
            setTopLeft((kotlin.Pair<java.lang.String, java.lang.String>) variable);
        }
        else if (BR.bottomRight == variableId) {
            setBottomRight((kotlin.Pair<java.lang.String, java.lang.String>) variable);
        }
        else if (BR.bottomLeft == variableId) {
            setBottomLeft((kotlin.Pair<java.lang.String, java.lang.String>) variable);
        }
        else if (BR.topRight == variableId) {
            setTopRight((kotlin.Pair<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomLeft(@Nullable kotlin.Pair<java.lang.String, java.lang.String> BottomLeft) {
        this.mBottomLeft = BottomLeft;
        synchronized(this) {
            // Bit 0x4 belongs to bottomLeft and reaches only the 0x14 mask, so only tvBill3 and
            // tvBillDesc2 are rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bottomLeft);
        super.requestRebind();
    }
    @Override
    public void setBottomRight(@Nullable kotlin.Pair<java.lang.String, java.lang.String> BottomRight) {
        this.mBottomRight = BottomRight;
        synchronized(this) {
            // Bit 0x2 belongs to bottomRight and reaches only the 0x12 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bottomRight);
        super.requestRebind();
    }
    @Override
    public void setTopLeft(@Nullable kotlin.Pair<java.lang.String, java.lang.String> TopLeft) {
        this.mTopLeft = TopLeft;
        synchronized(this) {
            // Bit 0x1 belongs to topLeft and reaches only the 0x11 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topLeft);
        super.requestRebind();
    }
    @Override
    public void setTopRight(@Nullable kotlin.Pair<java.lang.String, java.lang.String> TopRight) {
        this.mTopRight = TopRight;
        synchronized(this) {
            // Bit 0x8 belongs to topRight and reaches only the 0x18 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.topRight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is no id to match, so every notification reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setter that runs later sets fresh
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bottomLeftSecond = null;
        java.lang.String bottomLeftFirst = null;
        java.lang.String bottomRightSecond = null;
        java.lang.String bottomRightFirst = null;
        kotlin.Pair<java.lang.String, java.lang.String> topLeft = mTopLeft;
        java.lang.String topRightSecond = null;
        java.lang.String topRightFirst = null;
        java.lang.String topLeftFirst = null;
        kotlin.Pair<java.lang.String, java.lang.String> bottomRight = mBottomRight;
        java.lang.String topLeftSecond = null;
        kotlin.Pair<java.lang.String, java.lang.String> bottomLeft = mBottomLeft;
        kotlin.Pair<java.lang.String, java.lang.String> topRight = mTopRight;

        if ((dirtyFlags & 0x11L) != 0) {
                // A null pair leaves both strings null, so clearing a corner sends null to its two
                // text views instead of keeping the old text.
                if(topLeft != null) {
                        // read topLeft.getFirst()
                        topLeftFirst = topLeft.getFirst();
                        // read topLeft.getSecond()
                        topLeftSecond = topLeft.getSecond();
                }
        }
        // The bottom-right pair is read only when its bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x12L) != 0) {
                if(bottomRight != null) {
                        // read bottomRight.getFirst()
                        bottomRightFirst = bottomRight.getFirst();
                        // read bottomRight.getSecond()
                        bottomRightSecond = bottomRight.getSecond();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if(bottomLeft != null) {
                        // read bottomLeft.getFirst()
                        bottomLeftFirst = bottomLeft.getFirst();
                        // read bottomLeft.getSecond()
                        bottomLeftSecond = bottomLeft.getSecond();
                }
        }
        // Example: setTopRight(new Pair("a", "b")) alone gives dirtyFlags 0x8; 0x8 & 0x18 is
        // non-zero, so only this read and the topRight writes run, putting "a" in tvBill2 and "b"
        // in tvBillDesc3.
        if ((dirtyFlags & 0x18L) != 0) {
                if(topRight != null) {
                        // read topRight.getFirst()
                        topRightFirst = topRight.getFirst();
                        // read topRight.getSecond()
                        topRightSecond = topRight.getSecond();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // All pairs are read before any view is written, and each corner's writes use the same
            // mask as its read; the top-left pair goes to tvBill and tvBillDesc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBill, topLeftFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillDesc, topLeftSecond);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBill2, topRightFirst);
            // The top-right description goes to tvBillDesc3, not tvBillDesc2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillDesc3, topRightSecond);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBill3, bottomLeftFirst);
            // The bottom-left description goes to tvBillDesc2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillDesc2, bottomLeftSecond);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The bottom-right pair fills tvBill4 and tvBillDesc4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBill4, bottomRightFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillDesc4, bottomRightSecond);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topLeft
        flag 1 (0x2L): bottomRight
        flag 2 (0x4L): bottomLeft
        flag 3 (0x8L): topRight
        flag 4 (0x10L): null
    flag mapping end*/
}
