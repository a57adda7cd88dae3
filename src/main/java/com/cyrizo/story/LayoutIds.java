/*
 * Maps each of the twelve root-view tag strings to the layout resource it belongs to, for
 * DataBinderMapperImpl.getLayoutId. The keys must match, character for character, the tags that
 * getDataBinder compares against, because the two tables are kept separately.
 */
package com.cyrizo.story;

import java.util.HashMap;

public abstract class LayoutIds {
  /**
   * The tag "layout/activity_story_0" yields R.layout.activity_story, while a tag not listed gives
   * null from the map, which getLayoutId turns into 0.
   */
  public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(12);

  static {
    layoutTags.put("layout/activity_browser_0", R.layout.activity_browser);
    layoutTags.put("layout/activity_story_0", R.layout.activity_story);
    layoutTags.put("layout/fragment_base_snap_0", R.layout.fragment_base_snap);
    layoutTags.put("layout/fragment_regular_story_0", R.layout.fragment_regular_story);
    layoutTags.put("layout/fragment_snap_0", R.layout.fragment_snap);
    layoutTags.put("layout/fragment_story_content_0", R.layout.fragment_story_content);
    layoutTags.put("layout/fragment_story_display_0", R.layout.fragment_story_display);
    layoutTags.put("layout/fragment_video_story_0", R.layout.fragment_video_story);
    layoutTags.put("layout/item_snap_progress_0", R.layout.item_snap_progress);
    layoutTags.put("layout/layout_countdown_view_0", R.layout.layout_countdown_view);
    layoutTags.put("layout/layout_story_view_0", R.layout.layout_story_view);
    layoutTags.put("layout/list_item_story_data_0", R.layout.list_item_story_data);
  }
}
