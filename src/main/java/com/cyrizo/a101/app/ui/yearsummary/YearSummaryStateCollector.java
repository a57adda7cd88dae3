/*
 * Acts as a coroutine flow collector that applies each YearSummaryScreenViewState to the
 * activity's data-bound views. A non-empty indicator list is sent to the story indicator adapter,
 * and the list's grid layout is set once. The pager adapter is created on the first emission;
 * later emissions only move the pager to the state's current story index. Returning Unit means
 * emit completes without suspending.
 */
package com.cyrizo.a101.app.ui.yearsummary;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.app.ui.yearsummary.storyindicator.StoryIndicatorAdapter;
import com.cyrizo.a101.app.ui.yearsummary.storyindicator.StoryIndicatorItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class YearSummaryStateCollector implements FlowCollector
{
    public final YearSummaryActivity activity;

    public YearSummaryStateCollector(YearSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes that the flow emits only YearSummaryScreenViewState; any other value
        // throws ClassCastException.
        YearSummaryScreenViewState state = (YearSummaryScreenViewState) value;
        YearSummaryActivity activity = this.activity;

        // Update story indicators
        List<StoryIndicatorItem> indicators = state.getStoryIndicatorList();
        // An empty list skips both the adapter update and the layout setup, so no grid with zero
        // spans is ever built.
        if (!indicators.isEmpty()) {
            RecyclerView rv = activity.getDataBinding().rvYearSummaryStoryIndicators;
            RecyclerView.Adapter adapter = rv.getAdapter();
            if (adapter instanceof StoryIndicatorAdapter)
            {
                ((StoryIndicatorAdapter) adapter).submitList(indicators);
            }

            // Ensure RecyclerView is set up
            if (activity.getDataBinding().rvYearSummaryStoryIndicators.getLayoutManager() == null) {
                // The span count equals the indicator count, which puts all indicators in one row;
                // for example, 5 stories give 5 columns. This runs only once, so later list sizes
                // leave the span count unchanged.
                activity.getDataBinding().rvYearSummaryStoryIndicators.setLayoutManager(
                        new GridLayoutManager(activity.getDataBinding().getRoot().getContext(), indicators.size())
                );
            }
        }

        // Update ViewPager
        if (activity.getDataBinding().vpYearSummaryContainer.getAdapter() == null) {
            // The summary list is read only here, so later states that carry a different list do
            // not rebuild the pages.
            activity.getDataBinding().vpYearSummaryContainer.setAdapter(
                    new YearSummaryScreenPagerAdapter(activity, state.getSummaryList())
            );
            activity.getDataBinding().vpYearSummaryContainer.setCurrentItem(0, false);
        }
        // Update current position if it differs from the state
        else if (activity.getDataBinding().vpYearSummaryContainer.getCurrentItem() != state.getCurrentStoryIndex()) {
            // The jump has no smooth scroll, and it runs only when the index differs.
            activity.getDataBinding().vpYearSummaryContainer.setCurrentItem(state.getCurrentStoryIndex(), false);
        }

        return Unit.INSTANCE;
    }
}
