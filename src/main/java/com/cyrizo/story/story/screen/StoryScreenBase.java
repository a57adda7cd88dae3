/*
 * Abstract base type with no members, state or behaviour of its own.
 */
package com.cyrizo.story.story.screen;

public abstract class StoryScreenBase {
}
