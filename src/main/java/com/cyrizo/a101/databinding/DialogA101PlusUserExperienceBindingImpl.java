/*
 * Connects a feedback dialog's views to three inputs: the chosen answer, whether a free-text box
 * is shown, and a payload holding the dialog's texts. Each setter stores its value, sets one bit
 * in mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The constructor maps the
 * inflated views into a 20-slot array, hands most of them to the base class and keeps six itself.
 * It then calls invalidateAll so the first pass draws everything; bit 0x8 stands for that full
 * refresh and is part of every mask the pass checks.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.bindingadapters.ImageViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

/**
 * Keeps the three thumbnail images and the three answer texts itself, because the base class
 * constructor takes only the other views.
 */
public class DialogA101PlusUserExperienceBindingImpl extends DialogA101PlusUserExperienceBinding {

    /**
     * Maps view IDs that carry no binding tag to their slots in the bindings array. Slots 11 to 16
     * come from here; slots 0 to 10 and 17 to 19 (the answers' texts) are found through layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_close, 11);
        sViewsWithIds.put(R.id.iv_icon, 12);
        sViewsWithIds.put(R.id.ll_container, 13);
        sViewsWithIds.put(R.id.tv_advice, 14);
        sViewsWithIds.put(R.id.tv_character_count, 15);
        sViewsWithIds.put(R.id.tv_ask_later, 16);
    }
    /**
     * The thumbnails come from slots 3, 5 and 7, and their images are written only on a full
     * refresh.
     */
    public final AppCompatImageView ivThumbnailOne;
    public final AppCompatImageView ivThumbnailTwo;
    public final AppCompatImageView ivThumbnailThree;
    /**
     * mboundView17 to mboundView19 show the payload's first, second and third answer texts.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;

    public DialogA101PlusUserExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each index 0 to 19 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base class expects. The argument order must match the
     * base constructor's parameters, so moving a view means changing both the slot table and this
     * list.
     */
    private DialogA101PlusUserExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyrizo.a101.app.ui.common.components.button.A101PlusButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[4]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[2]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[6]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The layout's binding tags are needed only to locate views during mapBindings, so each is
        // cleared once its view is held.
        this.btnOkey.setTag(null);
        ((RoundableLayout) bindings[0]).setTag(null);
        this.ivThumbnailOne = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.ivThumbnailOne.setTag(null);
        this.ivThumbnailTwo = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.ivThumbnailTwo.setTag(null);
        this.ivThumbnailThree = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.ivThumbnailThree.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.rlCenter.setTag(null);
        this.rlLeft.setTag(null);
        this.rlRight.setTag(null);
        this.rlTextContainer.setTag(null);
        this.tvMessageTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because the masks 0x9, 0xa, 0xc and
                // 0x8 all contain it, so a full refresh runs every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value that holds until the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter. An unknown id returns false and
        // changes nothing, while a known id given a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((com.cyrizo.a101.app.utils.DialogUtils.UserExperienceButton) variable);
        }
        else if (BR.hasTextBox == variableId) {
            setHasTextBox((java.lang.Boolean) variable);
        }
        else if (BR.payload == variableId) {
            setPayload((com.cyrizo.a101.app.data.model.home.UserLoginCountResponsePayload) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable com.cyrizo.a101.app.utils.DialogUtils.UserExperienceButton IsSelected) {
        // Each setter follows the same order: store the value, mark its own bit (0x1 here), notify
        // property listeners, then request a rebind. The views change only when executeBindings
        // runs, not inside the setter.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setHasTextBox(@Nullable java.lang.Boolean HasTextBox) {
        this.mHasTextBox = HasTextBox;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasTextBox);
        super.requestRebind();
    }
    @Override
    public void setPayload(@Nullable com.cyrizo.a101.app.data.model.home.UserLoginCountResponsePayload Payload) {
        this.mPayload = Payload;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.payload);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count passed up is 0), so there is
        // never anything to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isSelected
        com.cyrizo.a101.app.utils.DialogUtils.UserExperienceButton IsSelected = mIsSelected;
        // hasTextBox
        java.lang.Boolean HasTextBox = mHasTextBox;
        // payload
        com.cyrizo.a101.app.data.model.home.UserLoginCountResponsePayload payload = mPayload;
        int rlCenterBackgroundColor;
        int rlLeftBackgroundColor;
        int rlRightBackgroundColor;
        boolean hasTextBox;
        float btnOkeyMarginTop;
        java.lang.String payloadTitle;
        java.lang.String payloadTextBoxTitle;
        java.lang.String payloadButtonText;
        java.lang.String payloadAnswerOneText;
        java.lang.String payloadAnswerTwoText;
        java.lang.String payloadAnswerThreeText;

        // Runs when the selection changed or on a full refresh. A null selection matches none of
        // the three values, so all three options are drawn white. For example, RIGHT makes
        // isSelectedRight true, so rlRight gets circle_grey while rlLeft and rlCenter get white.
        if ((dirtyFlags & 0x9L) != 0) {
            // read isSelected == CENTER
            boolean isSelectedCenter = IsSelected == com.cyrizo.a101.app.utils.DialogUtils.UserExperienceButton.CENTER;
            // read isSelected == RIGHT
            boolean isSelectedRight = IsSelected == com.cyrizo.a101.app.utils.DialogUtils.UserExperienceButton.RIGHT;
            // read isSelected == LEFT
            boolean isSelectedLeft = IsSelected == com.cyrizo.a101.app.utils.DialogUtils.UserExperienceButton.LEFT;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isSelectedCenter ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isSelectedRight ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isSelectedLeft ? 0x200L : 0x100L;
            }
            // the selected option is drawn grey, the others white
            rlCenterBackgroundColor = getColorFromResource(rlCenter, isSelectedCenter ? R.color.circle_grey : R.color.white);
            rlRightBackgroundColor = getColorFromResource(rlRight, isSelectedRight ? R.color.circle_grey : R.color.white);
            rlLeftBackgroundColor = getColorFromResource(rlLeft, isSelectedLeft ? R.color.circle_grey : R.color.white);
        } else {
            rlCenterBackgroundColor = 0;
            rlRightBackgroundColor = 0;
            rlLeftBackgroundColor = 0;
        }
        // Runs when hasTextBox changed or on a full refresh. safeUnbox turns a null Boolean into
        // false, so null hides the text box.
        if ((dirtyFlags & 0xaL) != 0) {
            // read hasTextBox
            hasTextBox = ViewDataBinding.safeUnbox(HasTextBox);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasTextBox ? 0x800L : 0x400L;
            }
            // read hasTextBox ? @dimen/margin20 : @dimen/margin40
            btnOkeyMarginTop = hasTextBox ? btnOkey.getResources().getDimension(R.dimen.margin20)
                    : btnOkey.getResources().getDimension(R.dimen.margin40);
        } else {
            // These zero defaults never reach a view, because the writes below check the same 0xa
            // mask.
            btnOkeyMarginTop = 0.0f;
            hasTextBox = false;
        }
        // 0xc is payload (0x4) or a full invalidate. A null payload leaves all the strings null,
        // so the texts are cleared rather than kept.
        if ((dirtyFlags & 0xcL) != 0 && payload != null) {
            // read payload.textBoxTitle
            payloadTextBoxTitle = payload.getTextBoxTitle();
            // read payload.buttonText
            payloadButtonText = payload.getButtonText();
            // read payload.title
            payloadTitle = payload.getTitle();
            // read payload.answerOneText, answerTwoText, answerThreeText
            payloadAnswerOneText = payload.getAnswerOneText();
            payloadAnswerTwoText = payload.getAnswerTwoText();
            payloadAnswerThreeText = payload.getAnswerThreeText();
        } else {
            payloadTitle = null;
            payloadButtonText = null;
            payloadTextBoxTitle = null;
            payloadAnswerOneText = null;
            payloadAnswerTwoText = null;
            payloadAnswerThreeText = null;
        }
        // For example, hasTextBox true gives the button a margin20 top gap and shows the text
        // container and message title. False gives margin40 and hides both.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.setLayoutMarginTop(this.btnOkey, btnOkeyMarginTop);
            ViewBindingAdapters.changeVisibility(this.rlTextContainer, hasTextBox);
            ViewBindingAdapters.changeVisibility(this.tvMessageTitle, hasTextBox);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The button text and the five texts are written only when the payload bit or a full
            // refresh is set. A change to the selection or to hasTextBox alone leaves them as they
            // are.
            A101PlusButton.setButton(this.btnOkey, false, payloadButtonText, false);
            TextViewBindingAdapter.setText(this.tvMessageTitle, payloadTextBoxTitle);
            TextViewBindingAdapter.setText(this.tvTitle, payloadTitle);
            TextViewBindingAdapter.setText(this.mboundView17, payloadAnswerOneText);
            TextViewBindingAdapter.setText(this.mboundView18, payloadAnswerTwoText);
            TextViewBindingAdapter.setText(this.mboundView19, payloadAnswerThreeText);
        }
        // The thumbnails depend on no variable, so plus_ic_thumbnail is loaded and set on each of
        // them only on a full refresh (bit 0x8).
        if ((dirtyFlags & 0x8L) != 0) {
            ImageViewBindingAdapters.setImage(this.ivThumbnailOne, null,
                    AppCompatResources.getDrawable(this.ivThumbnailOne.getContext(), R.drawable.plus_ic_thumbnail));
            ImageViewBindingAdapters.setImage(this.ivThumbnailTwo, null,
                    AppCompatResources.getDrawable(this.ivThumbnailTwo.getContext(), R.drawable.plus_ic_thumbnail));
            ImageViewBindingAdapters.setImage(this.ivThumbnailThree, null,
                    AppCompatResources.getDrawable(this.ivThumbnailThree.getContext(), R.drawable.plus_ic_thumbnail));
        }
        // The colours computed above are written under the same 0x9 mask, so the zero defaults
        // never reach the views.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rlCenter.setBackgroundColor(rlCenterBackgroundColor);
            this.rlLeft.setBackgroundColor(rlLeftBackgroundColor);
            this.rlRight.setBackgroundColor(rlRightBackgroundColor);
        }
    }
    // dirty flags: 0x1 isSelected, 0x2 hasTextBox, 0x4 payload, 0x8 static views
    public long mDirtyFlags = -1L;
}
