/*
 * Declares what the harvest presenter can ask its screen to do. It can fill the header, field
 * values, units and option lists; show or hide the quantity, irrigation and save controls; show or
 * clear per-field errors; open a bounded date picker; and finish with a result. Three methods take
 * a HarvestConfig, so input types, required fields and visibility are set from it.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest;

import com.evrivia.imagine.ccecentral.data.network.model.HarvestConfig;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpView;

import java.util.ArrayList;
import java.util.List;

public interface HarvestMvpView extends BaseImagesMvpView {


    void setHeaderValues(String villageName, String khataNumber);

    void setSeedsUsed(String seedsUsed);

    void populateWaterSources();

    void setManureUsed(boolean manureUsed);

    void setManure(String manure);

    void setFertilizerUsed(boolean chemicalUsed);

    void setFertilizer(String fertilizer);

    void setDateOfHarvesting(String date);

    /**
     * Both bounds are boxed Long, so the type admits null for either.
     */
    void openDatePickerForHarvesting(Long maxDate, Long minDate);

    void setWeather(Integer weather);

    void setWeatherOptions(ArrayList<String> weather);

    void setIrrigation(String irrigation);

    void setIrrigationOptions(List<String> options);

    void setStress(String stress);

    void setStressOptions(List<String> options);

    void setDamage(String damage);

    /**
     * One of two overloads: this one takes a single list, named for seed units.
     */
    void setWeightUnits(List<String> seedsUnits);

    /**
     * The other overload takes one unit each for seeds, manure and fertilizer.
     */
    void setWeightUnits(String seedsUnit, String manureUnit, String fertilizerUnit);

    void showManureQuantity();

    void hideManureQuantity();

    void showChemicalQuantity();

    void hideChemicalQuantity();

    void showIrrigationSource();

    void hideIrrigationSource();

    void setExperimentNumber(String expNo);

    /**
     * The boolean travels with the area unit and is named for whether the seed amount is
     * mandatory.
     */
    void setAreaUnit(String areaUnit, boolean isSeedUsedMandatory);

    void finishActivityWithResult();

    void hideSaveButton();

    void applyInputTypesByConfig(HarvestConfig config);

    void mandateFieldsByConfig(HarvestConfig config);

    /**
     * The extra flag controls the harvest date field separately from the config.
     */
    void hideFieldsByConfig(HarvestConfig config, boolean showHarvestDateField);

    void populateAndSetWaterSourceRainfed(boolean rainfed);

    void showSeedsError(String message);

    void hideSeedsError();

    void showManureError(String message);

    void hideManureError();

    void showFertilizerError(String message);

    void hideFertilizerError();

    /**
     * Unlike the other error methods, the damage error takes no message.
     */
    void showDamageError();

    void hideDamageError();
}
