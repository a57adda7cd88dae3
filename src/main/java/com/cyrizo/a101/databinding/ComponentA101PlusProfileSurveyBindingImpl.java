/*
 * Implements the survey binding: setRate and setRateString record a value and a dirty bit each,
 * and executeBindings later turns the recorded values into view state. A rate of exactly 0 picks
 * the start caption, exactly 100 shows the info icon and the resend text and formats the percent
 * line from a101plus_profile_survey_text, and any other value uses the completing caption and the
 * a101plus_profile_survey format. mDirtyFlags is the shared state: setters and invalidateAll set
 * bits under the object lock, executeBindings snapshots and clears them, and only views tied to
 * set bits are written.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class ComponentA101PlusProfileSurveyBindingImpl extends ComponentA101PlusProfileSurveyBinding {

    /**
     * Puts the two views found by id, not by binding tag, into slots 7 and 8 of the array that
     * mapBindings returns.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_info_icon, 7);
        sViewsWithIds.put(R.id.divider_profile, 8);
    }

    public ComponentA101PlusProfileSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects nine view slots: indices 0 to 6 hold the tagged views and 7 and 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ComponentA101PlusProfileSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable object is ever watched and onFieldChange has
        // nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.cyrizo.a101.app.ui.common.components.survey.A101PlusSurveyComponent) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry those markers.
        this.icInfo.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.survey.setTag(null);
        this.tvInfo.setTag(null);
        this.tvInfo2.setTag(null);
        this.tvPercent.setTag(null);
        this.tvStartCompleting.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a first pass that binds every view even though both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; it is part of both masks used in executeBindings (0x6
                // and 0x7), so the next pass recomputes every view.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a value of the wrong type for a known id fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.rateString == variableId) {
            setRateString((java.lang.String) variable);
        }
        else if (BR.rate == variableId) {
            setRate((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRate(@Nullable java.lang.Integer Rate) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x2
        // also sees this value.
        this.mRate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rate);
        // Only schedules a pass; the views change when executeBindings runs, not inside this call.
        super.requestRebind();
    }
    @Override
    public void setRateString(@Nullable java.lang.String RateString) {
        this.mRateString = RateString;
        synchronized(this) {
            // Bit 0x1 on its own only reaches the 0x7-guarded steps, so a rateString change
            // rewrites tvPercent and leaves the icon, captions and survey alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rateString);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is no id to match, so every notification reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setter that runs after this point sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rateString = mRateString;
        java.lang.Integer rate = mRate;
        int rateInt = 0;
        boolean isNotEqual100 = false;
        boolean isEqual0 = false;
        boolean rateStringPrefixIsEqual100 = false;
        int ViewLGONEViewVISIBLE = 0;
        java.lang.String tvInfoAndroidStringA101plusProfileSurveyResendTvInfoAndroidStringA101plusProfileSurveyResend = null;
        java.lang.String tvInfo2AndroidStringA101plusProfileSurveyListingTextTvInfo2AndroidStringA101plusProfileSurveyListingText = null;
        java.lang.String TVPERCENTGETVALUEA101PLUSPROFILESURVEYTVPERCENTGETVALUEA101PLUSPROFILESURVEYTEXTRATESTRING = null;
        java.lang.String tvPercentAndroidStringA101plusProfileSurveyRateString = null;
        java.lang.String tvPercentAndroidStringA101plusProfileSurveyTextRateString = null;
        java.lang.String tvStartCompletingAndroidStringA101plusProfileStartTvStartCompletingAndroidStringA101plusProfileCompleting = null;

        // safeUnbox turns a null rate into 0, so a missing rate is shown exactly like a rate of 0.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read rate.intValue()
                    rateInt = androidx.databinding.ViewDataBinding.safeUnbox(rate);
                // Only a rate change or full invalidation recomputes the zero and hundred tests;
                // for example rate 0 gives isEqual0 true and the 100 test false, and rate 100
                // gives the reverse.
                if((dirtyFlags & 0x6L) != 0) {
                        // read rate.intValue() == 0
                        isEqual0 = (rateInt) == (0);
                        // read rate.intValue() == 100
                        rateStringPrefixIsEqual100 = (rateInt) == (100);
                    // Bit 0x200 records a non-zero rate and is read further down to decide whether
                    // the completing caption is loaded.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(isEqual0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(rateStringPrefixIsEqual100) {
                                dirtyFlags |= 0x1010L;
                        }
                        else {
                                dirtyFlags |= 0x808L;
                        }
                    }
                    // For every rate except 100 this string stays null, which is then written to
                    // tvInfo.
                    if(rateStringPrefixIsEqual100) {
                            // read tvInfo.getResources().getString(R.string.a101plus_profile_survey_resend)
                            tvInfoAndroidStringA101plusProfileSurveyResendTvInfoAndroidStringA101plusProfileSurveyResend = tvInfo.getResources().getString(R.string.a101plus_profile_survey_resend);
                    }
                    // The info icon is visible only at exactly 100; 99 or 101 both hide it with
                    // GONE.
                    ViewLGONEViewVISIBLE = rateStringPrefixIsEqual100 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                    // read rate.intValue() != 100
                    isNotEqual100 = (rateInt) != (100);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isNotEqual100) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {
                    if(isNotEqual100) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Bits 0x4000 and 0x2000 choose which percent format is loaded below; this runs on
                // any dirty bit because tvPercent depends on both variables.
                if((dirtyFlags & 0x7L) != 0) {
                    if(isNotEqual100) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // tvInfo2 gets the listing text for every rate except 100, where its string stays
                // null.
                if((dirtyFlags & 0x6L) != 0) {
                    if(isNotEqual100) {
                            // read tvInfo2.getResources().getString(R.string.a101plus_profile_survey_listing_text)
                            tvInfo2AndroidStringA101plusProfileSurveyListingTextTvInfo2AndroidStringA101plusProfileSurveyListingText = tvInfo2.getResources().getString(R.string.a101plus_profile_survey_listing_text);
                    }
                }
        }
        // Only the branch flagged above is loaded, so each pass formats exactly one percent
        // string, with rateString as its argument.
        if (((dirtyFlags & 0x4000L) != 0) || ((dirtyFlags & 0x2000L) != 0)) {

                if((dirtyFlags & 0x4000L) != 0) {
                        // read tvPercent.getResources().getString(R.string.a101plus_profile_survey, rateString)
                        tvPercentAndroidStringA101plusProfileSurveyRateString = tvPercent.getResources().getString(R.string.a101plus_profile_survey, rateString);
                }
                if((dirtyFlags & 0x2000L) != 0) {
                        // read tvPercent.getResources().getString(R.string.a101plus_profile_survey_text, rateString)
                        tvPercentAndroidStringA101plusProfileSurveyTextRateString = tvPercent.getResources().getString(R.string.a101plus_profile_survey_text, rateString);
                }
        }
        // Example: rate 45 sets 0x200 and isNotEqual100, giving the completing caption; rate 100
        // also sets 0x200 but leaves the caption null.
        if ((dirtyFlags & 0x200L) != 0) {

                if(isNotEqual100) {
                        // read tvStartCompleting.getResources().getString(R.string.a101plus_profile_completing)
                        tvStartCompletingAndroidStringA101plusProfileStartTvStartCompletingAndroidStringA101plusProfileCompleting = tvStartCompleting.getResources().getString(R.string.a101plus_profile_completing);
                }
        }
        // Runs after the completing step, but the two cannot both apply, because 0x200 is set only
        // for a non-zero rate and this branch only for zero.
        if ((dirtyFlags & 0x6L) != 0) {

                if(isEqual0) {
                        // read tvStartCompleting.getResources().getString(R.string.a101plus_profile_start)
                        tvStartCompletingAndroidStringA101plusProfileStartTvStartCompletingAndroidStringA101plusProfileCompleting = tvStartCompleting.getResources().getString(R.string.a101plus_profile_start);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: rate 30 with rateString "30" uses the a101plus_profile_survey result
                // formatted with "30"; rate 100 uses the a101plus_profile_survey_text result
                // instead.
                TVPERCENTGETVALUEA101PLUSPROFILESURVEYTVPERCENTGETVALUEA101PLUSPROFILESURVEYTEXTRATESTRING = isNotEqual100 ? tvPercentAndroidStringA101plusProfileSurveyRateString : tvPercentAndroidStringA101plusProfileSurveyTextRateString;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Views that depend on rate are written only when rate or everything is dirty, so
                // a rateString-only change never resets them.
                this.icInfo.setVisibility(ViewLGONEViewVISIBLE);
                // The survey component receives the unboxed value, so a null rate arrives as 0.
                com.cyrizo.a101.app.ui.common.components.survey.A101PlusSurveyComponent.setSurvey(this.survey, rateInt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, tvInfoAndroidStringA101plusProfileSurveyResendTvInfoAndroidStringA101plusProfileSurveyResend);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo2, tvInfo2AndroidStringA101plusProfileSurveyListingTextTvInfo2AndroidStringA101plusProfileSurveyListingText);
                this.tvStartCompleting.setText(tvStartCompletingAndroidStringA101plusProfileStartTvStartCompletingAndroidStringA101plusProfileCompleting);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The percent line goes through the app's setHtml adapter on every pass that has
                // any dirty bit.
                com.cyrizo.a101.app.ui.common.bindingadapters.TextViewBindingAdapters.setHtml(this.tvPercent, TVPERCENTGETVALUEA101PLUSPROFILESURVEYTVPERCENTGETVALUEA101PLUSPROFILESURVEYTEXTRATESTRING);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rateString
        flag 1 (0x2L): rate
        flag 2 (0x4L): null
    flag mapping end*/
}
