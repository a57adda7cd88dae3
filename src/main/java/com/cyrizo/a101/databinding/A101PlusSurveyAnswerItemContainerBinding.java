/*
 * Data binding for one survey answer row: it holds the root layout, the answer and emoji text
 * views and a bindable Answers value. setAnswer is abstract, so storing the value and refreshing
 * the views are left to the concrete subclass that inflate and bind produce through
 * ViewDataBinding.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.Answers;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

/**
 * One answer of a survey question: its emoji and its text.
 */
public abstract class A101PlusSurveyAnswerItemContainerBinding extends ViewDataBinding {
  @NonNull
  public final RoundableLayout rlRoot;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvEmoji;

  /**
   * Null by default; getAnswer returns whatever the subclass stores here.
   */
  @Bindable
  protected Answers mAnswer;

  /**
   * The views arrive from the subclass, looked up by id.
   */
  public A101PlusSurveyAnswerItemContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundableLayout rlRoot,
      TextView tvAnswer,
      TextView tvEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvAnswer = tvAnswer;
    this.tvEmoji = tvEmoji;
  }

  public abstract void setAnswer(@Nullable Answers answer);

  @Nullable
  public Answers getAnswer() {
    return mAnswer;
  }

  /**
   * Uses the default binding component; with attachToRoot true the row is added to root.
   */
  @NonNull
  public static A101PlusSurveyAnswerItemContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static A101PlusSurveyAnswerItemContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<A101PlusSurveyAnswerItemContainerBinding>inflateInternal(inflater, R.layout.a101_plus_survey_answer_item_container, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout_ attributes are dropped.
   */
  @NonNull
  public static A101PlusSurveyAnswerItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static A101PlusSurveyAnswerItemContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<A101PlusSurveyAnswerItemContainerBinding>inflateInternal(inflater, R.layout.a101_plus_survey_answer_item_container, null, false, component);
  }

  /**
   * The view must come from the survey answer layout, since the result is cast to this type.
   */
  public static A101PlusSurveyAnswerItemContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static A101PlusSurveyAnswerItemContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (A101PlusSurveyAnswerItemContainerBinding)bind(component, view, R.layout.a101_plus_survey_answer_item_container);
  }
}
