/*
 * Implements the legal document approval binding. Title and description text go to their text
 * views, and the checkbox, the continue button and the return button forward their events to
 * LegalDocApprovalViewModel. Text is rebound whenever its own bit or the full-refresh bit is set,
 * but the listeners and the continue button setup are applied only on a full refresh. The three
 * callback objects carry source ids 1, 2 and 3 and route back into the two _internalCallback
 * methods, which look up the current view model when the event fires and do nothing while it is
 * null.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.generated.callback.OnCheckedChangeListener;
import com.cyrizo.a101.generated.callback.OnClickListener;

public class FragmentA101PlusLegalDocApprovalBindingImpl extends FragmentA101PlusLegalDocApprovalBinding implements com.cyrizo.a101.generated.callback.OnCheckedChangeListener.Listener, com.cyrizo.a101.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reachable only by id get slots 6 through 15. Slots 0 through 5 are the tagged
        // views cast in the constructor: root ScrollView, title, description, checkbox, continue
        // button and return button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 6);
        sViewsWithIds.put(R.id.ivHeader, 7);
        sViewsWithIds.put(R.id.contracts, 8);
        sViewsWithIds.put(R.id.tv_membership_contract, 9);
        sViewsWithIds.put(R.id.tv_kvkk_compliance_text, 10);
        sViewsWithIds.put(R.id.tv_clarification_text, 11);
        sViewsWithIds.put(R.id.divider_2, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.cl_links, 14);
        sViewsWithIds.put(R.id.tv_link_text, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    public final OnCheckedChangeListener mCallback2;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback3;

    public FragmentA101PlusLegalDocApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the highest index used, 15, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentA101PlusLegalDocApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index is cast to the parameter in the parent constructor's order, for
        // example slot 4 to btnDone and slot 1 to tvTitle. An index out of step would cast or bind
        // the wrong view.
        super(bindingComponent, root, 0
            , (com.cyrizo.a101.app.ui.common.components.button.A101PlusButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.Space) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.btnDone.setTag(null);
        this.btnReturnToHadi.setTag(null);
        this.cbLinks.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cyrizo.a101.generated.callback.OnCheckedChangeListener(this, 1);
        // Source ids: 1 belongs to the checkbox callback created just above, 3 to the return
        // button and 2 to the continue button. These are the numbers the _internalCallback methods
        // act on.
        mCallback4 = new com.cyrizo.a101.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.cyrizo.a101.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x8, the sole bit that attaches listeners and sets up btnDone. Because the
        // callbacks already exist at this point, the first pass can wire them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc.LegalDocApprovalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass set the description text again; setTitle uses 0x2 the same way.
     */
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is part of no mask in executeBindings. The callbacks read mViewModel when they fire,
     * so a new view model takes effect on the next event without any view being rebound.
     */
    public void setViewModel(@Nullable com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc.LegalDocApprovalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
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
        // Copies and clears the bits together under the lock, so a setter running during this pass
        // schedules a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = mDescription;
        java.lang.String title = mTitle;

        // 0x9 means description or full refresh; with both clear, the text view keeps its old
        // text. For example, after setTitle alone the bits are 0x2, so only the 0xa branch runs.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Runs only on a full refresh, so later calls to setTitle, setDescription or setViewModel
        // never reattach these listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnDone.setOnClickListener(mCallback3);
            // Configures btnDone through A101PlusButton.setButton with the
            // a101plus_plus_continue_text string, read from resources at bind time, and two fixed
            // flags.
            com.cyrizo.a101.app.ui.common.components.button.A101PlusButton.setButton(this.btnDone, true, this.btnDone.getResources().getString(R.string.a101plus_plus_continue_text), false);
            this.btnReturnToHadi.setOnClickListener(mCallback4);
            // Clears the checkbox background, then registers mCallback2 for checked changes. The
            // null inverse listener means the checked state is not written back to any bound
            // variable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cbLinks, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbLinks, mCallback2, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc.LegalDocApprovalViewModel viewModel = mViewModel;



        // sourceId is not examined because only the checkbox uses this callback. callbackArg_1 is
        // the new checked state, and a null view model drops the event.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onApprovalCheckChange(callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the continue button and 3 the return button; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc.LegalDocApprovalViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onContinueClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc.LegalDocApprovalViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onReturnToHadiClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
