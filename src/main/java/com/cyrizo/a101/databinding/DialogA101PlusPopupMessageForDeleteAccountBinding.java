/*
 * Typed binding for the delete-account variant of the popup dialog. It holds the same seven views
 * as the general popup: the cancel layout and its text, the OK button, the close and icon images,
 * and the title and message. Its factories differ only in that they target
 * R.layout.dialog_a101_plus_popup_message_for_delete_account. The factories that take no component
 * look up DataBindingUtil's default one and forward it. The component-taking overloads call
 * ViewDataBinding's bind or inflateInternal and cast the result back to this class.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

/**
 * This class is abstract, and its factories return whatever binding the library produces for this
 * layout, cast to this type.
 */
public abstract class DialogA101PlusPopupMessageForDeleteAccountBinding extends ViewDataBinding {
    @NonNull
    public final RoundableLayout btnCancel;
    @NonNull
    public final AppCompatTextView btnCancelText;
    @NonNull
    public final A101PlusButton btnOkey;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * A subclass resolves every view first and passes them in. The values are kept in final
     * fields, so a binding instance never changes which views it refers to.
     */
    public DialogA101PlusPopupMessageForDeleteAccountBinding(Object _bindingComponent,
                                                             View _root, int _localFieldCount, RoundableLayout btnCancel,
                                                             AppCompatTextView btnCancelText, A101PlusButton btnOkey,
                                                             AppCompatImageView ivClose, AppCompatImageView ivIcon,
                                                             AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnCancelText = btnCancelText;
        this.btnOkey = btnOkey;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * Use this for a view already inflated from the delete-account layout. A view from a different
     * layout gives a binding that does not fit these fields.
     */
    public static DialogA101PlusPopupMessageForDeleteAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogA101PlusPopupMessageForDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogA101PlusPopupMessageForDeleteAccountBinding bind(@NonNull View view,
                                                                         @Nullable Object component) {
        // The base helper returns ViewDataBinding, so the cast narrows it to this layout's
        // binding.
        return (DialogA101PlusPopupMessageForDeleteAccountBinding) bind(component, view, R.layout.dialog_a101_plus_popup_message_for_delete_account);
    }

    @Deprecated
    @NonNull
    public static DialogA101PlusPopupMessageForDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id given here, which ties this factory to the
        // delete-account layout and not the general popup.
        return (DialogA101PlusPopupMessageForDeleteAccountBinding) inflateInternal(inflater, R.layout.dialog_a101_plus_popup_message_for_delete_account, root, attachToRoot, component);
    }

    @NonNull
    public static DialogA101PlusPopupMessageForDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogA101PlusPopupMessageForDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same as the full inflate with a null parent and attachToRoot set to false.
        return (DialogA101PlusPopupMessageForDeleteAccountBinding) inflateInternal(inflater,
                R.layout.dialog_a101_plus_popup_message_for_delete_account, null, false, component);
    }
}
