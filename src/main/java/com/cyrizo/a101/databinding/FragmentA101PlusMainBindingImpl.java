/*
 * Binds the A101 Plus main screen's views to a set of nullable flags and values, so visibility,
 * text color, margins and text follow them. The public constructor maps the inflated view tree
 * into a 29-slot array, and the private one passes the slots to the parent class and then calls
 * invalidateAll to schedule a full bind. Each setter stores its value, ORs a bit into mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. The included year summary binding shares this
 * binding's lifecycle owner, pending state and rebind pass.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.bindingadapters.TextViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeRecipeComponent;
import com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeSurveyComponent;

/**
 * Bits of mDirtyFlags as used here: 0x1 year summary, 0x2 isLogin, 0x4 showProducts, 0x8
 * isLoading, 0x10 rate, 0x20 isSuperApp, 0x40 activity or view model, 0x100 showStepCampaign,
 * 0x800 full rebind; higher bits exist only inside executeBindings as branch markers.
 */
public class FragmentA101PlusMainBindingImpl extends FragmentA101PlusMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that are reached only by id to slots 14 through 27; the other slots are
     * filled without this table, and the constructor clears their tags after mapping.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots cover every view the binding keeps. Slot 9 holds the layout that includes the
        // year summary, whose binding lands in slot 13; slot 28 is the recipe strip.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(9, 
            new String[] {"item_a101_plus_year_summary"},
            new int[] {13},
            new int[] {com.cyrizo.a101.R.layout.item_a101_plus_year_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrizo.a101.R.id.cl_main_header, 14);
        sViewsWithIds.put(com.cyrizo.a101.R.id.blur_view, 15);
        sViewsWithIds.put(com.cyrizo.a101.R.id.rl_info_area, 16);
        sViewsWithIds.put(com.cyrizo.a101.R.id.cl_main_header_info, 17);
        sViewsWithIds.put(com.cyrizo.a101.R.id.cl_logo_and_text, 18);
        sViewsWithIds.put(com.cyrizo.a101.R.id.cl_viewpager_barrier, 19);
        sViewsWithIds.put(com.cyrizo.a101.R.id.vp_banners, 20);
        sViewsWithIds.put(com.cyrizo.a101.R.id.ll_vp_dot_indicator, 21);
        sViewsWithIds.put(com.cyrizo.a101.R.id.cl_pull_to_refresh_animation, 22);
        sViewsWithIds.put(com.cyrizo.a101.R.id.pull_to_refresh_lottie, 23);
        sViewsWithIds.put(com.cyrizo.a101.R.id.nested_scroll_view, 24);
        sViewsWithIds.put(com.cyrizo.a101.R.id.tv_campaigns_title, 25);
        sViewsWithIds.put(com.cyrizo.a101.R.id.rvCampaigns, 26);
        sViewsWithIds.put(com.cyrizo.a101.R.id.iv_stores, 27);
    }

    /**
     * Recipe strip at slot 28, held here instead of in the parent class; its only binding is the
     * view model and activity push in executeBindings.
     */
    @NonNull
    private final A101PlusHomeRecipeComponent mboundView28;

    /**
     * mapBindings walks root and fills a 29-element array with one slot per mapped view, which the
     * private constructor unpacks by index.
     */
    public FragmentA101PlusMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentA101PlusMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the included year summary, which
        // setContainedBinding registers and onFieldChange handles as case 0. Each cast relies on
        // the slot holding that view type, and a mismatch throws ClassCastException here.
        super(bindingComponent, root, 1
            , (eightbitlab.com.blurview.BlurView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[12]
            , (com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeSurveyComponent) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.cyrizo.a101.databinding.ItemA101PlusYearSummaryBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeStepCampaignComponent) bindings[6]
            , (com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeProductComponent) bindings[10]
            , (com.xw.repo.widget.BounceScrollView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.cyrizo.a101.app.ui.common.components.common.A101PlusHadiInfoComponent) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.clMain.setTag(null);
        this.clMainBg.setTag(null);
        this.clMainHeaderBanners.setTag(null);
        this.componentMarket.setTag(null);
        this.componentSurvey.setTag(null);
        this.ivPlusLogo.setTag(null);
        // Registers the included binding as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.lYearSummary);
        this.lottie.setTag(null);
        this.mainStepCampaignComponent.setTag(null);
        this.mepComponent.setTag(null);
        this.rlScroll.setTag(null);
        this.tvFancier.setTag(null);
        this.tvMainSignUp.setTag(null);
        this.vMainHadiInfo.setTag(null);
        this.mboundView28 = (A101PlusHomeRecipeComponent) bindings[28];
        this.mboundView28.setTag(null);

        // This must come last, because invalidateAll uses lYearSummary and the view fields set
        // above. It also replaces the all-ones initial flags with the single full-rebind bit.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x800, which every mask in executeBindings includes, so the next pass
     * recomputes every view. The included binding is invalidated too before the rebind is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        lYearSummary.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own bit is set, including 0x1 from the summary, or when the
     * included binding has unexecuted changes of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lYearSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter. An unknown id changes nothing and returns false,
     * and a value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLogin == variableId) {
            setIsLogin((java.lang.Boolean) variable);
        }
        else if (BR.showProducts == variableId) {
            setShowProducts((java.lang.Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.rate == variableId) {
            setRate((java.lang.Integer) variable);
        }
        else if (BR.isSuperApp == variableId) {
            setIsSuperApp((java.lang.Boolean) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else if (BR.fragmentManager == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        }
        else if (BR.showStepCampaign == variableId) {
            setShowStepCampaign((java.lang.Boolean) variable);
        }
        else if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.cyrizo.a101.app.ui.home.HomeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.a101.app.ui.home.fragments.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Shared setter pattern: store the value, mark its bit under the lock, notify observers of the
     * property, then schedule a rebind. Bit 0x2 also feeds the survey, whose mask 0x812 includes
     * it.
     */
    @Override
    public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }
    @Override
    public void setShowProducts(@Nullable java.lang.Boolean ShowProducts) {
        this.mShowProducts = ShowProducts;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showProducts);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the survey rate and the market margin (mask 0x810) as well as survey
     * visibility (mask 0x812).
     */
    @Override
    public void setRate(@Nullable java.lang.Integer Rate) {
        this.mRate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rate);
        super.requestRebind();
    }
    @Override
    public void setIsSuperApp(@Nullable java.lang.Boolean IsSuperApp) {
        this.mIsSuperApp = IsSuperApp;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isSuperApp);
        super.requestRebind();
    }
    /**
     * Shares bit 0x40 with setViewModel because both feed the recipe component in one call; no
     * property change is notified.
     */
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity mActivity) {
        this.mActivity = mActivity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }
    /**
     * Only stores the manager: no bit is marked, no rebind is requested, and executeBindings never
     * reads it.
     */
    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager mFragmentManager) {
        this.mFragmentManager = mFragmentManager;
    }
    @Override
    public void setShowStepCampaign(@Nullable java.lang.Boolean ShowStepCampaign) {
        this.mShowStepCampaign = ShowStepCampaign;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.showStepCampaign);
        super.requestRebind();
    }
    /**
     * Stores only; executeBindings never reads mHomeViewModel.
     */
    @Override
    public void setHomeViewModel(@Nullable com.cyrizo.a101.app.ui.home.HomeViewModel mHomeViewModel) {
        this.mHomeViewModel = mHomeViewModel;
    }
    /**
     * Marks 0x40 so the next pass hands this model, together with the current activity, to the
     * recipe component.
     */
    @Override
    public void setViewModel(@Nullable com.cyrizo.a101.app.ui.home.fragments.main.MainViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included year summary observes with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lYearSummary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the year summary registered in the constructor; any other id reports no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLYearSummary((com.cyrizo.a101.databinding.ItemA101PlusYearSummaryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. It sets bit 0x1, which no mask in
     * executeBindings tests, but it makes hasPendingBindings true, so the pass still reaches
     * executeBindingsOn for the summary.
     */
    private boolean onChangeLYearSummary(com.cyrizo.a101.databinding.ItemA101PlusYearSummaryBinding LYearSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a setter that runs during the pass marks a
     * bit for the next pass. The fields are then read once into locals.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLogin = mIsLogin;
        java.lang.Boolean showProducts = mShowProducts;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Integer rate = mRate;
        java.lang.Boolean isSuperApp = mIsSuperApp;
        java.lang.Boolean showStepCampaign = mShowStepCampaign;
        boolean isLoginValue = false;
        boolean isLoginNot = false;
        boolean showProductsValue = false;
        boolean isLoadingNot = false;
        boolean headerVisible = false;
        int rateValue = 0;
        boolean rateNot100 = false;
        float marketMarginTop = 0f;
        int signUpTextColor = 0;
        int logoVisibility = 0;
        int mainBgVisibility = 0;
        boolean showStepCampaignValue = false;

        // Each mask pairs setter bits with 0x800, so a block runs when one of those values changes
        // or on a full rebind.
        if ((dirtyFlags & 0x802L) != 0) {
            // safeUnbox turns null into false or 0, so an unset flag hides the view it controls.
            isLoginValue = safeUnbox(isLogin);
            isLoginNot = !isLoginValue;
        }
        if ((dirtyFlags & 0x804L) != 0) {
            showProductsValue = safeUnbox(showProducts);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            isLoadingNot = !safeUnbox(isLoading);
            // headerVisible equals isLoadingNot: the header banners and info show once isLoading
            // is false or null.
            headerVisible = safeUnbox(java.lang.Boolean.valueOf(isLoadingNot));
        }
        // Mask 0x812 also reacts to isLogin because survey visibility needs the rate. Example:
        // rate 80 gives rateNot100 true; rate 100 gives false; null unboxes to 0, which counts as
        // not 100.
        if ((dirtyFlags & 0x812L) != 0) {
            rateValue = safeUnbox(rate);
            rateNot100 = rateValue != 100;
            if ((dirtyFlags & 0x810L) != 0) {
                // Branch bits record which side was taken; of all such bits, only 0x800000 and
                // 0x8000 are read later.
                dirtyFlags |= rateNot100 ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x812L) != 0) {
                dirtyFlags |= rateNot100 ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x810L) != 0) {
                // A rate other than 100 pushes the market component down by margin40, and exactly
                // 100 by margin4. getDimension returns the size in pixels.
                marketMarginTop = ((rateNot100) ? (componentMarket.getResources().getDimension(R.dimen.margin40)) : (componentMarket.getResources().getDimension(R.dimen.margin4)));
            }
        }
        if ((dirtyFlags & 0x820L) != 0) {
            boolean superApp = safeUnbox(isSuperApp);
            dirtyFlags |= superApp ? 0x282000L : 0x141000L;
            // A null isSuperApp counts as false, which gives white sign-up text and a visible logo
            // and animation.
            signUpTextColor = ((superApp) ? (getColorFromResource(tvMainSignUp, R.color.dark_black)) : (getColorFromResource(tvMainSignUp, R.color.white)));
            // the super app shows the main background instead of the logo and animation
            logoVisibility = superApp ? View.GONE : View.VISIBLE;
            mainBgVisibility = superApp ? View.VISIBLE : View.GONE;
        }
        // Mask 0x908 reacts to a change of either isLoading or showStepCampaign.
        if ((dirtyFlags & 0x908L) != 0) {
            showStepCampaignValue = safeUnbox(showStepCampaign);
            dirtyFlags |= showStepCampaignValue ? 0x8000L : 0x4000L;
        }
        // When only the rate changed, isLoginValue keeps its default false, so bit 0x800000 (rate
        // not 100) forces a fresh read of isLogin. Example: setting rate 50 while isLogin is
        // already true gives surveyLogin true, and the survey shows.
        boolean surveyLogin = (dirtyFlags & 0x800000L) != 0 ? safeUnbox(isLogin) : isLoginValue;
        // Likewise, bit 0x8000 (step campaign on) rereads isLoading when only showStepCampaign
        // changed and isLoadingNot was never computed.
        boolean stepCampaignLoadingNot = (dirtyFlags & 0x8000L) != 0 ? !safeUnbox(isLoading) : isLoadingNot;
        // the step campaign is shown only when enabled and not loading
        boolean stepCampaignVisible = (dirtyFlags & 0x908L) != 0 && showStepCampaignValue && stepCampaignLoadingNot;
        // the survey is shown to logged-in users while the rate is not 100
        boolean surveyVisible = (dirtyFlags & 0x812L) != 0 && rateNot100 && surveyLogin;

        // Each view update uses the same mask as the values it needs, so views whose inputs did
        // not change keep their state.
        if ((dirtyFlags & 0x820L) != 0) {
            this.clMainBg.setVisibility(mainBgVisibility);
            this.ivPlusLogo.setVisibility(logoVisibility);
            this.lottie.setVisibility(logoVisibility);
            this.tvMainSignUp.setTextColor(signUpTextColor);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            ViewBindingAdapters.changeVisibility(this.clMainHeaderBanners, headerVisible);
            ViewBindingAdapters.changeVisibility(this.vMainHadiInfo, headerVisible);
        }
        // A rate change reapplies the margin and the survey rate; a null rate is passed as 0.
        if ((dirtyFlags & 0x810L) != 0) {
            ViewBindingAdapters.setLayoutMarginTop(this.componentMarket, marketMarginTop);
            A101PlusHomeSurveyComponent.setSurveyRate(this.componentSurvey, rateValue);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            ViewBindingAdapters.changeVisibility(this.componentSurvey, surveyVisible);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            ViewBindingAdapters.changeVisibility(this.mainStepCampaignComponent, stepCampaignVisible);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            ViewBindingAdapters.changeVisibility(this.mepComponent, showProductsValue);
        }
        // Runs only on a full rebind: the fancier text is the string resource followed by an HTML
        // character reference, rendered as HTML, and the sign-up label gets its underline.
        if ((dirtyFlags & 0x800L) != 0) {
                    TextViewBindingAdapters.setHtml(this.tvFancier, tvFancier.getResources().getString(R.string.a101plus_main_fancier) + "&#128526;");
                    TextViewBindingAdapters.setUnderline(tvMainSignUp, true);
        }
        // Runs when the activity or the view model was set (shared bit 0x40) or on a full rebind;
        // both are passed even if one is still null.
        if ((dirtyFlags & 0x840L) != 0) {
            A101PlusHomeRecipeComponent.setViewModel(this.mboundView28, mViewModel, mActivity);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // The sign-up prompt is visible only while isLogin is false or null.
            ViewBindingAdapters.changeVisibility(this.tvMainSignUp, isLoginNot);
        }
        // Runs the summary's own pending bindings after this layout's views are updated.
        executeBindingsOn(this.lYearSummary);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
