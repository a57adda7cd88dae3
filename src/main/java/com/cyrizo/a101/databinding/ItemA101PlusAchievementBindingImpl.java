/*
 * Fills one achievement row from an EarningTransactions object and a last-item flag. It sets the
 * label, amount, emoji and return-line texts, picks the amount colour and the return arrow by
 * whether the transaction type equals 8, and sets the visibility of the divider and the return
 * line. Setters store a value and set a bit in mDirtyFlags: 0x1 for the last-item flag, 0x4 for
 * the achievement and 0x8 for a full refresh. executeBindings takes and clears the bits and
 * recomputes only the groups tied to the bits set. The position variable is stored but never read
 * while binding.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.EarningTransactions;

public class ItemA101PlusAchievementBindingImpl extends ItemA101PlusAchievementBinding {

    /**
     * Only rl_emoji is looked up by id, into slot 6; slots 0 to 5 hold the root and the views
     * written by executeBindings, located by their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_emoji, 6);
    }

    public ItemA101PlusAchievementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemA101PlusAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tags used to locate bound views are cleared once the views sit in fields.
        this.divider.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvAchievement.setTag(null);
        this.tvAchievementAmount.setTag(null);
        this.tvEmoji.setTag(null);
        this.tvReturn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every group, since both masks tested in executeBindings, 0x9
                // and 0xc, include it.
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
        // Ids not handled here return false; a value of the wrong type for a handled id throws at
        // its cast.
        boolean variableSet = true;
        if (BR.isLastItem == variableId) {
            setIsLastItem((Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.achievement == variableId) {
            setAchievement((com.cyrizo.a101.app.data.model.EarningTransactions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAchievement(@Nullable EarningTransactions Achievement) {
        this.mAchievement = Achievement;
        synchronized(this) {
            // 0x4 feeds only the 0xc group, so a new achievement rewrites the texts, colour, arrow
            // and return-line visibility but not the divider.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.achievement);
        super.requestRebind();
    }
    @Override
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so changing the
        // position by itself redraws nothing.
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and zeroes the field under one lock, so a setter running during this
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnText = null;
        java.lang.Boolean isLastItem = mIsLastItem;
        java.lang.Integer transType = null;
        boolean isLastItemBooleanFalse = false;
        com.cyrizo.a101.app.data.model.EarningTransactions achievement = mAchievement;
        java.lang.Boolean isRetur = null;
        com.cyrizo.a101.app.data.model.Amount achievementAmountAmount = null;
        java.lang.String achievementAmountAmountAmountLabelText = null;
        int transType8 = 0;
        android.graphics.drawable.Drawable btnTextAchievementAmountAmountAmountLabelTextTransType8AndroidDrawablePlusIcGreyRightArrowTvReturnContextGetDrawableAndroidDrawablePlusIcGreyLeftArrow = null;
        boolean achievementIsRetur = false;
        java.lang.String achievementAmountFullText = null;
        java.lang.String achievementIconUnicode = null;
        boolean isLastItemBooleanFalseTransTypeInt8 = false;
        int tvAchievementAmountAndroidColorColorErrorColorTransTypeInt8TvAchievementAmountContextGetColorR = 0;

        // 0x9 is the last-item bit or the full-refresh bit; safeUnbox makes a null flag count as
        // false, so a row with no flag set is treated as not last.
        if ((dirtyFlags & 0x9L) != 0) {
                // the divider is shown for every item but the last
                isLastItemBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
        }
        // 0xc is the achievement bit or the full-refresh bit. With a null achievement every read
        // below gives null, then safeUnbox turns the type into 0 and the return flag into false.
        // So such a row gets the left arrow, the turquoise colour and a false visibility flag for
        // the return line.
        if ((dirtyFlags & 0xcL) != 0) {
                // read achievement.getTransactionText()
                btnText = achievement != null ? achievement.getTransactionText() : null;
                // read achievement.getTransactionType()
                transType = achievement != null ? achievement.getTransactionType() : null;
                // read achievement.isReturn()
                isRetur = achievement != null ? achievement.isReturn() : null;
                // read achievement.getAmount()
                achievementAmountAmount = achievement != null ? achievement.getAmount() : null;
                // read achievement.getAmountFullText()
                achievementAmountFullText = achievement != null ? achievement.getAmountFullText() : null;
                // read achievement.getIconUnicode()
                achievementIconUnicode = achievement != null ? achievement.getIconUnicode() : null;

                // read (achievement.getAmount()) != (null) ? (achievement.getAmount().getAmountLabelText()) : (null)
                achievementAmountAmountAmountLabelText = ((achievementAmountAmount) != (null) ? (achievementAmountAmount.getAmountLabelText()) : (null));

                // read androidx.databinding.ViewDataBinding.safeUnbox(isRetur)
                achievementIsRetur = androidx.databinding.ViewDataBinding.safeUnbox(isRetur);
                // read androidx.databinding.ViewDataBinding.safeUnbox(transType)
                transType8 = androidx.databinding.ViewDataBinding.safeUnbox(transType);
                // read androidx.databinding.ViewDataBinding.safeUnbox(transType) == 8
                isLastItemBooleanFalseTransTypeInt8 = transType8 == 8;
            if((dirtyFlags & 0xcL) != 0) {
                if(isLastItemBooleanFalseTransTypeInt8) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(transType) == 8 ? @drawable/plus_ic_grey_right_arrow : @drawable/plus_ic_grey_left_arrow
                btnTextAchievementAmountAmountAmountLabelTextTransType8AndroidDrawablePlusIcGreyRightArrowTvReturnContextGetDrawableAndroidDrawablePlusIcGreyLeftArrow = AppCompatResources.getDrawable(tvReturn.getContext(), isLastItemBooleanFalseTransTypeInt8 ? R.drawable.plus_ic_grey_right_arrow : R.drawable.plus_ic_grey_left_arrow);
                // read androidx.databinding.ViewDataBinding.safeUnbox(transType) == 8 ? @color/error_color : @color/turquoise
                tvAchievementAmountAndroidColorColorErrorColorTransTypeInt8TvAchievementAmountContextGetColorR = ((isLastItemBooleanFalseTransTypeInt8) ? (getColorFromResource(tvAchievementAmount, R.color.error_color)) : (getColorFromResource(tvAchievementAmount, R.color.turquoise)));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Written only when the last-item or full-refresh bit is set, so an achievement change
            // alone leaves the divider as it was.
            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.divider, isLastItemBooleanFalse);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // The label text is null whenever the achievement or its amount is null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAchievement, achievementAmountAmountAmountLabelText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAchievementAmount, achievementAmountFullText);
                // Example: an achievement whose type is 8 shows its full amount text in
                // error_color and puts the right arrow on the return line. Any other type,
                // including a null one read as 0, gets turquoise and the left arrow.
                this.tvAchievementAmount.setTextColor(tvAchievementAmountAndroidColorColorErrorColorTransTypeInt8TvAchievementAmountContextGetColorR);
                com.cyrizo.a101.app.ui.common.bindingadapters.TextViewBindingAdapters.setHtml(this.tvEmoji, achievementIconUnicode);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvReturn, btnTextAchievementAmountAmountAmountLabelTextTransType8AndroidDrawablePlusIcGreyRightArrowTvReturnContextGetDrawableAndroidDrawablePlusIcGreyLeftArrow);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturn, btnText);
                // The return line's visibility follows isReturn, with null read as false.
                com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.tvReturn, achievementIsRetur);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
