/*
 * Callbacks the presenter uses to fill the preview screen. setData hands over the loaded form
 * together with configuration lookups such as units, shapes and picker data. setExperimentNo
 * supplies the header value, and PreviewPresenter sends it right after setData.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.network.model.PickerData;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

import java.util.Map;

public interface PreviewMvpView extends MvpView {

    void setExperimentNo(String experimentNo);

    void setData(CceFormData formData, String cceType, PickerData pickerData,
                 Map<String, String> areaUnits,
                 Map<String, String> weightUnits,
                 Map<String, String> areaShapes,Map<String,String> greenWeightMap);
}
