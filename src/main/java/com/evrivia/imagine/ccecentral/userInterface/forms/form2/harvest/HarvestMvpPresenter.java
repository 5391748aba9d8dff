/*
 * Declares the harvest-form actions the screen forwards to its presenter: text and position
 * changes for single fields, the date click and the final save. It extends the images presenter
 * contract, so image handling comes from there.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest;

import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpPresenter;

public interface HarvestMvpPresenter<V extends HarvestMvpView> extends BaseImagesMvpPresenter<V> {

    void onSeedsChanged(CharSequence text);

    void onManureChanged(int position);

    void onManureQuantityChanged(CharSequence text);

    void onFertilizerChanged(CharSequence text);

    void onChemicalChanged(int position);

    void onWaterSourceChanged(int position);

    void onHarvestDateClicked();

    void onDamageChanged(CharSequence text);

    /**
     * Every form value arrives as a separate argument. Quantities, units, date, damage, stress and
     * imei are Strings, the manure, fertilizer and water-source choices are booleans, and weather
     * is an int.
     */
    void onSaveClicked(String seeds,
                       String seedsUnit,

                       boolean manure,
                       String manureAppliedAmount,
                       String manureUnit,

                       boolean fertilizer,
                       String fertilizerAppliedAmount,
                       String fertilizerUnit,

                       boolean waterSource,
                       String irrigationSource,

                       int weatherCondition,

                       String harvestDate,
                       String damage,
                       String stress,
                       String imei);
}
