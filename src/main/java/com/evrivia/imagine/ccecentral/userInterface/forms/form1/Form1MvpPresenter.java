/*
 * Declares the callbacks a form 1 screen sends to its presenter: field edits, toggles, location
 * and crop picks, and a final submit that carries every field value. It also takes on the
 * location, image and image-callback presenter roles, so one presenter object answers all of them.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form1;

import com.evrivia.imagine.ccecentral.userInterface.base.ImagePresenter;
import com.evrivia.imagine.ccecentral.userInterface.base.LocationPresenter;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.photos.ImageCallback;

public interface Form1MvpPresenter<V extends Form1MvpView> extends MvpPresenter<V>, LocationPresenter, ImagePresenter, ImageCallback {

    /**
     * The generic MvpView onAttach reaches this overload through a cast. The overload below also
     * takes the form id.
     */
    @Deprecated
    void onAttach(V mvpView);

    /**
     * Attaches the view together with the id of the form to work on.
     */
    void onAttach(V mvpView, String id);

    void onCcePlotSelectionMethodSelected(int selection);

    void onCropSelected(int cropPosition);

    void onLikelyHarvestClicked();

    void onMobileChanged(CharSequence mobile);

    /**
     * The start, before and count arguments have the same shape as TextWatcher.onTextChanged, so a
     * text watcher can forward its call directly.
     */
    void onAadharChanged(CharSequence aadhar, int start, int before, int count);

    void onFarmerPresentToggled(boolean present);

    void onAreaChanged(CharSequence area);

    /**
     * Both unit selections travel with each dimension edit, the same as in onLengthChanged.
     */
    void onBreadthChanged(CharSequence breadth, String selectedLengthUnit, String selectedBreadthUnit);

    void onLengthChanged(CharSequence length, String selectedLengthUnit, String selectedBreadthUnit);

    void onNotifiedToggled(boolean notified);

    void onSurveyNoChanged(CharSequence survey);

    void onLocationSelected(int level, int position);

    /**
     * Most arguments are Strings in a fixed order, so swapping two of them still compiles. Callers
     * must pass them exactly in this order.
     */
    void onSubmitClicked(String level3Option, String level4Option, String level5Option, String level6Option, String level7Option, String cropOption, String multiPicking,
                         String surveyNo, String area, String areaLength, String areaBreadth,
                         String lengthUnit, String breadthUnit, String areaUnit, boolean farmerPresent, String farmerName,
                         String farmerMobile, String farmerAadhar, String likelyHarvest, boolean hasNotified,
                         String coobserverName, String coobserverMobile, double latitude, double longitude, double accuracy, String cceForSelection,
                         boolean isPilotStudy, String pilotStudySelection, String pilotAgencyName, String ccePlotSelectionMethod, String genderEdittext);

    void onPilotAgencyToggled(boolean checked);

    void onPilotStudyToggled(boolean checked);
}
