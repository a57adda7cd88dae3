/*
 * Fills a survey question card. Its background comes from the question's color string, its text
 * from the question text, and a RecyclerView of answers is set up through SurveyAnswerAdapter.
 * Each of the four setters sets its own dirty bit and requests a rebind. executeBindings reads the
 * question's fields only when the question bit or the invalidate bit is set. It always calls the
 * adapter when any of the five bits is set, passing the listener, view model and Firebase
 * interface along with the answers.
 */
package com.cyrizo.a101.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.BR;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.Answers;
import com.cyrizo.a101.app.data.model.Questions;
import com.cyrizo.a101.app.integration.FirebaseInterface;
import com.cyrizo.a101.app.ui.survey.SurveyViewModel;
import com.cyrizo.a101.app.ui.survey.adapter.SurveyAnswerAdapter;

import java.util.List;

public class A101PlusSurveyItemContainerBindingImpl extends A101PlusSurveyItemContainerBinding {

    /**
     * Marks the close icon as a view that is found by id and stored in slot 3, even though no
     * expression binds to it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView2;

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 flag the listener, Firebase, view model and question. Bit 0x10 is
     * invalidate-all. The -1 start value sets them all for the first pass.
     */
    public long mDirtyFlags = -1L;

    public A101PlusSurveyItemContainerBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private A101PlusSurveyItemContainerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 3 is the close icon and slot 1 is the question text. Slot 0 is the root and slot 2
        // is the answer list, and both are stored below.
        super(
                bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (AppCompatTextView) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is kept after invalidation. It falls inside both the 0x18 and 0x1f
                // masks, so every view is rebound.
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
        // Returns false for an unknown id so callers can tell that this layout does not declare
        // that variable.
        if (BR.answerClickListener == variableId) {
            setAnswerClickListener((com.cyrizo.a101.app.ui.survey.adapter.SurveyAnswerAdapter.AddQuestionListener) variable);
        }
        else if (BR.firebase == variableId) {
            setFirebase((com.cyrizo.a101.app.integration.FirebaseInterface) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrizo.a101.app.ui.survey.SurveyViewModel) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((com.cyrizo.a101.app.data.model.Questions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswerClickListener(@Nullable com.cyrizo.a101.app.ui.survey.adapter.SurveyAnswerAdapter.AddQuestionListener AnswerClickListener) {
        this.mAnswerClickListener = AnswerClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answerClickListener);
        super.requestRebind();
    }
    @Override
    public void setFirebase(@Nullable com.cyrizo.a101.app.integration.FirebaseInterface Firebase) {
        this.mFirebase = Firebase;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.firebase);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cyrizo.a101.app.ui.survey.SurveyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable com.cyrizo.a101.app.data.model.Questions Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.question);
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
        List<Answers> mQuestionAnswers = null;
        SurveyAnswerAdapter.AddQuestionListener mAnswerClickListener = this.mAnswerClickListener;
        FirebaseInterface mFirebase = this.mFirebase;
        String mQuestionBackgroundColor = null;
        int colorParseColorQuestionBackgroundColor = 0;
        SurveyViewModel mViewModel = this.mViewModel;
        Questions mQuestion = this.mQuestion;
        String mQuestionQuestion = null;
        String mQuestionQuestionType = null;
        boolean mQuestionBackgroundColorQuestionBackgroundColorLengthInt0 = false;
        boolean mQuestionBackgroundColorNotNull = false;
        boolean useQuestionBackgroundColor = false;

        // Mask 0x1f means any variable changed or everything was invalidated.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x18 is the question bit plus the invalidate bit. The color and text are
            // recomputed only when one of them is set.
            if ((dirtyFlags & 0x18L) != 0) {

                if (mQuestion != null) {
                    // read mQuestion.question
                    mQuestionQuestion = mQuestion.getQuestion();
                    // read mQuestion.backgroundColor
                    mQuestionBackgroundColor = mQuestion.getBackgroundColor();
                }


                // read mQuestion.backgroundColor != null
                mQuestionBackgroundColorNotNull = (mQuestionBackgroundColor) != (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(mQuestionBackgroundColorNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            }
            // read mQuestion

                if (mQuestion != null) {
                    // read mQuestion.answers
                    mQuestionAnswers = mQuestion.getAnswers();
                    // read mQuestion.questionType
                    mQuestionQuestionType = mQuestion.getQuestionType();
                }
        }
        // Bit 0x40 was set only when the color string is non-null, so length() cannot throw here.
        if ((dirtyFlags & 0x40L) != 0) {

            if (mQuestionBackgroundColor != null) {
                // read mQuestion.backgroundColor.length() > 0
                mQuestionBackgroundColorQuestionBackgroundColorLengthInt0 = (mQuestionBackgroundColor.length()) > (0);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // the question's own background color is used only when it is non-empty
            useQuestionBackgroundColor = (mQuestionBackgroundColorNotNull) && (mQuestionBackgroundColorQuestionBackgroundColorLengthInt0);
            if((dirtyFlags & 0x18L) != 0) {
                if(useQuestionBackgroundColor) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: "#FF0000" yields red, while a null or empty string falls back to "#FFFFFF"
            // white. Color.parseColor throws IllegalArgumentException for any other string it
            // cannot parse.
            colorParseColorQuestionBackgroundColor = Color.parseColor((useQuestionBackgroundColor) ? (mQuestionBackgroundColor) : ("#FFFFFF"));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The parsed int is wrapped as a drawable and set as the root background.
                ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(colorParseColorQuestionBackgroundColor));
            TextViewBindingAdapter.setText(this.tvDesc, mQuestionQuestion);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

                // When the question is null, the answers and type are passed as null, together
                // with whatever listener, view model and Firebase interface are set, even if those
                // are null.
                SurveyAnswerAdapter.setSurveyAnswerAdapter(this.mboundView2, mQuestionAnswers, mQuestionQuestionType, mViewModel, mAnswerClickListener, mFirebase);
        }
    }
}
