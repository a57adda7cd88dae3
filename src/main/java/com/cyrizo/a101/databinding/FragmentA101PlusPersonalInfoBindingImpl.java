/*
 * Binds the personal-info layout to a PersonalInfoViewModel. The constructor locates the views.
 * setViewModel and LiveData emissions set bits in mDirtyFlags and request a rebind, and
 * executeBindings later applies only the groups those bits select. Flag 0x4 covers fixed setup
 * such as hints, length limits and input types, flag 0x2 a new model, and flag 0x1 an emission of
 * isButtonEnabled, which drives btnNext's enabled state. Flags are read and cleared under the
 * object lock, so a change that arrives while bindings run is kept for the next pass.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.profile.personalinfo.PersonalInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FragmentA101PlusPersonalInfoBindingImpl extends FragmentA101PlusPersonalInfoBinding {

    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * Slots 0 to 9 are filled from the views' tags, and this table places the remaining views in
     * slots 10 to 18.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.tv_date_title, 13);
        sViewsWithIds.put(R.id.tv_date, 14);
        sViewsWithIds.put(R.id.divider_3, 15);
        sViewsWithIds.put(R.id.tv_gender, 16);
        sViewsWithIds.put(R.id.radio_group, 17);
        sViewsWithIds.put(R.id.divider, 18);
    }

    // bit 0: viewModel.isButtonEnabled, bit 1: viewModel, bit 2: static bindings
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 19-slot array. Slot numbers there must match the casts in
     * the private constructor, or a view lands in the wrong field or fails its cast.
     */
    public FragmentA101PlusPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    /**
     * Local field count 1 reserves the single observable slot, index 0, used for isButtonEnabled.
     * Slot 0 of bindings is the NestedScrollView root, slots 1 to 9 are the views with
     * expressions, and slots 10 to 18 come from sViewsWithIds.
     */
    private FragmentA101PlusPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.cyrizo.a101.app.ui.common.components.button.A101PlusButton) bindings[9]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[15]
                , (com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText) bindings[6]
                , (com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText) bindings[2]
                , (com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.RadioGroup) bindings[17]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // The tags that mapBindings matched on are cleared so the views hold no leftover layout
        // tags. setRootTag then stores this binding on the root so a later bind call on the same
        // view can find it.
        this.btnNext.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etSurname.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.rbFemale.setTag(null);
        this.rbMale.setTag(null);
        this.tvMailTitle.setTag(null);
        this.tvPhoneTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs once more after the field initializer so the first executeBindings applies every
        // group, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 instead of OR-ing it in. 0x4 is part of every mask in executeBindings
            // (0x7, 0x6 and 0x4), so this single value selects all groups.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * True from any flag being set until the next executeBindings clears them all.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so a generic caller can tell the
     * variable does not belong to this layout. A value that is not a PersonalInfoViewModel fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PersonalInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalInfoViewModel ViewModel) {
        // The model is stored before the flag is set, so the scheduled pass reads the new model.
        // Flag 0x2 reruns the button and listener groups but not the static setup. For a null
        // model, the listeners become null and the button is bound as disabled.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Index 0 is the only registered slot, so any other index reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value notification, BR._all, marks flag 0x1. Returning true tells the base
     * class to schedule a rebind; for any other fieldId nothing is marked and no rebind follows.
     */
    private boolean onChangeViewModelIsButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear happen together under the lock, so a flag set by another thread after
        // this point survives for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsButtonEnabledValue = false;
        com.cyrizo.a101.app.ui.profile.personalinfo.PersonalInfoViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsButtonEnabled = null;
        java.lang.String buttonTextValue = null;
        Function1<String, Unit> viewModelListenerMail = null;
        Function1<String, Unit> viewModelListenerSurname = null;
        Function1<String, Unit> viewModelListenerName = null;
        java.lang.String etEmailHint = null;
        java.lang.String etNameError = null;
        java.lang.String etSurnameError = null;
        java.lang.String etNameHint = null;
        java.lang.String etSurnameHint = null;
        java.lang.String tvMailTitleText = null;
        java.lang.String tvTitleText = null;

        // Example: an emission sets only 0x1, so this block and the button update run, while the
        // listener and static blocks are skipped because 0x1 & 0x6 and 0x1 & 0x4 are both 0.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isButtonEnabled
                    viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                }
                // Registering on every pass moves the observer from any old model's LiveData to
                // the current one, or drops it when the model is null. LiveData is only observed
                // while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelIsButtonEnabled);

                // read safeUnbox(viewModel.isButtonEnabled.getValue())
                viewModelIsButtonEnabledValue = ViewDataBinding.safeUnbox(viewModelIsButtonEnabled != null ? viewModelIsButtonEnabled.getValue() : null);
        }
        // The three listeners are fetched only for flag 0x2 or 0x4; an isButtonEnabled emission
        // does not fetch them again.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getListenerMail
                    viewModelListenerMail = viewModel.getListenerMail();
                    // read viewModel::getListenerName
                    viewModelListenerName = viewModel.getListenerName();
                    // read viewModel::getListenerSurname
                    viewModelListenerSurname = viewModel.getListenerSurname();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // The text is looked up for every button update because setButton receives the
                // enabled state and the text in the same call.
                buttonTextValue = btnNext.getResources().getString(R.string.a101plus_personal_info_button);
        }
        // Resource strings for hints, errors and titles are looked up only on full invalidation,
        // flag 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
                etEmailHint = etEmail.getResources().getString(R.string.a101plus_txt_email_optional_please);
                etNameError = etName.getResources().getString(R.string.a101plus_register_complete_name_error);
                etSurnameError = etSurname.getResources().getString(R.string.a101plus_register_complete_name_error);
                etNameHint = etName.getResources().getString(R.string.a101plus_txt_name);
                etSurnameHint = etSurname.getResources().getString(R.string.a101plus_txt_surname);
                tvMailTitleText = tvMailTitle.getResources().getString(R.string.a101plus_txt_email_optional);
                tvTitleText = tvTitle.getResources().getString(R.string.a101plus_personal_info_title);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.cyrizo.a101.app.ui.common.components.button.A101PlusButton.setButton(this.btnNext, viewModelIsButtonEnabledValue, buttonTextValue, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextHint(this.etEmail, etEmailHint);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextOptionalError(this.etEmail, true);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextImeOption(this.etEmail, true);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextType(this.etEmail, com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.EditTextType.EMAIL);
            // etName uses one string for both the empty case and the error case. It accepts 2 to
            // 25 characters of type ONLY_CHARACTERS; etSurname below gets the same rules with its
            // own hint.
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextEmpty(this.etName, etNameError);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextError(this.etName, etNameError);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextHint(this.etName, etNameHint);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextMinLength(this.etName, 2);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEdiTextTitle(this.etName, etNameHint);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextType(this.etName, com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.EditTextType.ONLY_CHARACTERS);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEdittextMaxLength(this.etName, 25);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextEmpty(this.etSurname, etSurnameError);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextError(this.etSurname, etSurnameError);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextHint(this.etSurname, etSurnameHint);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextMinLength(this.etSurname, 2);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEdiTextTitle(this.etSurname, etSurnameHint);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextType(this.etSurname, com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.EditTextType.ONLY_CHARACTERS);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEdittextMaxLength(this.etSurname, 25);
            // A null background removes any background from both radio buttons.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rbFemale, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rbMale, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailTitle, tvMailTitleText);
            // A literal string rather than a resource, so it does not change with the app's string
            // resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneTitle, "Telefon Numaras\u0131");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
        }
        // Each field gets its own Kotlin Function1<String, Unit> from the model. A null model
        // passes null for all three.
        if ((dirtyFlags & 0x6L) != 0) {
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextListener(this.etEmail, viewModelListenerMail);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextListener(this.etName, viewModelListenerName);
            com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText.setEditTextListener(this.etSurname, viewModelListenerSurname);
        }
    }

}
