/*
 * Lists what the presenter can ask the screen to do: tick, darken, expand or collapse the part-2
 * cards, show part 3 and the submit button, open each form activity with an experiment number and
 * request code, and show the submit confirmation dialog. The presenter calls the tick and darken
 * pairs cumulatively, one pair more for each step completed, so the view sees them in ascending
 * form order.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

public interface NewFormPartsMvpView extends MvpView {

    void openForm1Activity(String experimentNumber);

    void enablePart2CardAndTickPart1();

    void togglePart2State(boolean expandForm2);

    void collapsePart2();

    void tickPart2Form1();

    void darkenPart2Form2();

    void tickPart2Form2();

    void darkenPart2Form3();

    void tickPart2Form3();

    void darkenPart2Form4();

    void tickPart2Form4();

    void darkenPart2Form5();

    void tickPart2Form5();

    void tickPart2();

    void openFieldActivity(String selectedExperimentNumber, int requestCode);

    void openAreaActivity(String selectedExperimentNumber, int requestCode);

    /**
     * The presenter passes mode false from the part-2 weighing card and true from both the part-3
     * card and edit.
     */
    void openWeighingActivity(String selectedExperimentNumber, int requestCode, boolean mode);

    void openHarvestActivity(String expNo, int requestCode);

    void openApprovalActivity(String selectedExperimentNumber, int requestCode);

    void showSubmitButton();

    void showConfirmationDialog();

    void showPart3(boolean showPart3);

    void setPart3Clickable();
}
