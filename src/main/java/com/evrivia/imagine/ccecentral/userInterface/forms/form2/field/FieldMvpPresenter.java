/*
 * Actions the field form's view reports to its presenter. These are shape selection, edits to the
 * sides and the CCE area, the sowing date tap, and save. Save hands over every form value, plus
 * imeiNumber, as a String, except sowingTime, which is an int.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.field;

import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpPresenter;

public interface FieldMvpPresenter<V extends FieldMvpView> extends BaseImagesMvpPresenter<V> {

    void onSquareImageSelected();

    void onRectangleImageSelected();

    void onTriangleImageSelected();

    void onCircleImageSelected();

    void onQuadrilateralImageSelected();

    /**
     * Unlike the other three side callbacks, side 1 passes a boolean along with its text.
     */
    void onSide1Changed(CharSequence side, boolean isSide1Enabled);

    void onSide2Changed(CharSequence side);

    void onSide3Changed(CharSequence side);

    void onSide4Changed(CharSequence side);

    /**
     * The currently shown CCE area and plot area units travel with the text, so the implementation
     * has them without calling back into the view.
     */
    void onCCeAreaChanged(CharSequence cceAreaText, String cceAreaUnit, String plotAreaUnit, boolean isCceAreaEnabled);

    void onSowingDateClicked();

    /**
     * sowingTime is the only non-String argument; the other fields arrive as raw text, so any
     * conversion is left to the implementation.
     */
    void onSaveClicked(String areaUnderCrop, String cceAreaUnit, String plotAreaUnit, String side1,
                       String side2, String side3, String side4, String random1, String random2,
                       String random3, String landType, String sowingDate, int sowingTime, String cuttingDate,
                       String imeiNumber);

}
