/*
 * Drives the browser screen from a BrowserViewModel. Five LiveData values (progress, page status,
 * title, click type and back availability) are observed and pushed into the views, and the back,
 * refresh and close buttons call back into the model. Each source owns one bit in mDirtyFlags, and
 * setters and LiveData change callbacks set bits and request a rebind. executeBindings later
 * copies and clears the bits, rereads only the groups whose mask matches, and applies them to the
 * views. Bit 0x20 marks a new model and bit 0x40 a full refresh, and every LiveData group mask
 * includes both.
 */
package com.cyrizo.story.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.story.BR;
import com.cyrizo.story.generated.callback.OnClickListener;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding implements com.cyrizo.story.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has neither included layouts nor views looked up only by id, so both lookup
        // tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    public final OnClickListener mCallback6;
    /**
     * These click relays are created in the constructor, and each forwards to
     * _internalCallbackOnClick with its own source id.
     */
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback5;

    public ActivityBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: index 0 is the root ConstraintLayout and indexes 1 to
        // 6 are the views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots registered in executeBindings, ids 0 to 4. The array
        // indexes decide which view each field points to; for example, bindings[3] becomes
        // btnClose.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the view tags the layout used to mark bound views, now that the views are held in
        // fields.
        this.btnBack.setTag(null);
        this.btnClose.setTag(null);
        this.btnRefresh.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        layout.setTag(null);
        this.pBar.setTag(null);
        this.tvTitle.setTag(null);
        this.webView.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.cyrizo.story.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 is back, 2 is refresh and 3 is close. _internalCallbackOnClick switches on
        // these ids, so both places must stay in step.
        mCallback7 = new com.cyrizo.story.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.cyrizo.story.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass reads all values and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because it is part of every mask tested in executeBindings;
                // for example, 0x40 & 0x61 is nonzero, so all groups rerun.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits a setter left before the pending pass has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.story.ui.webview.BrowserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrizo.story.ui.webview.BrowserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five LiveData masks, so the next pass rereads every value from
            // the new model and moves the observers to its LiveData. The click listeners (0x40)
            // are not reattached, because they read mViewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so 0 is progress through
        // 4 for canGoBack. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress(fieldId);
            case 1 :
                return onChangePageStatus(fieldId);
            case 2 :
                return onChangePageTitle(fieldId);
            case 3 :
                return onChangePageClickType(fieldId);
            case 4 :
                return onChangeCanGoBack(fieldId);
        }
        return false;
    }
    public final boolean onChangeProgress(int fieldId) {
        // Only a change reported as BR._all sets bit 0x1, which reruns the 0x61 group; returning
        // true tells the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageStatus(int fieldId) {
        // Bit 0x2 selects the page status group, mask 0x62.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageTitle(int fieldId) {
        // Bit 0x4 selects the title group, mask 0x64.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageClickType(int fieldId) {
        // Bit 0x8 selects the click type group, mask 0x68.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanGoBack(int fieldId) {
        // Bit 0x10 selects the back button group, mask 0x70.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so bits set while this pass runs start a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> progress = null;
        com.cyrizo.story.ui.webview.BrowserViewModel viewModel = mViewModel;
        int pageStatusGet = 0;
        int pageStatusGetInt1ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String pageTitleGet = null;
        int pageClickTypeGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> pageTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> pageClickType = null;
        int canGoBackGetAndroidViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> pageStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> canGoBack = null;
        boolean pageStatusGetBoolean0 = false;
        boolean canGoBackGet = false;

        // 0x7f covers bits 0 to 6, the only ones set from outside this method; bits 0x80 to 0x400
        // are added to the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 matches a progress change (0x1), a new model (0x20) or a full refresh
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        progress = viewModel.getProgress();
                    }
                    // Runs even when progress is null, so an observer left on a previous model's
                    // LiveData is dropped rather than kept.
                    updateLiveDataRegistration(0, progress);


                    // A missing model or a null value leaves progress at 0, because safeUnbox maps
                    // a null Integer to 0.
                    if (progress != null) {
                        // read viewModel.progress.getValue()
                        progressGet = safeUnbox(progress.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        pageStatus = viewModel.getPageStatus();
                    }
                    updateLiveDataRegistration(1, pageStatus);


                    // The bar is visible only for status 1. Status 0, status 2 or a null value
                    // (unboxed to 0) gives INVISIBLE, which keeps the bar's space in the layout.
                    if (pageStatus != null) {
                        // read viewModel.pageStatus.getValue()
                        pageStatusGet = safeUnbox(pageStatus.getValue());
                    }


                    // read (viewModel.pageStatus.getValue()) == (1)
                    pageStatusGetBoolean0 = (pageStatusGet) == (1);
                // Records the chosen branch in the local copy only; mDirtyFlags is not changed
                // here.
                if((dirtyFlags & 0x62L) != 0) {
                    if(pageStatusGetBoolean0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (viewModel.pageStatus.getValue()) == (1) ? View.VISIBLE : View.INVISIBLE
                    pageStatusGetInt1ViewVISIBLEViewINVISIBLE = ((pageStatusGetBoolean0) ? (android.view.View.VISIBLE): (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageTitle
                        pageTitle = viewModel.getPageTitle();
                    }
                    updateLiveDataRegistration(2, pageTitle);


                    // The title may stay null, and tvTitle then receives null.
                    if (pageTitle != null) {
                        // read viewModel.pageTitle.getValue()
                        pageTitleGet = pageTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageClickType
                        pageClickType = viewModel.getPageClickType();
                    }
                    updateLiveDataRegistration(3, pageClickType);


                    // A null click type unboxes to 0 before it reaches pageClickHandler.
                    if (pageClickType != null) {
                        // read viewModel.pageClickType.getValue()
                        pageClickTypeGet = safeUnbox(pageClickType.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canGoBack
                        canGoBack = viewModel.getCanGoBack();
                    }
                    updateLiveDataRegistration(4, canGoBack);


                    // No model or a null value gives false, so the back button stays GONE until
                    // canGoBack becomes true.
                    if (canGoBack != null) {
                        // read viewModel.canGoBack.getValue()
                        canGoBackGet = safeUnbox(canGoBack.getValue());
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(canGoBackGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.canGoBack.getValue() ? View.VISIBLE : View.GONE
                    canGoBackGetAndroidViewVISIBLE = ((canGoBackGet) ? (android.view.View.VISIBLE): (android.view.View.GONE));
            }
        }
        // Listeners are set only on a full refresh, which after construction happens once. They
        // need no model here, because the callback reads mViewModel when a button is clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnBack.setOnClickListener(mCallback5);
            this.btnClose.setOnClickListener(mCallback7);
            this.btnRefresh.setOnClickListener(mCallback6);
        }
        // Each view write uses the same mask as its read, so a view is touched only when its
        // source group was recomputed in this pass.
        if ((dirtyFlags & 0x70L) != 0) {

            this.btnBack.setVisibility(canGoBackGetAndroidViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.pBar.setProgress(progressGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.pBar.setVisibility(pageStatusGetInt1ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, pageTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Hands the web view the current click type as an int, which is 0 when no value
            // exists.
            com.cyrizo.story.ui.webview.BrowserBindingAdapter.pageClickHandler(this.webView, pageClickTypeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.cyrizo.story.ui.webview.BrowserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // sourceId is one of the ids given at construction; a click with no model set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRefresh();
                }
                break;
            }
            case 3: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClose();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.pageStatus
        flag 2 (0x4L): viewModel.pageTitle
        flag 3 (0x8L): viewModel.pageClickType
        flag 4 (0x10L): viewModel.canGoBack
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.canGoBack.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.canGoBack.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (viewModel.pageStatus.getValue()) == (1) ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): (viewModel.pageStatus.getValue()) == (1) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
