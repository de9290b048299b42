/*
 * A one-method callback that receives the chosen letter as a String.
 */
package com.quasato.github.ui.widget;

/**
 * Told by SideBar which letter is touched.
 */
public interface SideLetterListener {

    void onLetterSelected(String letter);
}
