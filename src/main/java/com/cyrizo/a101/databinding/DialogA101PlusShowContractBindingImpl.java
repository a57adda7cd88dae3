/*
 * Keeps the contract dialog's views in step with three bound variables: an OK-button visibility
 * flag, a web-view progress listener, and a view model whose content and title are observable
 * strings. Setters and observable callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock. It rereads the values whose
 * bits are set and pushes them to the button, the title text and the web view. A full invalidation
 * (bit 0x20) also applies the button's fixed label.
 */
package com.cyrizo.a101.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.extensions.WebViewProgressListener;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.cyrizo.a101.app.ui.showcontract.ShowContractViewModel;

public class DialogA101PlusShowContractBindingImpl extends DialogA101PlusShowContractBinding {

    /**
     * These views have no binding expression but are still exposed as fields, found by resource
     * id. The value is each view's slot in the bindings array, so divider lands at 4 and
     * content_loading at 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.content_loading, 5);
    }

    public DialogA101PlusShowContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-slot array. Slots 0 to 3 come from the
        // views' binding tags, and slots 4 and 5 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogA101PlusShowContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding registers through updateRegistration:
        // slot 0 for viewModel.content and slot 1 for viewModel.title. The casts must match the
        // slot order from mapBindings, or construction fails with ClassCastException.
        super(bindingComponent, root, 2
            , (A101PlusButton) bindings[3]
            , (RelativeLayout) bindings[0]
            , (CircularProgressIndicator) bindings[5]
            , (View) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (WebView) bindings[2]
            );
        // The tags were only needed to locate these views during mapping, so they are reset to
        // null. setRootTag then records this binding on the root view.
        this.btnDone.setTag(null);
        this.clRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every expression even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 is part of every mask
                // tested in executeBindings (0x24, 0x39, 0x32, 0x20), so this one bit forces every
                // view update.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids this layout does not declare. A value of the wrong type for a
        // known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.showOkButton == variableId) {
            setShowOkButton((Boolean) variable);
        }
        else if (BR.progressListener == variableId) {
            setProgressListener((WebViewProgressListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ShowContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowOkButton(@Nullable Boolean ShowOkButton) {
        // The field is written before the dirty bit is raised. Bit 0x4 is tested only by the 0x24
        // mask, so only the button visibility reacts.
        this.mShowOkButton = ShowOkButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showOkButton);
        super.requestRebind();
    }
    public void setProgressListener(@Nullable WebViewProgressListener ProgressListener) {
        // Bit 0x8 falls only in the 0x39 mask, so a new listener reloads the web view with the
        // current content even when the content itself is unchanged.
        this.mProgressListener = ProgressListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.progressListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ShowContractViewModel ViewModel) {
        // Bit 0x10 is in both the 0x39 and 0x32 masks. Swapping the view model therefore rereads
        // and re-registers its content and title and updates the web view and title text. The
        // button visibility (mask 0x24) is left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is viewModel.content and 1 is
        // viewModel.title. Returning true tells the base class a rebind is needed. Any other slot
        // or property id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent(fieldId);
            case 1 :
                // viewModel.title changed
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelContent(int fieldId) {
        // Raises bit 0x1 only for BR._all, and the 0x39 mask then rereads content and reloads the
        // web view. Example: viewModel.content.set(html) arrives here through slot 0 and triggers
        // just that web view update.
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
        // Flags are copied and cleared under the lock. A bit raised by a setter or callback after
        // the clear survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showOkButton = mShowOkButton;
        com.cyrizo.a101.app.extensions.WebViewProgressListener progressListener = mProgressListener;
        com.cyrizo.a101.app.ui.showcontract.ShowContractViewModel viewModel = mViewModel;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelTitleGet = null;
        boolean javaLangBooleanSafeUnboxShowOkButton = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0x24L) != 0) {
                // safeUnbox turns a null Boolean into false, so with showOkButton unset,
                // changeVisibility receives false.
                javaLangBooleanSafeUnboxShowOkButton = ViewDataBinding.safeUnbox(showOkButton);
        }
        // 0x39 covers content, progressListener, viewModel and the full-invalidation bit. A null
        // viewModel leaves viewModelContent null, so loadWebView then receives null content.
        if ((dirtyFlags & 0x39L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // Registering on every pass that reads content keeps slot 0 pointed at the current
                // ObservableField. Passing null removes the old observer, so a replaced view model
                // stops triggering reloads.
                updateRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        // Same pattern for the title through slot 1, driven by the 0x32 mask of the title,
        // viewModel and full-invalidation bits.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }

        if ((dirtyFlags & 0x24L) != 0) {

            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeVisibility(this.btnDone, javaLangBooleanSafeUnboxShowOkButton);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidation because every argument is fixed: a string resource
            // and two literal flags.
            com.cyrizo.a101.app.ui.common.components.button.A101PlusButton.setButton(this.btnDone, true, btnDone.getResources().getString(R.string.a101plus_txt_dialog_choose), false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            com.cyrizo.a101.app.extensions.WebViewKt.loadWebView(this.webview, viewModelContentGet, progressListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): showOkButton
        flag 3 (0x8L): progressListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
