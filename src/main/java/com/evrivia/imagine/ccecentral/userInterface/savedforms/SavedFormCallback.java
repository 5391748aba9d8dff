package com.evrivia.imagine.ccecentral.userInterface.savedforms;

import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;

/**
 * Callback for moving on from a saved form; it receives the form data and its adapter position.
 */
public interface SavedFormCallback {
    void onNextClicked(int position, CceFormData formData);
}
