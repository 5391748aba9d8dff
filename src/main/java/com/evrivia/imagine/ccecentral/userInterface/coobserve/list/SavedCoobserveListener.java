/*
 * Callback for a tapped co-observe list item, extended by both the list presenter and list view
 * interfaces.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.list;

import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;

public interface SavedCoobserveListener {

    void onNextClicked(CoobserveData coobserveData);
}
