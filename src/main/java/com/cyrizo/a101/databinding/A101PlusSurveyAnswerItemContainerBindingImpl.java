/*
 * Binds one survey answer row: an answer's text and emoji icon go into two text views, and its
 * selected state picks the row and text colors. Setting the answer, or invalidating everything,
 * marks bits in mDirtyFlags and requests a rebind. executeBindings later takes those bits under
 * the lock, computes every view value from the answer and then writes them to the views. The
 * answer is held in the inherited mAnswer field and read again on each pass.
 */
package com.cyrizo.a101.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.Answers;
import com.cyrizo.a101.app.ui.common.bindingadapters.TextViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public class A101PlusSurveyAnswerItemContainerBindingImpl extends A101PlusSurveyAnswerItemContainerBinding  {


    /**
     * Starts as -1 so that every bit is set and the first pass binds everything. Bit 0x1 means the
     * answer changed and bit 0x2 means everything was invalidated.
     */
    public long mDirtyFlags = -1L;

    public A101PlusSurveyAnswerItemContainerBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent, root,
                mapBindings(bindingComponent, root, 3, null, null));
    }

    private A101PlusSurveyAnswerItemContainerBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 0 of the mapped array is the row root, slot 2 is the answer text and slot 1 is the
        // emoji view, as mapBindings filled a 3-slot array.
        super(bindingComponent, root, 0,
                    (RoundableLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.rlRoot.setTag(null);
        this.tvAnswer.setTag(null);
        this.tvEmoji.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, so pending bits are dropped. Bit 0x2
                // alone still passes the 0x3 test in executeBindings and rebinds every view.
                mDirtyFlags = 2L;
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
        if (BR.answer == variableId) {
            setAnswer((Answers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable Answers Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answer);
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
            // Copies the flags and clears them in one locked step. Work on the copy can then add
            // branch bits without touching shared state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean androidXDatabindingViewDataBindingSafeUnboxMAnswerIsSelected = false;
        Answers mAnswer = this.mAnswer;
        int mAnswerIconUnicodeLength = 0;
        String mAnswerAnswer = null;
        int androidXDatabindingViewDataBindingSafeUnboxMAnswerIsSelectedAndroidColorBlackAndroidColorWhite = 0;
        String mAnswerIconUnicode = null;
        int androidXDatabindingViewDataBindingSafeUnboxMAnswerIsSelectedAndroidColorWhiteAndroidColorBlack = 0;
        boolean mAnswerIconUnicodeNotNull = false;

        // Mask 0x3 covers both the answer-changed bit and the invalidate bit, so either one
        // recomputes all values.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null answer the defaults stay in place: unselected, null text, null icon.
                // The row then binds a white background, black text and a hidden emoji.
                if (mAnswer != null) {
                    // read mAnswer.isSelected()
                    androidXDatabindingViewDataBindingSafeUnboxMAnswerIsSelected = mAnswer.isSelected();
                    // read mAnswer.answer
                    mAnswerAnswer = mAnswer.getAnswer();
                    // read mAnswer.iconUnicode
                    mAnswerIconUnicode = mAnswer.getIconUnicode();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mAnswer.isSelected())
                androidXDatabindingViewDataBindingSafeUnboxMAnswerIsSelected = ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxMAnswerIsSelected);
                // read (mAnswer.iconUnicode) != (null)
                mAnswerIconUnicodeNotNull = (mAnswerIconUnicode) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxMAnswerIsSelected) {
                        // Records which color branch was taken. Only the 0x20 and 0x10 icon bits
                        // are tested later in this method.
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mAnswerIconUnicodeNotNull) {
                        // Bit 0x20 gates the length read below, so length() is only called once
                        // the icon is known to be non-null.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mAnswer.isSelected()) ? @color/black : @color/white
                androidXDatabindingViewDataBindingSafeUnboxMAnswerIsSelectedAndroidColorBlackAndroidColorWhite = ((androidXDatabindingViewDataBindingSafeUnboxMAnswerIsSelected) ? (getColorFromResource(rlRoot, R.color.black)) : (getColorFromResource(rlRoot, R.color.white)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(mAnswer.isSelected()) ? @color/white : @color/black
                androidXDatabindingViewDataBindingSafeUnboxMAnswerIsSelectedAndroidColorWhiteAndroidColorBlack = ((androidXDatabindingViewDataBindingSafeUnboxMAnswerIsSelected) ? (getColorFromResource(tvAnswer, R.color.white)) : (getColorFromResource(tvAnswer, R.color.black)));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            if((mAnswerIconUnicode) != null) {
                // read mAnswer.iconUnicode.length()
                mAnswerIconUnicodeLength = mAnswerIconUnicode.length();
            }
        }
        // Example: a selected answer with icon "" gets a black row, white text and a hidden emoji,
        // because the length is 0. An unselected answer with a one-character icon gets a white
        // row, black text and a shown emoji.
        if ((dirtyFlags & 0x3L) != 0) {

                this.rlRoot.setBackgroundColor(androidXDatabindingViewDataBindingSafeUnboxMAnswerIsSelectedAndroidColorBlackAndroidColorWhite);
            TextViewBindingAdapter.setText(this.tvAnswer, mAnswerAnswer);
                this.tvAnswer.setTextColor(androidXDatabindingViewDataBindingSafeUnboxMAnswerIsSelectedAndroidColorWhiteAndroidColorBlack);
            // The icon string is passed through the HTML adapter, so it can hold markup or
            // entities rather than only plain characters.
            TextViewBindingAdapters.setHtml(this.tvEmoji, mAnswerIconUnicode);
            // the emoji is shown only for a non-empty icon
            ViewBindingAdapters.changeVisibility(this.tvEmoji, ((mAnswerIconUnicodeNotNull) && ((mAnswerIconUnicodeLength) > (0))));
        }
    }
}
