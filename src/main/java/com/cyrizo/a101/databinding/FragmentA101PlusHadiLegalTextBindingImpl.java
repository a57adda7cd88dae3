/*
 * Binds the Hadi legal text screen. The UI state's payload supplies the title and both button
 * labels, and two click callbacks send the cancel and continue buttons to the view model.
 * setViewModel and setHadiLegalTextUiState each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings recomputes the texts when the state bit or the initial-bind bit is set, and
 * attaches the listeners when the initial-bind bit is set. No observable is registered, so changes
 * inside an existing state object show only after the state is set again or invalidateAll runs.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.cyrizo.a101.generated.callback.OnClickListener;

public class FragmentA101PlusHadiLegalTextBindingImpl extends FragmentA101PlusHadiLegalTextBinding implements com.cyrizo.a101.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 hold views that have ids but no expressions, so mapBindings can still pass
        // them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrizo.a101.R.id.iv_banner, 4);
        sViewsWithIds.put(com.cyrizo.a101.R.id.tv_hadi_legal_desc, 5);
        sViewsWithIds.put(com.cyrizo.a101.R.id.frameLayouts, 6);
    }
    // listeners
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback5;

    public FragmentA101PlusHadiLegalTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for the includes means this layout has no included bindings. Seven slots
        // cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentA101PlusHadiLegalTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.cyrizo.a101.app.ui.common.components.button.A101PlusButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCancel.setTag(null);
        this.btnNext.setTag(null);
        this.clContainer.setTag(null);
        this.tvHadiLegalText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.cyrizo.a101.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.cyrizo.a101.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both the 0x6 text mask and the 0x4 listener mask, so the first
                // pass sets the texts and attaches the listeners.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.a101.app.ui.hadilegaltext.HadiLegalTextViewModel) variable);
        }
        else if (BR.hadiLegalTextUiState == variableId) {
            setHadiLegalTextUiState((com.cyrizo.a101.app.ui.hadilegaltext.HadiLegalTextUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrizo.a101.app.ui.hadilegaltext.HadiLegalTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so a new view model changes no view. It
            // takes effect at the next click, when the callback reads mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setHadiLegalTextUiState(@Nullable com.cyrizo.a101.app.ui.hadilegaltext.HadiLegalTextUIState HadiLegalTextUiState) {
        this.mHadiLegalTextUiState = HadiLegalTextUiState;
        synchronized(this) {
            // Bit 0x2 reruns only the text updates; the listeners stay as they were attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hadiLegalTextUiState);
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
        com.cyrizo.a101.app.ui.hadilegaltext.HadiLegalTextUIState hadiLegalTextUiState = mHadiLegalTextUiState;
        com.cyrizo.a101.app.data.model.HadiLegalTextResponsePayload hadiLegalTextUiStatePayload = null;
        java.lang.String hadiLegalTextUiStatePayloadNegativeButtonText = null;
        java.lang.String hadiLegalTextUiStatePayloadTitle = null;
        java.lang.String hadiLegalTextUiStatePayloadPositiveButtonText = null;

        // A null state or a null payload leaves all three strings null, which clears the cancel
        // and title texts.
        if ((dirtyFlags & 0x6L) != 0) {



                if (hadiLegalTextUiState != null) {
                    // read hadiLegalTextUiState.payload
                    hadiLegalTextUiStatePayload = hadiLegalTextUiState.getPayload();
                }


                if (hadiLegalTextUiStatePayload != null) {
                    // read hadiLegalTextUiState.payload.negativeButtonText
                    hadiLegalTextUiStatePayloadNegativeButtonText = hadiLegalTextUiStatePayload.getNegativeButtonText();
                    // read hadiLegalTextUiState.payload.title
                    hadiLegalTextUiStatePayloadTitle = hadiLegalTextUiStatePayload.getTitle();
                    // read hadiLegalTextUiState.payload.positiveButtonText
                    hadiLegalTextUiStatePayloadPositiveButtonText = hadiLegalTextUiStatePayload.getPositiveButtonText();
                }
        }
        // The listeners read mViewModel at click time, so they do not need to be attached again
        // when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback6);
            this.btnNext.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, hadiLegalTextUiStatePayloadNegativeButtonText);
            A101PlusButton.setButton(this.btnNext, true, hadiLegalTextUiStatePayloadPositiveButtonText, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHadiLegalText, hadiLegalTextUiStatePayloadTitle);
        }
    }
    /**
     * Runs on each click of either button. If the view model is still null, the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.cyrizo.a101.app.ui.hadilegaltext.HadiLegalTextViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueClicked();
                }
                break;
            }
            case 2: {
                com.cyrizo.a101.app.ui.hadilegaltext.HadiLegalTextViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelClicked();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 viewModel, 0x2 hadiLegalTextUiState, 0x4 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
