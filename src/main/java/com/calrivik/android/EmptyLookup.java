/*
 * Holds one static HashMap, created empty with an initial capacity of 0.
 */
package com.calrivik.android;

import java.util.HashMap;

public abstract class EmptyLookup {
  public static final HashMap entries;

  static {
    entries = new HashMap(0);
  }
}
