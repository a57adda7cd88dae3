/*
 * Implements the profile binding by recording which variables changed in a bit mask and applying
 * only the matching view updates on the next executeBindings pass. Each tracked setter stores its
 * value, ORs in its own bit and requests a rebind. invalidateAll sets bit 0x200, which every
 * update block also tests, so a full pass reapplies everything, including the fixed icons, titles
 * and click handlers. Clicks from nine views go through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which forwards them to the fragment variable read at click time. The
 * included guest-user binding is invalidated, re-executed and given the lifecycle owner together
 * with this one.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileSurveyComponent;
import com.cyrizo.a101.generated.callback.OnClickListener;

/**
 * Implements Listener so the numbered OnClickListener instances can call back into
 * _internalCallbackOnClick with their own id.
 */
public class FragmentA101PlusProfileBindingImpl extends FragmentA101PlusProfileBinding implements com.cyrizo.a101.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings uses 19 slots. Index 0 is the NestedScrollView and 1 to 13 are tagged views.
        // 14 is the guest-user binding included inside view 13, and 15 to 18 are views found only
        // by id, 18 the loader.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 13 holds the parent view of the include. The arrays pair the included layout with
        // slot 14, where mapBindings stores the inner binding.
        sIncludes.setIncludes(13, 
            new String[] {"item_a101_plus_guest_user"},
            new int[] {14},
            new int[] {R.layout.item_a101_plus_guest_user});
        // Views listed here have no binding expressions of their own. mapBindings uses each id to
        // place the view in its slot so the constructor can pass it to the super class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.rl_profile, 17);
        sViewsWithIds.put(R.id.loader, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Each callback field carries the id given to its constructor, and that id becomes the
     * sourceId switched on in _internalCallbackOnClick. The number in each field name matches its
     * id.
     */
    @Nullable
    public final OnClickListener mCallback5;
    @Nullable
    public final OnClickListener mCallback8;
    @Nullable
    public final OnClickListener mCallback2;
    @Nullable
    public final OnClickListener mCallback6;
    @Nullable
    public final OnClickListener mCallback3;
    @Nullable
    public final OnClickListener mCallback9;
    @Nullable
    public final OnClickListener mCallback7;
    @Nullable
    public final OnClickListener mCallback1;
    @Nullable
    public final OnClickListener mCallback4;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated hierarchy once and returns 19 entries, indexed as the static
     * block arranged them.
     */
    public FragmentA101PlusProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentA101PlusProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field id 0 for the included binding, matching
        // the single case in onFieldChange. The cast indices must follow the super constructor's
        // parameter order: 8 is the notification item, 9 the permission item, 6 personal info, 10
        // plus, 11 settings, 7 shopping history and 12 the survey.
        super(bindingComponent, root, 1
            , (com.cyrizo.a101.databinding.ItemA101PlusGuestUserBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent) bindings[8]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent) bindings[9]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent) bindings[6]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent) bindings[10]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent) bindings[11]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent) bindings[7]
            , (com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileSurveyComponent) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.ProgressBar) bindings[18]
            );
        // Registers the included binding as a child, so a rebind it requests is routed through
        // this binding and its changes arrive in onFieldChange.
        setContainedBinding(this.a101PlusProfileGuestUser);
        // The layout's binding tags are cleared once the views are mapped, which leaves each
        // view's tag free again.
        this.clA101PlusProfileGuestUser.setTag(null);
        this.componentNotification.setTag(null);
        this.componentNotificationPermission.setTag(null);
        this.componentPersonalInfo.setTag(null);
        this.componentPlus.setTag(null);
        this.componentSettings.setTag(null);
        this.componentShoppingHistory.setTag(null);
        this.componentSurvey.setTag(null);
        this.ivProfile.setTag(null);
        this.ivProfilePlus.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.tvNameFirstCharacters.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.cyrizo.a101.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.cyrizo.a101.generated.callback.OnClickListener(this, 8);
        mCallback2 = new com.cyrizo.a101.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.cyrizo.a101.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.cyrizo.a101.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.cyrizo.a101.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.cyrizo.a101.generated.callback.OnClickListener(this, 7);
        mCallback1 = new com.cyrizo.a101.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.cyrizo.a101.generated.callback.OnClickListener(this, 4);
        // Requests the first binding pass with only the full-refresh bit set, so the fixed titles,
        // icons and click handlers get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. Every block in executeBindings tests it together
                // with its variable's bit, for example 0x202 for isLogin, so every block runs on
                // the next pass.
                mDirtyFlags = 512L;
        }
        // The included binding is invalidated too, so its views refresh when executeBindingsOn
        // runs at the end of the same pass.
        a101PlusProfileGuestUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when any local bit is set or when the included binding has pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (a101PlusProfileGuestUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a generic caller can tell that
        // the variable was not accepted.
        boolean variableSet = true;
        if (BR.isLogin == variableId) {
            setIsLogin((Boolean) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.cyrizo.a101.app.ui.home.fragments.profile.A101PlusProfileFragment) variable);
        }
        else if (BR.nameSurname == variableId) {
            setNameSurname((java.lang.String) variable);
        }
        else if (BR.rate == variableId) {
            setRate((java.lang.Integer) variable);
        }
        else if (BR.notificationEnable == variableId) {
            setNotificationEnable((java.lang.Boolean) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.showHadiInfo == variableId) {
            setShowHadiInfo((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.a101.app.ui.home.fragments.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // Bit 0x40 belongs to count. executeBindings tests it as 0x240 to decide whether to
        // refresh the notification item's count icon.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged informs observers of this binding object, and requestRebind
        // schedules executeBindings, so several setter calls made before that pass runs are
        // applied together.
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.cyrizo.a101.app.ui.home.fragments.profile.A101PlusProfileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No block in executeBindings tests bit 0x4. The fragment is read only when a click
            // arrives, so replacing it takes effect on the next click without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            // Bit 0x2 belongs to isLogin, tested as 0x202 to refresh the logged-in section's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }

    @Override
    public void setNameSurname(@Nullable java.lang.String NameSurname) {
        this.mNameSurname = NameSurname;
        synchronized(this) {
            // Bit 0x8 belongs to nameSurname and drives both tvName and the initials text through
            // the 0x208 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.nameSurname);
        super.requestRebind();
    }

    @Override
    public void setNotificationEnable(@Nullable java.lang.Boolean NotificationEnable) {
        this.mNotificationEnable = NotificationEnable;
        synchronized(this) {
            // Bit 0x20 belongs to notificationEnable, which switches the notification item and the
            // permission item together.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.notificationEnable);
        super.requestRebind();
    }

    @Override
    public void setRate(@Nullable java.lang.Integer Rate) {
        this.mRate = Rate;
        synchronized(this) {
            // Bit 0x10 belongs to rate, which feeds the survey component.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rate);
        super.requestRebind();
    }

    @Override
    public void setShowHadiInfo(@Nullable java.lang.Boolean ShowHadiInfo) {
        // Only the field is written: no dirty bit is set, no rebind is requested, and no view
        // update in executeBindings reads this value.
        this.mShowHadiInfo = ShowHadiInfo;
    }

    @Override
    public void setViewModel(@Nullable com.cyrizo.a101.app.ui.home.fragments.profile.ProfileViewModel ViewModel) {
        // Stored only for getViewModel; no update block in executeBindings reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        a101PlusProfileGuestUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the included binding, the only observed field allowed by the
        // constructor's count of 1. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeA101PlusProfileGuestUser((com.cyrizo.a101.databinding.ItemA101PlusGuestUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeA101PlusProfileGuestUser(com.cyrizo.a101.databinding.ItemA101PlusGuestUserBinding A101PlusProfileGuestUser, int fieldId) {
        // Only a change to all of the child's properties counts. It sets bit 0x1, which makes
        // hasPendingBindings return true; no update block tests that bit, because
        // executeBindingsOn runs the child's pending work at the end of every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from one consistent set of
        // values.
        java.lang.Boolean isLogin = mIsLogin;
        java.lang.String nameSurname = mNameSurname;
        java.lang.Integer rate = mRate;
        java.lang.Boolean notificationEnable = mNotificationEnable;
        java.lang.Integer count = mCount;
        // These defaults are used only by blocks that do not run, and their results are applied
        // only under the same mask, so a default never reaches a view.
        boolean safeUnboxIsLogin = false;
        boolean nameSurnameNotNull = false;
        int safeUnboxRate = 0;
        boolean safeUnboxNotificationEnable = false;
        boolean notSafeUnboxNotificationEnable = false;
        int safeUnboxCount = 0;
        java.lang.String nameInitials = null;
        java.lang.String nameFirstCharactersText = null;

        // safeUnbox turns a null Boolean into false, so a null isLogin passes false for the
        // logged-in section.
        if ((dirtyFlags & 0x202L) != 0) {
                // read safeUnbox(isLogin)
                safeUnboxIsLogin = ViewDataBinding.safeUnbox(isLogin);
        }
        if ((dirtyFlags & 0x208L) != 0) {
                // read nameSurname != null
                nameSurnameNotNull = nameSurname != null;
            // The null test adds follow-up bits: 0x2800 when a name exists and 0x1400 when it does
            // not. Of these, only 0x800 is tested later, where it gates computing the initials.
            if ((dirtyFlags & 0x208L) != 0) {
                if (nameSurnameNotNull) {
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }
        }
        // A null rate becomes 0 before it reaches the survey component.
        if ((dirtyFlags & 0x210L) != 0) {
                // read safeUnbox(rate)
                safeUnboxRate = ViewDataBinding.safeUnbox(rate);
        }
        // Both values come from one unboxing, so the notification item and the permission item
        // always receive opposite flags. A null notificationEnable gives false to the first and
        // true to the second.
        if ((dirtyFlags & 0x220L) != 0) {
                // read safeUnbox(notificationEnable)
                safeUnboxNotificationEnable = ViewDataBinding.safeUnbox(notificationEnable);
                // read !safeUnbox(notificationEnable)
                notSafeUnboxNotificationEnable = ViewDataBinding.safeUnbox(!safeUnboxNotificationEnable);
        }
        // A null count becomes 0 before it reaches the count icon.
        if ((dirtyFlags & 0x240L) != 0) {
                // read safeUnbox(count)
                safeUnboxCount = ViewDataBinding.safeUnbox(count);
        }
        // Builds two upper-case initials from the first character and the character after the
        // first space. For "ali veli" the space is at index 3, index 4 gives 'v', and the result
        // is "AV".
        if ((dirtyFlags & 0x800L) != 0) {
                int spaceIndex = 0;
                char firstChar = '\0';
                if (nameSurname != null) {
                    // indexOf returns -1 when there is no space, so after the increment the second
                    // initial falls back to index 0, and "ali" yields "AA".
                    spaceIndex = nameSurname.indexOf(" ");
                    // An empty name gives the null character here, which becomes an empty string
                    // below. Index 0 is not below length 0 either, so "" yields "".
                    firstChar = nameSurname.isEmpty() ? '\0' : nameSurname.charAt(0);
                }
                // first character after the space
                spaceIndex = spaceIndex + 1;
                java.lang.String firstCharString = firstChar != '\0' ? java.lang.Character.toString(firstChar) : "";
                // The bound check covers a name that ends in its first space: for "ali " index 4
                // equals the length, so only "A" remains.
                char secondChar = nameSurname != null && spaceIndex < nameSurname.length() ? nameSurname.charAt(spaceIndex) : '\0';
                // toUpperCase without arguments uses the device's default locale, so the initials
                // can differ between locales.
                java.lang.String firstCharUpper = firstCharString != null ? firstCharString.toUpperCase() : null;
                java.lang.String secondCharString = secondChar != '\0' ? java.lang.Character.toString(secondChar) : "";
                nameInitials = firstCharUpper + (secondCharString != null ? secondCharString.toUpperCase() : null);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // A null name shows a single space in tvName and an empty initials text.
            if (!nameSurnameNotNull) {
                nameSurname = " ";
            }
            nameFirstCharactersText = nameSurnameNotNull ? nameInitials : "";
        }
        else {
            // Without a name change these values are never applied, because setText below runs
            // under the same 0x208 mask.
            nameSurname = null;
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            ViewBindingAdapters.onSafeClick(this.componentNotification, this.mCallback5);
            // Icons, titles, the permission description and the click handlers do not depend on
            // any variable, so they are applied only when the full-refresh bit 0x200 is set, as
            // after invalidateAll.
            A101PlusProfileItemComponent.setProfileIcon(this.componentNotification, AppCompatResources.getDrawable(this.componentNotification.getContext(), R.drawable.plus_ic_bellringing));
            A101PlusProfileItemComponent.setProfileTitle(this.componentNotification, this.componentNotification.getResources().getString(R.string.a101plus_profile_notifications));
            ViewBindingAdapters.onSafeClick(this.componentNotificationPermission, this.mCallback6);
            A101PlusProfileItemComponent.setProfileDescription(this.componentNotificationPermission, this.componentNotificationPermission.getResources().getString(R.string.a101plus_profile_notification_permission_desc));
            A101PlusProfileItemComponent.setProfileIcon(this.componentNotificationPermission, AppCompatResources.getDrawable(this.componentNotificationPermission.getContext(), R.drawable.plus_ic_profile_notification));
            A101PlusProfileItemComponent.setProfileTitle(this.componentNotificationPermission, this.componentNotificationPermission.getResources().getString(R.string.a101plus_profile_notification_permission_title));
            // Callback ids per view: notification 5, permission 6, personal info 3, plus 7,
            // settings 8, shopping history 4, survey 9, profile image 1 and plus image 2. All of
            // them lead to the same fragment.onClick.
            ViewBindingAdapters.onSafeClick(this.componentPersonalInfo, this.mCallback3);
            A101PlusProfileItemComponent.setProfileIcon(this.componentPersonalInfo, AppCompatResources.getDrawable(this.componentPersonalInfo.getContext(), R.drawable.plus_ic_profile_circle));
            A101PlusProfileItemComponent.setProfileTitle(this.componentPersonalInfo, this.componentPersonalInfo.getResources().getString(R.string.a101plus_profile_personal_info));
            ViewBindingAdapters.onSafeClick(this.componentPlus, this.mCallback7);
            A101PlusProfileItemComponent.setProfileIcon(this.componentPlus, AppCompatResources.getDrawable(this.componentPlus.getContext(), R.drawable.plus_ic_black_plus));
            A101PlusProfileItemComponent.setProfileTitle(this.componentPlus, this.componentPlus.getResources().getString(R.string.a101plus_profile_plus));
            ViewBindingAdapters.onSafeClick(this.componentSettings, this.mCallback8);
            A101PlusProfileItemComponent.setProfileIcon(this.componentSettings, AppCompatResources.getDrawable(this.componentSettings.getContext(), R.drawable.plus_ic_gear));
            A101PlusProfileItemComponent.setProfileTitle(this.componentSettings, this.componentSettings.getResources().getString(R.string.a101plus_profile_settings));
            ViewBindingAdapters.onSafeClick(this.componentShoppingHistory, this.mCallback4);
            A101PlusProfileItemComponent.setProfileIcon(this.componentShoppingHistory, AppCompatResources.getDrawable(this.componentShoppingHistory.getContext(), R.drawable.plus_ic_article));
            A101PlusProfileItemComponent.setProfileTitle(this.componentShoppingHistory, this.componentShoppingHistory.getResources().getString(R.string.a101plus_profile_shopping));
            ViewBindingAdapters.onSafeClick(this.componentSurvey, this.mCallback9);
            ViewBindingAdapters.onSafeClick(this.ivProfile, this.mCallback1);
            ViewBindingAdapters.onSafeClick(this.ivProfilePlus, this.mCallback2);
        }
        // Runs when count changed or on a full refresh; a null count arrives here as 0.
        if ((dirtyFlags & 0x240L) != 0) {
            // api target 1

            A101PlusProfileItemComponent.setProfileCountIcon(this.componentNotification, safeUnboxCount);
        }
        // Applies the opposite pair computed above, so exactly one of the two items is passed
        // true.
        if ((dirtyFlags & 0x220L) != 0) {
            // api target 1

            ViewBindingAdapters.changeVisibility(this.componentNotification, safeUnboxNotificationEnable);
            ViewBindingAdapters.changeVisibility(this.componentNotificationPermission, notSafeUnboxNotificationEnable);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // api target 1

            A101PlusProfileSurveyComponent.setProfileSurveyRate(this.componentSurvey, safeUnboxRate);
        }
        // mboundView1 is the layout in slot 1, just inside the scroll view. Its visibility is the
        // only thing bound to isLogin.
        if ((dirtyFlags & 0x202L) != 0) {
            // api target 1

            ViewBindingAdapters.changeVisibility(this.mboundView1, safeUnboxIsLogin);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvName, nameSurname);
            // Receives the initials, or an empty string when the name is null.
            TextViewBindingAdapter.setText(this.tvNameFirstCharacters, nameFirstCharactersText);
        }
        // Runs the included binding's own pending work at the end of every pass, whatever local
        // bits were set.
        executeBindingsOn(a101PlusProfileGuestUser);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.cyrizo.a101.app.ui.home.fragments.profile.A101PlusProfileFragment fragment = null;



        // Every case does the same thing: it reads mFragment at click time and passes the clicked
        // view to its onClick, or does nothing if no fragment is set. The fragment receives only
        // the view, never the sourceId.
        switch(sourceId) {
            // Id 5 belongs to the notification item.
            case 5: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6 belongs to the notification permission item.
            case 6: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Id 9 belongs to the survey component.
            case 9: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Id 1 belongs to the profile image.
            case 1: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 belongs to the shopping history item.
            case 4: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
