/*
 * Maps the sixteen local property ids 0 to 15 back to their names for
 * DataBinderMapperImpl.convertBrIdToString; the keys follow their own sequence rather than BR's,
 * so backgroundColor is 1 here but 5 in BR.
 */
package com.cyrizo.story;

import android.util.SparseArray;

public abstract class BrIdNames {
  public static final SparseArray<String> names = new SparseArray<String>(16);

  static {
    names.put(0, "_all");
    names.put(1, "backgroundColor");
    names.put(2, "blueBadge");
    names.put(3, "interactedListener");
    names.put(4, "isWhite");
    names.put(5, "listener");
    names.put(6, "position");
    names.put(7, "snap");
    names.put(8, "story");
    names.put(9, "storyHeight");
    names.put(10, "storyTextColor");
    names.put(11, "storyTextSize");
    names.put(12, "storyType");
    names.put(13, "storyViewType");
    names.put(14, "storyWidth");
    names.put(15, "viewModel");
  }
}
