package com.evrivia.imagine.ccecentral.userInterface.forms.form1;

import com.evrivia.imagine.ccecentral.userInterface.base.ImagePresenter;
import com.evrivia.imagine.ccecentral.userInterface.base.LocationPresenter;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.photos.ImageCallback;

/**
 * Presenter for form 1. It also takes location, image and image-callback events, so an
 * implementation must honour all of those contracts too.
 */
public interface Form1MvpPresenter<V extends Form1MvpView> extends MvpPresenter<V>, LocationPresenter, ImagePresenter, ImageCallback {

    @Deprecated
    void onAttach(V mvpView);

    /**
     * id names the form to load. The one-argument onAttach is deprecated in favour of this one.
     */
    void onAttach(V mvpView, String id);

    void onCcePlotSelectionMethodSelected(int selection);

    void onCropSelected(int cropPosition);

    void onLikelyHarvestClicked();

    void onMobileChanged(CharSequence mobile);

    /**
     * start, before and count are the TextWatcher edit range, passed through as received.
     */
    void onAadharChanged(CharSequence aadhar, int start, int before, int count);

    void onFarmerPresentToggled(boolean present);

    void onAreaChanged(CharSequence area);

    void onBreadthChanged(CharSequence breadth, String selectedILikeDimens, String imagine_canvas);

    void onLengthChanged(CharSequence length, String selectedILikeDimens, String imagine_canvas);

    void onNotifiedToggled(boolean notified);

    void onSurveyNoChanged(CharSequence survey);

    void onLocationSelected(int level, int position);

    /**
     * Arguments are positional and many are Strings, so callers must keep this exact order.
     * Swapping two of them still compiles.
     */
    void onSubmitClicked(String areaUnit, String landSurvey, String level2, String lvl3, String lvl4, String lvl5, String lvl6,
                         String lvl7, String crop, String exptNum, String season,
                         String areaLength, String areaBreadth, String areaUnits, boolean farmerIsPresent, String farmerName,
                         String farmerPhone, String farmerAadhar, String farmerAddress, boolean farmerNotified,
                         String likelyHarvestDate, String errorMessage, double totalArea, double length, double breadth, String method,
                         boolean pilotStudy, String pilotAgencyName, String pilotStudyText, String customLengthUnit, String customBreadthUnit);

    void onPilotAgencyToggled(boolean checked);

    void onPilotStudyToggled(boolean checked);
}
