/*
 * Lets list rows report a view click with the clicked form's data; the activity forwards it to its
 * presenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.submittedforms;

import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;

public interface SubmittedFormCallback {

    void onViewClicked(CceFormData cceFormData);
}
