/*
 * Declares the typed base for the survey question item layout. It exposes the close icon and the
 * question text view, and holds four bindable variables: the answer click listener, the Firebase
 * interface, the question and the survey view model. The setters are abstract, so a subclass must
 * store each value and schedule a rebind. The static inflate and bind helpers resolve the layout
 * and cast the result to this type.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.app.data.model.Questions;
import com.cyrizo.a101.app.integration.FirebaseInterface;
import com.cyrizo.a101.app.ui.survey.SurveyViewModel;
import com.cyrizo.a101.app.ui.survey.adapter.SurveyAnswerAdapter;

public abstract class A101PlusSurveyItemContainerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final AppCompatTextView tvDesc;
    /**
     * These fields are protected so the subclass setters can assign them. The getters return
     * whatever was set last, which may be null.
     */
    @Bindable
    protected SurveyAnswerAdapter.AddQuestionListener mAnswerClickListener;
    @Bindable
    protected FirebaseInterface mFirebase;
    @Bindable
    protected Questions mQuestion;
    @Bindable
    protected SurveyViewModel mViewModel;

    /**
     * The two views arrive already resolved from the layout, and this constructor only stores them
     * after the base class setup.
     */
    public A101PlusSurveyItemContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, AppCompatTextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvDesc = tvDesc;
    }

    public abstract void setAnswerClickListener(@Nullable SurveyAnswerAdapter.AddQuestionListener answerClickListener);

    @Nullable
    public SurveyAnswerAdapter.AddQuestionListener getAnswerClickListener() {
        return mAnswerClickListener;
    }

    public abstract void setFirebase(@Nullable FirebaseInterface firebase);

    @Nullable
    public FirebaseInterface getFirebase() {
        return mFirebase;
    }

    public abstract void setQuestion(@Nullable Questions question);

    @Nullable
    public Questions getQuestion() {
        return mQuestion;
    }

    public abstract void setViewModel(@Nullable SurveyViewModel viewModel);

    @Nullable
    public SurveyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static A101PlusSurveyItemContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component. With attachToRoot true the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static A101PlusSurveyItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static A101PlusSurveyItemContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout params from a parent are not
        // applied.
        return (A101PlusSurveyItemContainerBinding)ViewDataBinding.inflateInternal(inflater, com.cyrizo.a101.R.layout.a101_plus_survey_item_container, null, false, component);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static A101PlusSurveyItemContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (A101PlusSurveyItemContainerBinding)ViewDataBinding.inflateInternal(inflater, com.cyrizo.a101.R.layout.a101_plus_survey_item_container, root, attachToRoot, component);
    }

    public static A101PlusSurveyItemContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static A101PlusSurveyItemContainerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only if the view was inflated from a101_plus_survey_item_container,
        // because the binding is looked up for that layout id.
        return (A101PlusSurveyItemContainerBinding)bind(component, view, com.cyrizo.a101.R.layout.a101_plus_survey_item_container);
    }
}
