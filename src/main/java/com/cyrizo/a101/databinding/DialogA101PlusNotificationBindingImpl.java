/*
 * Fills the notification dialog's views from a NotificationItem. Two dirty bits control the work:
 * setMessage sets 0x1 and invalidateAll sets 0x2, and executeBindings reads and clears both inside
 * the lock. The message views (title, body, time, image, image card visibility and icon margin)
 * update when either bit is set. The detail button label is set only when 0x2 is set, which
 * happens on the first bind or after a full invalidate. All eight views are found by binding tags,
 * and the constructor clears those tags after mapping.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.domain.usecase.notification.NotificationItem;
import com.cyrizo.a101.app.ui.common.bindingadapters.ImageViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.bindingadapters.TextViewBindingAdaptersKt;
import com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public class DialogA101PlusNotificationBindingImpl extends DialogA101PlusNotificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id, since every view is located by its binding tag, so both tables
        // are null.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    public DialogA101PlusNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0 and seven tagged views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogA101PlusNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (A101PlusButton) bindings[6]
            , (CardView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            );
        this.btnDetail.setTag(null);
        this.cvImage.setTag(null);
        this.ivIcon.setTag(null);
        this.ivImage.setTag(null);
        ((RoundableLayout) bindings[0]).setTag(null);
        this.tvDesc.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. It is kept separate from the message bit 0x1, so
                // changing the message does not redo the button.
                mDirtyFlags = 0x2L;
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
        // Only BR.message is known; any other id returns false, which tells the caller the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable NotificationItem message) {
        this.mMessage = message;
        synchronized(this) {
            // Using OR keeps a pending 0x2, so a message set right after construction still gets
            // the button bound in the same pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the message property, then schedules executeBindings.
        notifyPropertyChanged(BR.message);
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
            dirtyFlags = mDirtyFlags;
            // Copying and then resetting under the lock means flags set during this pass wait for
            // the next pass instead of being dropped.
            mDirtyFlags = 0;
        }
        String messageImageUrl = null;
        float iconMarginTop = 0f;
        long messageReceivedAt = 0;
        // Read once, so every view in this pass uses the same item.
        NotificationItem message = mMessage;
        String messageBody = null;
        boolean messageImageUrlBoolean = false;
        android.content.res.Resources btnDetailResources = null;
        String messageTitle = null;
        String detailButtonText = null;

        // Either bit triggers the message reads. Example: after setMessage on a view that is
        // already bound, the flags are 0x1. Since 0x1 & 0x3 is non-zero, the texts and image
        // update, but 0x1 & 0x2 is zero, so the button is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves title, body and URL null and receivedAt 0, so the texts
                // are cleared and the time is formatted from 0.
                if (message != null) {
                    // read message.receivedAt
                    messageReceivedAt = message.getReceivedAt();
                    // read message.body
                    messageBody = message.getBody();
                    // read message.imageUrl
                    messageImageUrl = message.getImageUrl();
                    // read message.title
                    messageTitle = message.getTitle();
                }


                // read message.imageUrl != null
                messageImageUrlBoolean = (messageImageUrl) != (null);
            // Bits 0x8 (URL present) and 0x4 (URL absent) record which branch of the image test
            // was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(messageImageUrlBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read message.imageUrl != null ? @dimen/margin20 : @dimen/margin0
                iconMarginTop = messageImageUrlBoolean ? ivIcon.getResources().getDimension(R.dimen.margin20) : ivIcon.getResources().getDimension(R.dimen.margin0);
        }
        // The label comes from resources, not from the message, so it is read only on a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {

                // read @string/a101plus_see_detail
                btnDetailResources = btnDetail.getResources();
                detailButtonText = btnDetailResources.getString(R.string.a101plus_see_detail);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The label was computed under the same 0x2 test, so detailButtonText is never null
            // here.
            A101PlusButton.setButton(this.btnDetail, true, detailButtonText, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The flag passed is true exactly when the item has an image URL. Example: an item
            // with a URL shows the card and gives the icon a margin20 top margin; one without a
            // URL gives margin0.
            ViewBindingAdapters.changeVisibility(this.cvImage, messageImageUrlBoolean);
            ViewBindingAdapters.setLayoutMarginTop(this.ivIcon, iconMarginTop);
            // The plus_ic_thumbnail drawable is passed with the URL on every pass, including when
            // the URL is null.
            ImageViewBindingAdapters.setImage(this.ivImage, messageImageUrl, AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.plus_ic_thumbnail));
            TextViewBindingAdapter.setText(this.tvDesc, messageBody);
            // receivedAt is a long passed to the date formatter; it is 0 when no message is set.
            TextViewBindingAdaptersKt.bindFormattedDateFromLong(this.tvTime, messageReceivedAt);
            TextViewBindingAdapter.setText(this.tvTitle, messageTitle);
        }
    }
}
