/*
 * Handlers for choosing a sort: farmer name or crop name in either direction, or date.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms;

public interface Sortable {
    void onSortByFarmerNameAscClicked();
    void onSortByFarmerNameDescClicked();

    void onSortByDateClicked();
    void onSortByCropNameAscClicked();

    void onSortByCropNameDescClicked();

}
