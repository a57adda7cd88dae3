/*
 * Declares typed handles for the views of the fragment_a101_plus_profile layout, plus eight
 * bindable variables whose setters are left abstract so the concrete binding decides how a change
 * reaches the views. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and bind attaches to a view that is already inflated; each returns the concrete
 * subclass cast to this type. Callers set the variables after inflation, and each getter only
 * returns the protected field the subclass setter writes, so it yields null until that setter has
 * run.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileSurveyComponent;
import com.cyrizo.a101.app.ui.home.fragments.profile.A101PlusProfileFragment;
import com.cyrizo.a101.app.ui.home.fragments.profile.ProfileViewModel;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

/**
 * The protected m-prefixed fields hold the bindable state. The concrete binding writes them in its
 * setters and reads them when it refreshes the views.
 */
public abstract class FragmentA101PlusProfileBinding extends ViewDataBinding {

    /**
     * Boxed types let a variable stay null before it is set; the concrete binding unboxes null as
     * 0 or false when it applies the value.
     */
    @Bindable
    protected Integer mCount;

    /**
     * Receives every click routed from this layout. While it is null, clicks are dropped.
     */
    @Bindable
    protected A101PlusProfileFragment mFragment;

    @Bindable
    protected Boolean mIsLogin;

    @Bindable
    protected String mNameSurname;

    @Bindable
    protected Boolean mNotificationEnable;

    @Bindable
    protected Integer mRate;

    @Bindable
    protected Boolean mShowHadiInfo;

    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * Binding for the included guest-user layout, which sits inside clA101PlusProfileGuestUser.
     * Its invalidation, lifecycle owner and pending work are driven from the parent binding.
     */
    @NonNull
    public final ItemA101PlusGuestUserBinding a101PlusProfileGuestUser;

    @NonNull
    public final ConstraintLayout clA101PlusProfileGuestUser;

    @NonNull
    public final A101PlusProfileItemComponent componentNotification;

    @NonNull
    public final A101PlusProfileItemComponent componentNotificationPermission;

    @NonNull
    public final A101PlusProfileItemComponent componentPersonalInfo;

    @NonNull
    public final A101PlusProfileItemComponent componentPlus;

    @NonNull
    public final A101PlusProfileItemComponent componentSettings;

    @NonNull
    public final A101PlusProfileItemComponent componentShoppingHistory;

    @NonNull
    public final A101PlusProfileSurveyComponent componentSurvey;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ImageView ivProfilePlus;

    @NonNull
    public final RoundableLayout rlProfile;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNameFirstCharacters;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Found only by id, so no binding expression touches it, and callers have to show or hide it
     * themselves.
     */
    @NonNull
    public final ProgressBar loader;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks. The view arguments
     * arrive already resolved from the inflated hierarchy and are stored as given.
     */
    public FragmentA101PlusProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemA101PlusGuestUserBinding a101PlusProfileGuestUser, ConstraintLayout clA101PlusProfileGuestUser,
        A101PlusProfileItemComponent componentNotification,
        A101PlusProfileItemComponent componentNotificationPermission,
        A101PlusProfileItemComponent componentPersonalInfo, A101PlusProfileItemComponent componentPlus,
        A101PlusProfileItemComponent componentSettings, A101PlusProfileItemComponent componentShoppingHistory,
        A101PlusProfileSurveyComponent componentSurvey, Guideline guideline, ImageView ivProfile,
        ImageView ivProfilePlus, RoundableLayout rlProfile, AppCompatTextView tvName,
        AppCompatTextView tvNameFirstCharacters, AppCompatTextView tvTitle, ProgressBar loader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
        this.a101PlusProfileGuestUser = a101PlusProfileGuestUser;
        this.clA101PlusProfileGuestUser = clA101PlusProfileGuestUser;
        this.componentNotification = componentNotification;
        this.componentNotificationPermission = componentNotificationPermission;
        this.componentPersonalInfo = componentPersonalInfo;
        this.componentPlus = componentPlus;
        this.componentSettings = componentSettings;
        this.componentShoppingHistory = componentShoppingHistory;
        this.componentSurvey = componentSurvey;
        this.guideline = guideline;
        this.ivProfile = ivProfile;
        this.ivProfilePlus = ivProfilePlus;
        this.rlProfile = rlProfile;
        this.tvName = tvName;
        this.tvNameFirstCharacters = tvNameFirstCharacters;
        this.tvTitle = tvTitle;
    }

    /**
     * Setters are abstract because only the concrete binding knows which dirty bit and rebind each
     * variable needs.
     */
    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public Integer getCount() {
        return mCount;
    }

    public abstract void setFragment(@Nullable A101PlusProfileFragment fragment);

    @Nullable
    public A101PlusProfileFragment getFragment() {
        return mFragment;
    }

    public abstract void setIsLogin(@Nullable Boolean isLogin);

    @Nullable
    public Boolean getIsLogin() {
        return mIsLogin;
    }

    public abstract void setNameSurname(@Nullable String nameSurname);

    @Nullable
    public String getNameSurname() {
        return mNameSurname;
    }

    public abstract void setNotificationEnable(@Nullable Boolean notificationEnable);

    @Nullable
    public Boolean getNotificationEnable() {
        return mNotificationEnable;
    }

    public abstract void setRate(@Nullable Integer rate);

    @Nullable
    public Integer getRate() {
        return mRate;
    }

    public abstract void setShowHadiInfo(@Nullable Boolean showHadiInfo);

    @Nullable
    public Boolean getShowHadiInfo() {
        return mShowHadiInfo;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default DataBindingComponent. When attachToRoot is false, root only
     * supplies layout params for the inflated view.
     */
    @NonNull
    public static FragmentA101PlusProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller supply its own binding component, which the generated binding passes to
     * adapters that take one.
     */
    @Deprecated
    @NonNull
    public static FragmentA101PlusProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentA101PlusProfileBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_profile, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and has no parent layout params.
     */
    @NonNull
    public static FragmentA101PlusProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentA101PlusProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentA101PlusProfileBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_profile, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated. The cast only succeeds if the view
     * came from fragment_a101_plus_profile.
     */
    public static FragmentA101PlusProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentA101PlusProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentA101PlusProfileBinding)bind(component, view, R.layout.fragment_a101_plus_profile);
    }
}
