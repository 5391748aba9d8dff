/*
 * Receives the SssyId chosen in the picker; SubmittedFormsActivity implements it and forwards the
 * record to its presenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.sssyidpicker;

import com.evrivia.imagine.ccecentral.data.database.model.SssyId;

public interface SssyIdSaveListener {
    void onSssyIdSaved(SssyId sssyId);
}
