/*
 * Display operations the field presenter drives on the field form screen. They cover header
 * values, random numbers, plot and CCE areas with their units, and shape and side inputs. They
 * also cover land type, sowing and cutting dates, and errors. Further methods apply config-driven
 * visibility, input types and mandatory fields, lock inputs, and finish the screen with a result.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.field;

import com.evrivia.imagine.ccecentral.data.network.model.CCEConfig;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpView;

import java.util.ArrayList;
import java.util.List;

public interface FieldMvpView extends BaseImagesMvpView {

    void setExperimentNumber(String experimentNumber);

    void setHeaderValues(String level7Value, String surveyNumber);

    void freezeRandomNumbers(String randomNumber1, String randomNumber2);

    void freeze3RandomNumbers(String randomNumber1, String randomNumber2, String randomNumber3);

    void hideAllRandomNumbers();

    void setPlotArea(float plotArea);

    void setPlotAreaUnit(String plotAreaUnit);

    void setInputTypeCceArea(boolean allow);

    void setCCeArea(float cceArea);

    void setCCeAreaUnit(String cceAreaUnit);

    void setCCeAreaUnits(List<String> cceAreaUnits);

    void setAreaError(String error);

    /**
     * Errors can be given as ready text or as a resource id plus a title argument; the side error
     * setters below use the same split, and some take the id alone.
     */
    void setAreaError(int resId, String fieldTitle);

    void clearCceArea();

    void enableCceArea(boolean enableCceArea);

    void clearCCeAreaError();

    void showLengthBreadth(String units);

    void showTrapeziumSides(String units);

    void show3Sides(String units);

    void show2Random(String textValue);

    void show3Random(String textValue);

    /**
     * Single-side layout whose label comes from a resource id, unlike the multi-side variants,
     * which take only units.
     */
    void show1Side(int resId, String units);


    void setSide1Error(String error);

    void setSide2Error(String error);

    void setSide3Error(String error);

    void setSide4Error(String error);

    void setSide1Error(int resId, String fieldTitle);

    void setAreaUnitDimension(String areaUnitDimension);

    void clearShapeSide1();

    void enableShapeSide1(boolean enable);

    void showAllSides(String units);

    void setSide1Error(int resId);

    void setSide2Error(int resId);

    void setSide3Error(int resId);

    void setSide4Error(int resId);

    /**
     * Besides the config, the caller decides separately through isSide1Integer whether side 1
     * takes whole numbers.
     */
    void applyInputTypesByConfig(CCEConfig config, boolean isSide1Integer);

    void hideFieldsByConfig(CCEConfig config);

    void mandateFieldsByConfig(CCEConfig config);

    void setTotalAreaTitle(int resId);

    void hideSaveButton();

    void finishActivityWithResult();

    /**
     * Declares RuntimeException, so an implementation may throw for a shape value it does not
     * accept.
     */
    void setShape(int shape) throws RuntimeException;

    /**
     * Side values set here are ints, while the presenter's side-change callbacks receive text.
     */
    void setShapeSide1(int side1);

    void setShapeSide2(int side2);

    void setShapeSide3(int side3);

    void setShapeSide4(int side4);

    void setLandTypeOptions(List<String> landTypeOptions);

    void setLandType(String landType);

    void freezeSowingDate(String sowingDate);

    void setTitleCuttingDate(String cuttingText);

    void setCuttingDate(String cuttingDate);

    void setTitleRandomNumbers(String expRandomNumbersText);

    void setSowingTimeOptions(ArrayList<String> sowingTimeOptions);

    void setSowingTime(int sowingTime);

    void hideShapes();

    /**
     * Argument order is square, rectangle, circle, triangle, quadrilateral.
     */
    void setAvailableShapes(boolean isSquareAvailable, boolean isRectangleAvailable, boolean isCircleAvailable,
                            boolean isTriangleAvailable, boolean isQuadrilateralAvailable);

    void setCCEeAreaText(String cceAreaText);

    /**
     * Both bounds are boxed Long, so a caller can pass null; how null is treated is left to the
     * implementation.
     */
    void openDatePickerForSowing(Long maxDateSowing, Long minDateSowing);

    /**
     * Area and sides are locked separately from the shape picker, so a caller can freeze either
     * group on its own.
     */
    void freezeAreaAndSides();

    void freezeShapePicker();

}
