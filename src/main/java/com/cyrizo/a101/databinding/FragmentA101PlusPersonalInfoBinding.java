/*
 * Holds the views of the personal-info layout as public final fields and provides static factories
 * that bind an existing view tree or inflate the layout into an instance of this type. The
 * concrete subclass receives the views through the constructor and does the actual binding,
 * including setViewModel. Callers inflate or bind first, then read fields such as etName directly.
 * They then pass a PersonalInfoViewModel so the layout's expressions can run against it.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.cyrizo.a101.app.ui.common.components.edittext.A101PlusEditText;
import com.cyrizo.a101.app.ui.profile.personalinfo.PersonalInfoViewModel;

public abstract class FragmentA101PlusPersonalInfoBinding extends ViewDataBinding {

    /**
     * Each argument is stored unchanged in the field of the same name; _localFieldCount tells the
     * base class how many observable slots the subclass will register.
     */
    public FragmentA101PlusPersonalInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, A101PlusButton btnNext, View divider, View divider2, View divider3,
            A101PlusEditText etEmail, A101PlusEditText etName, A101PlusEditText etSurname,
            Guideline guideline, RadioGroup radioGroup, AppCompatRadioButton rbFemale,
            AppCompatRadioButton rbMale, AppCompatTextView tvDate, AppCompatTextView tvDateTitle,
            AppCompatTextView tvGender, TextView tvMailTitle, AppCompatTextView tvPhone,
            TextView tvPhoneTitle, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etSurname = etSurname;
        this.guideline = guideline;
        this.radioGroup = radioGroup;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvGender = tvGender;
        this.tvMailTitle = tvMailTitle;
        this.tvPhone = tvPhone;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the process-wide default binding component, so it behaves like the deprecated overload
     * called with DataBindingUtil.getDefaultComponent().
     */
    public static FragmentA101PlusPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree that was already inflated from fragment_a101_plus_personal_info. The
     * result is cast to this type, so the view must come from that layout for the cast to hold.
     */
    @Deprecated
    public static FragmentA101PlusPersonalInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentA101PlusPersonalInfoBinding) bind(component, view,
                R.layout.fragment_a101_plus_personal_info);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned binding's
     * root is not added to it.
     */
    @NonNull
    public static FragmentA101PlusPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end here: inflateInternal inflates the fixed layout and returns its
     * binding, which is cast to this type.
     */
    @Deprecated
    @NonNull
    public static FragmentA101PlusPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentA101PlusPersonalInfoBinding) inflateInternal(inflater, R.layout.fragment_a101_plus_personal_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static FragmentA101PlusPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The same as the four-argument overload with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentA101PlusPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentA101PlusPersonalInfoBinding) inflateInternal(inflater, R.layout.fragment_a101_plus_personal_info, null, false, component);
    }

    /**
     * Returns null until setViewModel has been called, and after it has been called with null.
     */
    @Nullable
    public PersonalInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The view fields are fixed at construction, so code may cache them; they are declared
     * non-null because the constructor receives a view for each one.
     */
    @NonNull
    public final A101PlusButton btnNext;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final A101PlusEditText etEmail;

    @NonNull
    public final A101PlusEditText etName;

    @NonNull
    public final A101PlusEditText etSurname;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final AppCompatRadioButton rbFemale;

    @NonNull
    public final AppCompatRadioButton rbMale;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvDateTitle;

    @NonNull
    public final AppCompatTextView tvGender;

    @NonNull
    public final TextView tvMailTitle;

    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final TextView tvPhoneTitle;

    @NonNull
    public final AppCompatTextView tvTitle;


    @Bindable
    protected PersonalInfoViewModel mViewModel;

    /**
     * The subclass must store the model in mViewModel and schedule a rebind so the layout reflects
     * the new model.
     */
    public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);
}
