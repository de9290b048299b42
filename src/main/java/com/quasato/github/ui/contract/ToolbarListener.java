/*
 * Notifies a listener that a toolbar is ready and passes the menu item it belongs to.
 */
package com.quasato.github.ui.contract;

import com.quasato.github.menu.MainMenuItem;

public interface ToolbarListener {
    void onToolbarReady(MainMenuItem column);
}
