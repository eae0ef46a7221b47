// Stand-in for the darkeet library's (obfuscated) load-more callback (library not published).
package me.darkeet.android.view;

public interface a_2 {

    /** Whether more pages may be loaded, given the last visible item. */
    boolean a(int lastVisibleItem);

    /** Load the next page. */
    void c_();
}
