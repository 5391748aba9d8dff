package com.evrivia.imagine.ccecentral.userInterface.forms.form2.field;

import com.evrivia.imagine.ccecentral.data.network.model.CCEConfig;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpView;

import java.util.ArrayList;
import java.util.List;

/**
 * Display operations driven by the presenter and implemented by the activity.
 */
public interface FieldMvpView extends BaseImagesMvpView {

    void setExperimentNumber(String experimentNumber);

    void setHeaderValues(String level7Value, String surveyNumber);

    /**
     * Two-value form; freeze3RandomNumbers covers the three-value case.
     */
    void freezeRandomNumbers(String randomNumber1, String randomNumber2);

    void freeze3RandomNumbers(String randomNumber1, String randomNumber2, String randomNumber3);

    void hideAllRandomNumbers();

    void setPlotArea(float plotArea);

    void setPlotAreaUnit(String plotAreaUnit);

    void setInputTypeCceArea(boolean isDecimal);

    void setCCeArea(float cceArea);

    void setCCeAreaUnit(String cceAreaUnit);

    void setCCeAreaUnits(List<String> cceAreaUnits);

    void setAreaError(String totalAreaTitle);

    /**
     * Overload of setAreaError(String) taking an int first argument plus the field title.
     */
    void setAreaError(int anEmptyField, String fieldTitle);

    void clearCceArea();

    void enableCceArea(boolean enableCceArea);

    void clearCCeAreaError();

    void showLengthBreadth(String breadthTitle);

    void showTrapeziumSides(String sideTitle);

    void show3Sides(String sideTitle);

    void show2Random(String textValue);

    void show3Random(String textValue);

    void show1Side(int anEmptyField, String fieldTitle);


    void setSide1Error(String side1Text);

    void setSide2Error(String side1Text);

    void setSide3Error(String side1Text);

    void setSide4Error(String side1Text);

    /**
     * Side 1 error has three overloads: String, (int, String) and int. Sides 2 to 4 have only
     * String and int.
     */
    void setSide1Error(int anEmptyField, String fieldTitle);

    void setAreaUnitDimension(String areaUnitDimension);

    void clearShapeSide1();

    void enableShapeSide1(boolean squareEnabled);

    void showAllSides(String sideTitle);

    void setSide1Error(int errorDescription);

    void setSide2Error(int errorDescription);

    void setSide3Error(int errorDescription);

    void setSide4Error(int errorDescription);

    void applyInputTypesByConfig(CCEConfig config, boolean isCceAreaInputTypeDecimal);

    void hideFieldsByConfig(CCEConfig config);

    void mandateFieldsByConfig(CCEConfig config);

    void setTotalAreaTitle(int resId);

    void hideSaveButton();

    void finishActivityWithResult();

    /**
     * Declares RuntimeException, so passing a shape value the implementation does not handle may
     * fail unchecked.
     */
    void setShape(int shape) throws RuntimeException;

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
     * Argument order is square, rectangle, triangle, circle, quadrilateral.
     */
    void setAvailableShapes(boolean isSquareAvailable, boolean isRectangleAvailable, boolean isTriangleAvailable,
                            boolean isCircleAvailable, boolean isQuadrilateralAvailable);

    void setCCEeAreaText(String cceAreaText);

    /**
     * Both bounds are boxed Long and so may be null. Maximum comes before minimum in the parameter
     * list.
     */
    void openDatePickerForSowing(Long maxDateSowing, Long minDateSowing);

    void freezeAreaAndSides();

    void freezeShapePicker();

}
