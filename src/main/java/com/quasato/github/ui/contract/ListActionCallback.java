/*
 * Callbacks a list screen raises for refresh, clear, close and typed search actions.
 */
package com.quasato.github.ui.contract;

public interface ListActionCallback {
    void onRefresh();
    void onClear();
    void onClose();
    boolean onSearch(String type, String query);
}
