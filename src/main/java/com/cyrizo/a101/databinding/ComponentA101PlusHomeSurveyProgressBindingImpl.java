/*
 * Binds two inputs, an Integer rate and a String rateString, onto a survey progress row. The row
 * has a text view with a formatted fill-survey message, a second text view whose label depends on
 * the rate, and a survey component that receives the unboxed rate. Each setter stores its value,
 * sets a dirty bit and schedules a rebind. executeBindings later takes a snapshot of the bits,
 * clears them and recomputes only the views whose inputs changed. Bit 0x1 marks rate, 0x2 marks
 * rateString and 0x4 marks a full refresh, so mask 0x5 selects the rate-driven work and 0x6 the
 * string-driven work.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.bindingadapters.TextViewBindingAdapters;
import com.cyrizo.a101.app.ui.common.components.survey.A101PlusSurveyComponent;

public class ComponentA101PlusHomeSurveyProgressBindingImpl extends ComponentA101PlusHomeSurveyProgressBinding {

    /**
     * Maps layout view IDs to slots in the array that mapBindings fills. The other slots, 0 to 3,
     * hold the root and the views that carry binding tags, which gives the 7 slots requested
     * below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_1, 4);
        sViewsWithIds.put(R.id.iv_survey, 5);
        sViewsWithIds.put(R.id.divider_2, 6);
    }
    // views
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView3;

    public ComponentA101PlusHomeSurveyProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * The super call takes its views in parameter order, not slot order: divider_1 (4), divider_2
     * (6), iv_survey (5), then survey (2).
     */
    private ComponentA101PlusHomeSurveyProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (A101PlusSurveyComponent) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        // Tags are cleared once the views are mapped, so the binding markers placed in the layout
        // do not stay on the views.
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.survey.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is replaced by 0x4 and
        // the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x4, which
                // falls inside both the 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so a bit set on
        // another thread is seen here.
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
        // An unknown id returns false, so the caller can tell that the id does not belong to this
        // layout; a value of the wrong type fails the cast.
        if (BR.rate == variableId) {
            setRate((java.lang.Integer) variable);
        }
        else if (BR.rateString == variableId) {
            setRateString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRate(@Nullable Integer Rate) {
        // The value is stored in the inherited field before the bit is set, so the pass that reads
        // mRate sees it. requestRebind only schedules that pass, so several setter calls can be
        // applied together.
        this.mRate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rate);
        super.requestRebind();
    }
    @Override
    public void setRateString(@Nullable String RateString) {
        // Follows the same sequence as setRate, using bit 0x2.
        this.mRateString = RateString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rateString);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen in one locked step. A setter that runs afterwards
        // marks its bit again and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer rate = mRate;
        java.lang.String rateString = mRateString;

        int androidxDatabindingViewDataBindingSafeUnboxRate = 0;
        boolean rateEqualsZero = false;
        boolean rateNotEqualsHundred = false;
        java.lang.String completeSurveyText = null;
        java.lang.String fillSurveyText = null;
        java.lang.String surveyButtonText = null;

        // A null rate unboxes to 0 and is shown as a rate of zero. For example, rate 0 takes the
        // start-label branch, and any other value goes on to the 100 check below.
        if ((dirtyFlags & 0x5L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxRate = ViewDataBinding.safeUnbox(rate);
                rateEqualsZero = androidxDatabindingViewDataBindingSafeUnboxRate == 0;
            if ((dirtyFlags & 0x5L) != 0) {
                if (rateEqualsZero) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Rebuilt only when rateString changed or on a full refresh; rateString is the
                // format argument of the string resource.
                fillSurveyText = mboundView1.getResources().getString(R.string.a101plus_main_fill_survey, rateString);
        }
        // Bit 0x8 is set only when the rate block above ran with a non-zero rate, so this block
        // reuses the unboxed value from there.
        if ((dirtyFlags & 0x8L) != 0) {
                rateNotEqualsHundred = androidxDatabindingViewDataBindingSafeUnboxRate != 100;
            if ((dirtyFlags & 0x8L) != 0) {
                if (rateNotEqualsHundred) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
                // For example, rate 40 gives the complete-survey string, while rate 100 leaves the
                // text null.
                completeSurveyText = rateNotEqualsHundred ? mboundView3.getResources().getString(R.string.a101plus_main_complete_survey) : null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // rate == 0 ? start text : (rate != 100 ? complete text : null)
                surveyButtonText = rateEqualsZero ? mboundView3.getResources().getString(R.string.a101plus_main_start) : completeSurveyText;
        }
        // The first text view is updated only on the rateString path, so changing rate alone
        // leaves it untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapters.setHtml(this.mboundView1, fillSurveyText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setText(surveyButtonText);
            // The survey component receives the same unboxed int as the label logic, which is 0
            // when rate is null.
            A101PlusSurveyComponent.setSurvey(this.survey, androidxDatabindingViewDataBindingSafeUnboxRate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rate
        flag 1 (0x2L): rateString
        flag 2 (0x4L): null
        flag 3 (0x8L): rate == 0 ? ... : ... == false
        flag 4 (0x10L): rate == 0 ? ... : ... == true
        flag 5 (0x20L): rate != 100 ? ... : null == false
        flag 6 (0x40L): rate != 100 ? ... : null == true
    flag mapping end*/
}
