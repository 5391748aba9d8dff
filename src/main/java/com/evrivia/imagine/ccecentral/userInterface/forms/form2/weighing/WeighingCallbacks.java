/*
 * Lists the input events of the weighing form's agent, driage, green and dry weight, moisture,
 * tree, fruit, drying-place and further-picking fields. The presenter and view interfaces both
 * extend it, so each event has the same signature on both sides.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing;

public interface WeighingCallbacks {
    void onAgentPresentToggled(boolean isAgentPresent, boolean isPrimaryAgent);

    void onAgentPhoneChanged(CharSequence s);

    void onDriageChanged(CharSequence s);

    void onDriageEnabled();

    void onDriageDisabled();

    void onDriageNotApplicable();

    void onGreenWeightChanged(CharSequence s, int position);

    void onDryWeightChanged(CharSequence drayWeightS, CharSequence greenWeightS, int position);

    void onDryWeightDateClicked(String date);

    void onMoistureChanged(CharSequence s);

    void onTreesChanged(CharSequence s);

    void onFruitsChanged(CharSequence s);

    void onDriedAtField();

    void onDriedAtOherPlaces();

    void onFurtherPickingCheckedChanged(boolean morePicking);
}
