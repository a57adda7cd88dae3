/*
 * Binds the edittext layout. Each setter stores a value and sets one dirty bit, and
 * executeBindings turns the set bits into updates of the hint, text size, text watcher, error line
 * color, error text, error visibility and title. The error label shows only while isError is true
 * and isFocus is not, and a missing size falls back to a dimension resource. Bit 0x100 stands for
 * a full refresh and appears in every mask tested, and the error line color is written only on
 * such a refresh.
 */
package com.cyrizo.a101.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;

public class ComponentA101PlusEdittextBindingImpl extends ComponentA101PlusEdittextBinding {

    public ComponentA101PlusEdittextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size and no id table is passed, so all five views, slots 0 to 4,
        // are found through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ComponentA101PlusEdittextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on all five views, tags the root with this binding, and schedules
        // the first full bind.
        this.edtInput.setTag(null);
        this.lineError.setTag(null);
        this.llRoot.setTag(null);
        this.tvError.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (BR.isFocus == variableId) {
            setIsFocus((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.onTextChanged == variableId) {
            setOnTextChanged((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) variable);
        }
        else if (BR.isError == variableId) {
            setIsError((java.lang.Boolean) variable);
        }
        else if (BR.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (BR.isOptionalError == variableId) {
            setIsOptionalError((java.lang.Boolean) variable);
        }
        else if (BR.size == variableId) {
            setSize((java.lang.Float) variable);
        }
        else if (BR.errorText == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFocus(@Nullable java.lang.Boolean IsFocus) {
        this.mIsFocus = IsFocus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFocus);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setOnTextChanged(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged OnTextChanged) {
        this.mOnTextChanged = OnTextChanged;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onTextChanged);
        super.requestRebind();
    }
    @Override
    public void setIsError(@Nullable java.lang.Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isError);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable java.lang.String HintText) {
        this.mHintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }
    @Override
    public void setIsOptionalError(@Nullable java.lang.Boolean IsOptionalError) {
        this.mIsOptionalError = IsOptionalError;
    }
    @Override
    public void setSize(@Nullable java.lang.Float Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }
    @Override
    public void setErrorText(@Nullable java.lang.String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.errorText);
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
        java.lang.Boolean isFocus = mIsFocus;
        java.lang.String title = mTitle;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged onTextChanged = mOnTextChanged;
        java.lang.Boolean isError = mIsError;
        java.lang.String hintText = mHintText;
        java.lang.Float size = mSize;
        java.lang.String errorText = mErrorText;
        boolean isError1 = false;
        boolean sizeNotNull = false;
        boolean notIsFocus = false;
        float textSize = 0;
        boolean tvErrorVisible = false;

        // Mask 0x109 covers isFocus, isError and full refresh. safeUnbox turns a null isError into
        // false, and branch bit 0x400 records a true result for the focus check below.
        if ((dirtyFlags & 0x109L) != 0) {


                // read safeUnbox(isError)
                isError1 = androidx.databinding.ViewDataBinding.safeUnbox(isError);
                if((dirtyFlags & 0x109L) != 0) {
                    if(isError1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {


                // read (size) != (null)
                sizeNotNull = ((size) != (null));
            if((dirtyFlags & 0x140L) != 0) {
                if(sizeNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // isFocus is read only when isError is true in this pass; otherwise notIsFocus stays false
        // and is never used.
        if ((dirtyFlags & 0x400L) != 0) {

                // read !safeUnbox(isFocus)
                notIsFocus = !androidx.databinding.ViewDataBinding.safeUnbox(isFocus);
        }
        // A null size falls back to fontSize14 from getDimension, which returns pixels. For
        // example, size 18f gives textSize 18, while null gives that resource value.
        if ((dirtyFlags & 0x140L) != 0) {

                // read (size != null) ? size : edtInput.getResources().getDimension(com.cyrizo.a101.R.dimen.fontSize14)
                textSize = androidx.databinding.ViewDataBinding.safeUnbox(((sizeNotNull) ? (size) : (this.edtInput.getResources().getDimension(R.dimen.fontSize14))));
        }
        // Visibility is isError && !isFocus. isError true with isFocus null gives true, isError
        // true with isFocus true gives false, and a null or false isError gives false.
        if ((dirtyFlags & 0x109L) != 0) {

                // read safeUnbox(isError) ? !safeUnbox(isFocus) : false
                tvErrorVisible = ((isError1) ? (notIsFocus) : (false));
        }

        if ((dirtyFlags & 0x110L) != 0) {
            this.edtInput.setHint(hintText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.edtInput, textSize);
        }
        // Only the on-change callback is wired, and the other callbacks passed to setTextWatcher
        // are null.
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtInput, null, onTextChanged, null, null);
        }
        // Bit 0x100 is set only by invalidateAll, so the line color is applied on a full refresh
        // and never on later setter changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.lineError.setBackgroundColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.lineError, R.color.line_color));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, errorText);
        }
        // Passes the computed flag to the project's visibility adapter for tvError.
        if ((dirtyFlags & 0x109L) != 0) {

            com.cyrizo.a101.app.ui.common.bindingadapters.ViewBindingAdapters.changeInVisibility(this.tvError, tvErrorVisible);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true from creation until the first
     * executeBindings clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
