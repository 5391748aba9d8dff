/*
 * Lists the callbacks a seeds presenter uses to drive the screen: setting spinner options and
 * stored values, showing, hiding or freezing the seed variety name, toggling save, applying a
 * CropConfig to visibility, mandatory marks and input types, filling header text, and finishing
 * with a result. It extends the image-upload view contract, so the same screen also handles
 * photos.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds;

import com.evrivia.imagine.ccecentral.data.network.model.CropConfig;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpView;

import java.util.List;

public interface SeedsMvpView extends BaseImagesMvpView {

    void setCultivationSystemOptions(List<String> options);

    void setCultivationSystem(String cultivationSystem);

    void setCropVarietyOptions(List<String> options);

    void setCropVariety(String cropVariety);

    void hideSeedVarietyName();

    void showSeedVarietyName();

    void fixSeedVarietyName(String seedVarietyName);

    void setSeedSourceOptions(List<String> options);

    void setSeedSource(String seedSource);

    void hideSaveButton();

    void showSaveButton();

    void finishActivityWithResult();

    void hideFieldsByConfig(CropConfig cropConfig);

    void mandateFieldsByConfig(CropConfig cropConfig, String cropCode);

    void applyInputTypesByConfig(CropConfig cropConfig);

    void setExperimentNumber(String expNumber);

    void setHeaderValues(String villageName, String khataNumber);

    void setCropName(String cropName);
}
