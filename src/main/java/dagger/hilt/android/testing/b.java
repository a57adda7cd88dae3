/*
 * Empty abstract base that a_2 extends; it declares no members.
 */
package dagger.hilt.android.testing;

public abstract 
class b {}
