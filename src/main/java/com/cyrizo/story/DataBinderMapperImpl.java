/*
 * Turns views inflated from this module's twelve data-bound layouts into their binding classes. A
 * layout resource id is first narrowed to a private number from 1 to 12 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the one tag string for
 * that layout before the matching BindingImpl is built. getLayoutId runs the other way, from tag
 * string to resource id through LayoutIds. convertBrIdToString reads names from BrIdNames, and
 * both of these methods return a fallback value instead of throwing on unknown input.
 */
package com.cyrizo.story;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.story.databinding.ActivityBrowserBindingImpl;
import com.cyrizo.story.databinding.ActivityStoryBindingImpl;
import com.cyrizo.story.databinding.FragmentBaseSnapBindingImpl;
import com.cyrizo.story.databinding.FragmentRegularStoryBindingImpl;
import com.cyrizo.story.databinding.FragmentSnapBindingImpl;
import com.cyrizo.story.databinding.FragmentStoryContentBindingImpl;
import com.cyrizo.story.databinding.FragmentStoryDisplayBindingImpl;
import com.cyrizo.story.databinding.FragmentVideoStoryBindingImpl;
import com.cyrizo.story.databinding.ItemSnapProgressBindingImpl;
import com.cyrizo.story.databinding.LayoutCountdownViewBindingImpl;
import com.cyrizo.story.databinding.LayoutStoryViewBindingImpl;
import com.cyrizo.story.databinding.ListItemStoryDataBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key,
   * so 0 can only mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYBROWSER = 1;

  private static final int LAYOUT_ACTIVITYSTORY = 2;

  private static final int LAYOUT_FRAGMENTBASESNAP = 3;

  private static final int LAYOUT_FRAGMENTREGULARSTORY = 4;

  private static final int LAYOUT_FRAGMENTSNAP = 5;

  private static final int LAYOUT_FRAGMENTSTORYCONTENT = 6;

  private static final int LAYOUT_FRAGMENTSTORYDISPLAY = 7;

  private static final int LAYOUT_FRAGMENTVIDEOSTORY = 8;

  private static final int LAYOUT_ITEMSNAPPROGRESS = 9;

  private static final int LAYOUT_LAYOUTCOUNTDOWNVIEW = 10;

  private static final int LAYOUT_LAYOUTSTORYVIEW = 11;

  private static final int LAYOUT_LISTITEMSTORYDATA = 12;

  /**
   * Keyed by R.layout resource id, with one entry for each private number; the switch in
   * getDataBinder needs a case for every value stored here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story, LAYOUT_ACTIVITYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_snap, LAYOUT_FRAGMENTBASESNAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regular_story, LAYOUT_FRAGMENTREGULARSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_snap, LAYOUT_FRAGMENTSNAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_content, LAYOUT_FRAGMENTSTORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_display, LAYOUT_FRAGMENTSTORYDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_story, LAYOUT_FRAGMENTVIDEOSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_snap_progress, LAYOUT_ITEMSNAPPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_countdown_view, LAYOUT_LAYOUTCOUNTDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_story_view, LAYOUT_LAYOUTSTORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_story_data, LAYOUT_LISTITEMSTORYDATA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module, or from a layout without binding, yields 0, skips every
    // check and falls through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view from an unknown layout
      // returns null instead of failing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. For example, a view from fragment_snap maps to 5
      // and must be tagged "layout/fragment_snap_0" to build FragmentSnapBindingImpl; any other
      // tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROWSER: {
          if ("layout/activity_browser_0".equals(tag)) {
            return new ActivityBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORY: {
          if ("layout/activity_story_0".equals(tag)) {
            return new ActivityStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASESNAP: {
          if ("layout/fragment_base_snap_0".equals(tag)) {
            return new FragmentBaseSnapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_snap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGULARSTORY: {
          if ("layout/fragment_regular_story_0".equals(tag)) {
            return new FragmentRegularStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regular_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSNAP: {
          if ("layout/fragment_snap_0".equals(tag)) {
            return new FragmentSnapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYCONTENT: {
          if ("layout/fragment_story_content_0".equals(tag)) {
            return new FragmentStoryContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYDISPLAY: {
          if ("layout/fragment_story_display_0".equals(tag)) {
            return new FragmentStoryDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_display is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSTORY: {
          if ("layout/fragment_video_story_0".equals(tag)) {
            return new FragmentVideoStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNAPPROGRESS: {
          if ("layout/item_snap_progress_0".equals(tag)) {
            return new ItemSnapProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_snap_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUNTDOWNVIEW: {
          if ("layout/layout_countdown_view_0".equals(tag)) {
            return new LayoutCountdownViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_countdown_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTORYVIEW: {
          if ("layout/layout_story_view_0".equals(tag)) {
            return new LayoutStoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_story_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTORYDATA: {
          if ("layout/list_item_story_data_0".equals(tag)) {
            return new ListItemStoryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_story_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layouts, since every known number has a case that either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws, and
      // otherwise the method returns null whatever the tag, because it builds no binding from an
      // array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, before the map is touched.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutTags.get(tag);
    // The null check is needed because unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys run from 0 to 15 in BrIdNames' own numbering; any other id gives null rather than an
    // exception.
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Reports the data binding library's base adapters mapper as the single dependency of this
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
