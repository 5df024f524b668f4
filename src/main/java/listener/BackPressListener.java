/*
 * Lets a fragment claim the back key before AppStateHelper pops the back stack.
 */
package listener;

/**
 * A screen that may handle the back key itself; true means it was handled.
 */
public interface BackPressListener {

    boolean onBackPressed();
}
