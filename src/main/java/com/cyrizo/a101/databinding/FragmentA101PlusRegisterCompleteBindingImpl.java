/*
 * Connects the register-complete views to a RegisterCompleteViewModel. The constructor maps the
 * layout's views into an array, hands them to the base class by index, builds four callback
 * objects and marks everything dirty. Each rebind runs executeBindings, which reads a two-bit
 * mDirtyFlags value to decide what to push. A full invalidation sets up the name and surname
 * fields, the next button, the checkboxes and the title, while a view-model change only re-passes
 * the model's name and surname listeners to the edit texts. User input flows the other way: the
 * callback objects call _internalCallbackOnCheckedChanged or _internalCallbackOnClick with their
 * id, and these forward to the current view model. Every read and write of mDirtyFlags is guarded
 * by synchronized(this).
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

/**
 * Implements both callback Listener interfaces, so this one object receives every checkbox and
 * click event and routes it by the integer id each callback was built with.
 */
public class FragmentA101PlusRegisterCompleteBindingImpl extends FragmentA101PlusRegisterCompleteBinding implements com.cyrizo.a101.generated.callback.OnCheckedChangeListener.Listener, com.cyrizo.a101.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to array slots 11 to 24 for views that have an id but no binding expression;
     * mapBindings fills those slots from it. Slots 0 to 10 hold the root and the views that
     * receive values or listeners in executeBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrizo.a101.R.id.guideline, 11);
        sViewsWithIds.put(com.cyrizo.a101.R.id.tv_gender, 12);
        sViewsWithIds.put(com.cyrizo.a101.R.id.radio_group, 13);
        sViewsWithIds.put(com.cyrizo.a101.R.id.divider_1, 14);
        sViewsWithIds.put(com.cyrizo.a101.R.id.ll_checkbox, 15);
        sViewsWithIds.put(com.cyrizo.a101.R.id.cl_permissions, 16);
        sViewsWithIds.put(com.cyrizo.a101.R.id.tv_permissions, 17);
        sViewsWithIds.put(com.cyrizo.a101.R.id.cl_tom, 18);
        sViewsWithIds.put(com.cyrizo.a101.R.id.tv_tom_text, 19);
        sViewsWithIds.put(com.cyrizo.a101.R.id.cl_links, 20);
        sViewsWithIds.put(com.cyrizo.a101.R.id.tv_link_text, 21);
        sViewsWithIds.put(com.cyrizo.a101.R.id.divider_2, 22);
        sViewsWithIds.put(com.cyrizo.a101.R.id.tv_links, 23);
        sViewsWithIds.put(com.cyrizo.a101.R.id.ll_btn_container, 24);
    }
    /**
     * The checked-change callbacks and their ids are: mCallback4 is id 1 on cbPermissions,
     * mCallback6 is id 2 on cbTomPermission, and mCallback5 is id 3 on cbLinks. mCallback8 is
     * click id 4 on btnReturnToHadi. Each is created once in the constructor and reattached on
     * every full rebind.
     */
    @Nullable
    public final com.cyrizo.a101.generated.callback.OnCheckedChangeListener mCallback4;
    @Nullable
    public final com.cyrizo.a101.generated.callback.OnCheckedChangeListener mCallback6;
    @Nullable
    public final com.cyrizo.a101.generated.callback.OnCheckedChangeListener mCallback5;
    @Nullable
    public final com.cyrizo.a101.generated.callback.OnClickListener mCallback8;

    /**
     * Public entry point. mapBindings walks root and returns a 25-slot array, one slot for each
     * index 0 to 24 used below, which the private constructor then unpacks.
     */
    public FragmentA101PlusRegisterCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    /**
     * Each cast picks a slot by index; for example, btnNext comes from slot 9 and etName from slot
     * 2. These indices and the ones in sViewsWithIds must stay in step with the layout. The 0
     * passed as _localFieldCount means no observable fields are tracked.
     */
    private FragmentA101PlusRegisterCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyrizo.a101.app.ui.common.components.button.A101PlusButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[22]
            , (com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText) bindings[2]
            , (com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Clears the tags that mapBindings used to find the expression views. setRootTag then
        // stores this binding on root, so a later bind call on that view can find it.
        this.btnNext.setTag(null);
        this.btnReturnToHadi.setTag(null);
        this.cbLinks.setTag(null);
        this.cbPermissions.setTag(null);
        this.cbTomPermission.setTag(null);
        this.etName.setTag(null);
        this.etSurname.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.rbFemale.setTag(null);
        this.rbMale.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The second argument is the id each callback passes back, and the switch in
        // _internalCallbackOnCheckedChanged matches on it.
        mCallback6 = new com.cyrizo.a101.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback8 = new com.cyrizo.a101.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.cyrizo.a101.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback5 = new com.cyrizo.a101.generated.callback.OnCheckedChangeListener(this, 3);
        // The mDirtyFlags field initializer has already set every bit; this call narrows the flags
        // to 0x2, so the first executeBindings does the one-time setup even before any view model
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.a101.app.ui.register.RegisterCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrizo.a101.app.ui.register.RegisterCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before requesting the rebind. The 0x1 flag set above limits
        // that rebind to the listener block.
        notifyPropertyChanged(BR.viewModel);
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
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass works with one model even if setViewModel runs
        // meanwhile.
        com.cyrizo.a101.app.ui.register.RegisterCompleteViewModel viewModel = mViewModel;
        // All of these locals start as null. Each is filled only by the block whose flag is set
        // and used only under that same flag check.
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelListenerNameAndroidxDatabindingViewDataBindingKotlinUnit = null;
        java.lang.String a101plusTxtNameViewEtNameGetResourcesGetStringId = null;
        java.lang.String a101plusRegisterCompleteNameErrorViewEtSurnameGetResourcesGetStringId = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelListenerSurnameAndroidxDatabindingViewDataBindingKotlinUnit = null;
        java.lang.String a101plusRegisterCompleteNameErrorViewEtNameGetResourcesGetStringId = null;
        java.lang.String a101plusRegisterCompleteNameErrorViewEtNameGetResourcesGetStringId1 = null;
        java.lang.String a101plusRegisterCompleteNameErrorViewEtSurnameGetResourcesGetStringId1 = null;
        java.lang.String a101plusRegisterCompleteButtonBtnNextGetResourcesGetStringId = null;
        java.lang.String a101plusTxtSurnameViewEtSurnameGetResourcesGetStringId = null;
        java.lang.String a101plusTxtNameViewEtNameGetResourcesGetStringId1 = null;
        java.lang.String a101plusTxtSurnameViewEtSurnameGetResourcesGetStringId1 = null;
        java.lang.String a101plusRegisterCompleteTitleTvTitleGetResourcesGetStringId = null;

        // A mask of 0x3 means a new model or a full invalidation. The listener functions are read
        // here and stay null when viewModel is null, in which case null listeners are passed to
        // the edit texts below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listenerName
                    viewModelListenerNameAndroidxDatabindingViewDataBindingKotlinUnit = viewModel.getListenerName();
                    // read viewModel.listenerSurname
                    viewModelListenerSurnameAndroidxDatabindingViewDataBindingKotlinUnit = viewModel.getListenerSurname();
                }
        }
        // Only a full invalidation (0x2) runs this block. Strings are read through each view's
        // resources, and the static setup follows. Name and surname get identical rules: the same
        // error text for empty and invalid input, ONLY_CHARACTERS, and 2 to 25 characters. With
        // flags 0x1 alone, 0x1 & 0x2 is 0, so the whole block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

                // read @string/a101plus_register_complete_name_error
                a101plusRegisterCompleteNameErrorViewEtSurnameGetResourcesGetStringId = this.etSurname.getResources().getString(R.string.a101plus_register_complete_name_error);
                // read @string/a101plus_register_complete_name_error
                a101plusRegisterCompleteNameErrorViewEtNameGetResourcesGetStringId = this.etName.getResources().getString(R.string.a101plus_register_complete_name_error);
                // read @string/a101plus_register_complete_name_error
                a101plusRegisterCompleteNameErrorViewEtNameGetResourcesGetStringId1 = this.etName.getResources().getString(R.string.a101plus_register_complete_name_error);
                // read @string/a101plus_register_complete_name_error
                a101plusRegisterCompleteNameErrorViewEtSurnameGetResourcesGetStringId1 = this.etSurname.getResources().getString(R.string.a101plus_register_complete_name_error);
                // read @string/a101plus_register_complete_button
                a101plusRegisterCompleteButtonBtnNextGetResourcesGetStringId = this.btnNext.getResources().getString(R.string.a101plus_register_complete_button);
                // read @string/a101plus_txt_surname
                a101plusTxtSurnameViewEtSurnameGetResourcesGetStringId = this.etSurname.getResources().getString(R.string.a101plus_txt_surname);
                // read @string/a101plus_txt_name
                a101plusTxtNameViewEtNameGetResourcesGetStringId = this.etName.getResources().getString(R.string.a101plus_txt_name);
                // read @string/a101plus_txt_surname
                a101plusTxtSurnameViewEtSurnameGetResourcesGetStringId1 = this.etSurname.getResources().getString(R.string.a101plus_txt_surname);
                // read @string/a101plus_txt_name
                a101plusTxtNameViewEtNameGetResourcesGetStringId1 = this.etName.getResources().getString(R.string.a101plus_txt_name);
                // read @string/a101plus_register_complete_title
                a101plusRegisterCompleteTitleTvTitleGetResourcesGetStringId = this.tvTitle.getResources().getString(R.string.a101plus_register_complete_title);


                // read com.cyrizo.a101.app.ui.common.components.button.A101PlusButton.setButton(btnNext, true, a101plusRegisterCompleteButtonBtnNextGetResourcesGetStringId, false)
                com.cyrizo.a101.app.ui.common.components.button.A101PlusButton.setButton(this.btnNext, true, a101plusRegisterCompleteButtonBtnNextGetResourcesGetStringId, false);
                // Reattaches the same callback objects on each full pass. The model is looked up
                // only when an event fires, so a later setViewModel needs no reattachment.
                this.btnReturnToHadi.setOnClickListener(mCallback8);
                // A null background clears the checkbox's background drawable. setListeners
                // installs the checked-change callback and passes no attribute-change listener.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cbLinks, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbLinks, mCallback5, null);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cbPermissions, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPermissions, mCallback4, null);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cbTomPermission, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTomPermission, mCallback6, null);
                // read com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextEmpty(etName, a101plusRegisterCompleteNameErrorViewEtNameGetResourcesGetStringId)
                com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextEmpty(this.etName, a101plusRegisterCompleteNameErrorViewEtNameGetResourcesGetStringId);
                // read com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextError(etName, a101plusRegisterCompleteNameErrorViewEtNameGetResourcesGetStringId1)
                com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextError(this.etName, a101plusRegisterCompleteNameErrorViewEtNameGetResourcesGetStringId1);
                // read com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextHint(etName, a101plusTxtNameViewEtNameGetResourcesGetStringId)
                com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextHint(this.etName, a101plusTxtNameViewEtNameGetResourcesGetStringId);
                // read com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextMinLength(etName, 2)
                com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextMinLength(this.etName, 2);
                // read com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEdiTextTitle(etName, a101plusTxtNameViewEtNameGetResourcesGetStringId1)
                com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEdiTextTitle(this.etName, a101plusTxtNameViewEtNameGetResourcesGetStringId1);
                // read com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextType(etName, com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.EditTextType.ONLY_CHARACTERS)
                com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextType(this.etName, com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.EditTextType.ONLY_CHARACTERS);
                // read com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEdittextMaxLength(etName, 25)
                com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEdittextMaxLength(this.etName, 25);
                // read com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextEmpty(etSurname, a101plusRegisterCompleteNameErrorViewEtSurnameGetResourcesGetStringId)
                com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextEmpty(this.etSurname, a101plusRegisterCompleteNameErrorViewEtSurnameGetResourcesGetStringId);
                // read com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextError(etSurname, a101plusRegisterCompleteNameErrorViewEtSurnameGetResourcesGetStringId1)
                com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextError(this.etSurname, a101plusRegisterCompleteNameErrorViewEtSurnameGetResourcesGetStringId1);
                // read com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextHint(etSurname, a101plusTxtSurnameViewEtSurnameGetResourcesGetStringId)
                com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextHint(this.etSurname, a101plusTxtSurnameViewEtSurnameGetResourcesGetStringId);
                // read com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextMinLength(etSurname, 2)
                com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextMinLength(this.etSurname, 2);
                // read com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEdiTextTitle(etSurname, a101plusTxtSurnameViewEtSurnameGetResourcesGetStringId1)
                com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEdiTextTitle(this.etSurname, a101plusTxtSurnameViewEtSurnameGetResourcesGetStringId1);
                // read com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextType(etSurname, com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.EditTextType.ONLY_CHARACTERS)
                com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextType(this.etSurname, com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.EditTextType.ONLY_CHARACTERS);
                // read com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEdittextMaxLength(etSurname, 25)
                com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEdittextMaxLength(this.etSurname, 25);
                // The radio buttons only have their backgrounds cleared; this binding attaches no
                // listener to them or to radioGroup.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rbFemale, null);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rbMale, null);
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, a101plusRegisterCompleteTitleTvTitleGetResourcesGetStringId)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, a101plusRegisterCompleteTitleTvTitleGetResourcesGetStringId);
        }
        // Placed after the static block, so on a first pass with both flags set the edit texts are
        // configured before listeners attach. With flags 0x1, only these two calls run.
        if ((dirtyFlags & 0x3L) != 0) {

                // read com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextListener(etName, viewModelListenerNameAndroidxDatabindingViewDataBindingKotlinUnit)
                com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextListener(this.etName, viewModelListenerNameAndroidxDatabindingViewDataBindingKotlinUnit);
                // read com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextListener(etSurname, viewModelListenerSurnameAndroidxDatabindingViewDataBindingKotlinUnit)
                com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextListener(this.etSurname, viewModelListenerSurnameAndroidxDatabindingViewDataBindingKotlinUnit);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        com.cyrizo.a101.app.ui.register.RegisterCompleteViewModel viewModel = mViewModel;
        switch(sourceId) {
            // Id 2 comes from cbTomPermission.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.checkTomPermission(cb)
                    viewModel.checkTomPermission(callbackArg_1);
                }
                break;
            }
            // Id 1 comes from cbPermissions.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.checkPermissions(cb)
                    viewModel.checkPermissions(callbackArg_1);
                }
                break;
            }
            // Id 3 comes from cbLinks.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.checkLinks(cb)
                    viewModel.checkLinks(callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.cyrizo.a101.app.ui.register.RegisterCompleteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.onReturnToHadiClick()
            viewModel.onReturnToHadiClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
