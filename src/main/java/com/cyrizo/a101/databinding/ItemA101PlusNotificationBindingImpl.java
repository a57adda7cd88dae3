/*
 * Binds a notification item and a "new" flag to the views of one notification row. Each setter
 * stores its value, sets its own dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. Bit 0x4, set by invalidateAll, is included in both masks 0x5 and 0x6, so it forces
 * every view to be rewritten. The constructor locates the views in the root, clears their tags and
 * ends with invalidateAll, so the first pass fills every view.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;

public class ItemA101PlusNotificationBindingImpl extends ItemA101PlusNotificationBinding {

    /**
     * Maps layout ids to slots in the bindings array for views that are found by id rather than by
     * tag: cl_container goes to slot 5 and divider to slot 6, and both are passed to the
     * superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrizo.a101.R.id.cl_container, 5);
        sViewsWithIds.put(com.cyrizo.a101.R.id.divider, 6);
    }

    /**
     * Bit set of pending work, read and written only inside synchronized(this): 0x1 means the
     * message changed, 0x2 means isNew changed and 0x4 means everything is stale.
     */
    public long mDirtyFlags = -1L;

    public ItemA101PlusNotificationBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots (0 to 6) to cover the tagged views plus the two ids from sViewsWithIds.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemA101PlusNotificationBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.view.View) bindings[6], (android.view.View) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // mapBindings has already placed these views in the array, so their binding tags are
        // cleared here.
        this.clRoot.setTag(null);
        this.dot.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the single "all" bit instead of ORing it in, because 0x4
            // alone already satisfies both masks 0x5 and 0x6 in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the time any setter or invalidateAll marks a bit until executeBindings
            // takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((com.cyrizo.a101.app.domain.usecase.notification.NotificationItem) variable);
        } else if (BR.isNew == variableId) {
            setIsNew((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(
            @Nullable com.cyrizo.a101.app.domain.usecase.notification.NotificationItem Message) {
        this.mMessage = Message;
        synchronized (this) {
            // OR keeps any other bits already pending, so a message change and an isNew change
            // made before one pass are both applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setIsNew(@Nullable java.lang.Boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isNew);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are
        // registered and there is nothing here to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A setter that runs during binding
        // sets its bit again, and that change is picked up on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrizo.a101.app.domain.usecase.notification.NotificationItem message = mMessage;
        java.lang.Boolean isNew = mIsNew;

        long messageReceivedAt = 0;
        java.lang.String messageBody = null;

        boolean isNewJavaLangBooleanFalse = false;
        java.lang.String messageTitle = null;
        float isNewViewVisibleMarginStartFromResourceTvTitleResourcesDimensionMarginMargin5TvTitleResourcesDimensionMarginMargin20 = 0f;
        int isNewClRootSoftGreyClRootWhite = 0;

        // Mask 0x5 is the message bit or the all bit. With a null message, body and title stay
        // null and receivedAt stays 0, and those values are still written to the views below.
        if ((dirtyFlags & 0x5L) != 0) {

            if (message != null) {
                // read message.receivedAt
                messageReceivedAt = message.getReceivedAt();
                // read message.body
                messageBody = message.getBody();
                // read message.title
                messageTitle = message.getTitle();
            }
        }
        // Mask 0x6 is the isNew bit or the all bit. safeUnbox turns a null isNew into false, so
        // null is styled the same as "not new".
        if ((dirtyFlags & 0x6L) != 0) {


            // read safeUnbox(isNew)
            isNewJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isNew);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isNewJavaLangBooleanFalse) {
                    dirtyFlags |= 0x50L;
                } else {
                    dirtyFlags |= 0x28L;
                }
            }
            // read isNew ? @dimen/margin5 : @dimen/margin20
            isNewViewVisibleMarginStartFromResourceTvTitleResourcesDimensionMarginMargin5TvTitleResourcesDimensionMarginMargin20 = isNewJavaLangBooleanFalse ? tvTitle.getResources().getDimension(com.cyrizo.a101.R.dimen.margin5) : tvTitle.getResources().getDimension(com.cyrizo.a101.R.dimen.margin20);
            // read isNew ? @color/soft_grey : @color/white
            isNewClRootSoftGreyClRootWhite = isNewJavaLangBooleanFalse ? getColorFromResource(clRoot, com.cyrizo.a101.R.color.soft_grey) : getColorFromResource(clRoot, com.cyrizo.a101.R.color.white);
        }
        // Example: with isNew true the background is soft_grey, changeVisibility gets true for the
        // dot and the title's start margin is margin5. With false or null the background is white,
        // the dot gets false and the margin is margin20.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(isNewClRootSoftGreyClRootWhite));
            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.dot, isNewJavaLangBooleanFalse);
            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.setLayoutMarginStart(this.tvTitle, isNewViewVisibleMarginStartFromResourceTvTitleResourcesDimensionMarginMargin5TvTitleResourcesDimensionMarginMargin20);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, messageBody);
            // When the message is null, the date binder receives 0.
            com.cyrizo.a101.app.ui.common.bindingadapters.TextViewBindingAdaptersKt.bindFormattedDateFromLong(this.tvTime, messageReceivedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageTitle);
        }
    }
}
