/*
 * Keeps the contract title text and the WebView in step with the view model's two
 * ObservableFields. Setters and field-change callbacks set bits in mDirtyFlags: 0x1 for content,
 * 0x2 for title, 0x4 for the progress listener, 0x8 for the view model and 0x10 for a full
 * refresh. executeBindings then reads the view model's fields, registers its watches on them
 * again, and calls the text adapter and the page-loading adapter only for the bits that changed.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.app.extensions.WebViewProgressListener;
import com.cyrizo.a101.app.ui.showcontract.ShowContractViewModel;

public class FragmentA101PlusShowContractBindingImpl extends FragmentA101PlusShowContractBinding {

  public FragmentA101PlusShowContractBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots for the root, the title and the WebView; all are found by their binding tags, so
    // no id map is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private FragmentA101PlusShowContractBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: 0 watches content and 1 watches title.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvTitle.setTag(null);
    this.webview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of both masks in executeBindings, so every adapter runs on the next pass.
        mDirtyFlags = 0x10L;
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
    if (BR.progressListener == variableId) {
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

  @Override
  public void setProgressListener(@Nullable WebViewProgressListener ProgressListener) {
    this.mProgressListener = ProgressListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.progressListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ShowContractViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContent(
      androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
    // Only BR._all, the id ObservableField.set notifies with, marks the content dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(
      androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking and clearing the flags under the lock keeps any bit set during this pass for the next
    // one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cyrizo.a101.app.extensions.WebViewProgressListener progressListener = mProgressListener;
    com.cyrizo.a101.app.ui.showcontract.ShowContractViewModel viewModel = mViewModel;
    java.lang.String viewModelContentGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelTitleGet = null;

    // 0x1d means content (0x1), progress listener (0x4), view model (0x8) or a full refresh
    // (0x10); a title change alone (0x2) does not reach the WebView.
    if ((dirtyFlags & 0x1dL) != 0) {

        if (viewModel != null) {
            // read viewModel.content
            viewModelContent = viewModel.getContent();
        }
        // With no view model, null is registered, which drops the old watch and leaves the content
        // null for the loader.
        updateRegistration(0, viewModelContent);

        if (viewModelContent != null) {
            // read viewModel.content.get()
            viewModelContentGet = viewModelContent.get();
        }
    }
    // 0x1a means title (0x2), view model or a full refresh, so a listener change alone leaves the
    // title untouched.
    if ((dirtyFlags & 0x1aL) != 0) {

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
    // The title is set before the page loads, and both use values read earlier in the same pass.
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

        com.cyrizo.a101.app.extensions.WebViewKt.loadWebView(this.webview, viewModelContentGet, progressListener);
    }
  }
  /**
   * The constructor's invalidateAll replaces this starting value of all ones with 0x10.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
