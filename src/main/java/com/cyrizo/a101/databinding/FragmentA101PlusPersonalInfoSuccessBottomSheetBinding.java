/*
 * Holds the four views of the success bottom-sheet layout as public final fields and provides
 * static factories that inflate that layout or bind an existing view of it. Callers get an
 * instance from a factory, then reach the button, divider, close icon and message directly through
 * the fields. The concrete subclass supplies the views through the constructor and sets the
 * button's text.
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

public abstract class FragmentA101PlusPersonalInfoSuccessBottomSheetBinding extends ViewDataBinding {

    /**
     * Stores each view in its field. _localFieldCount is passed on to the base class as the number
     * of observable slots the subclass uses.
     */
    public FragmentA101PlusPersonalInfoSuccessBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, A101PlusButton btnOk, View divider, AppCompatImageView ivClose,
            AppCompatTextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.divider = divider;
        this.ivClose = ivClose;
        this.tvMessage = tvMessage;
    }

    /**
     * Uses DataBindingUtil's default component; equivalent to the deprecated overload called with
     * that component.
     */
    public static FragmentA101PlusPersonalInfoSuccessBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from fragment_a101_plus_personal_info_success_bottom_sheet, since the
     * result is cast to this type.
     */
    @Deprecated
    public static FragmentA101PlusPersonalInfoSuccessBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentA101PlusPersonalInfoSuccessBottomSheetBinding) bind(component, view,
                R.layout.fragment_a101_plus_personal_info_success_bottom_sheet);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentA101PlusPersonalInfoSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end here, with the fixed bottom-sheet layout id passed to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentA101PlusPersonalInfoSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentA101PlusPersonalInfoSuccessBottomSheetBinding) inflateInternal(inflater, R.layout.fragment_a101_plus_personal_info_success_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentA101PlusPersonalInfoSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root view has no layout parameters yet.
     */
    @Deprecated
    @NonNull
    public static FragmentA101PlusPersonalInfoSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentA101PlusPersonalInfoSuccessBottomSheetBinding) inflateInternal(inflater, R.layout.fragment_a101_plus_personal_info_success_bottom_sheet, null, false, component);
    }

    /**
     * Set once by the constructor and never reassigned.
     */
    @NonNull
    public final A101PlusButton btnOk;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatTextView tvMessage;

}
