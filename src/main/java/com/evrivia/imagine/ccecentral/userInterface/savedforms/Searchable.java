/*
 * Callbacks for opening, typing into and closing a search.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms;

public interface Searchable {
    void onSearchOpened();
    void onSearchTextChanged(String key);
    void onSearchClosed();
}
