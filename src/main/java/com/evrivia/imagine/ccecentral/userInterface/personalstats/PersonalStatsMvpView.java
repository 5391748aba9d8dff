/*
 * View contract through which the presenter pushes six counts, synced and unsynced, for form1,
 * completed and total forms.
 */
package com.evrivia.imagine.ccecentral.userInterface.personalstats;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

public interface PersonalStatsMvpView extends MvpView {
    void setStats(int form1Synced, int form1Unsynced, int completedFormSynced, int completedFormUnsynced, int totalFormSynced, int totalFormUnsynced);
}
