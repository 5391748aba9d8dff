/*
 * Contract for the screen that shows submitted bug reports. The presenter fills it page by page,
 * toggles a footer loading indicator and can clear it when a new bug is submitted.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs;

import com.evrivia.imagine.ccecentral.data.database.model.BugReport;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugSubmittedListener;

import java.util.List;

public interface SubmittedBugsMvpView extends MvpView, BugSubmittedListener {

    /**
     * The presenter passes back the offset it requested, so 0 means this is the first page of a
     * fresh list.
     */
    void setBugsData(int offset, List<BugReport> bugList);

    void showFooterLoading();

    void hideFooterLoading();

    /**
     * Called only when the first page comes back empty.
     */
    void noBugsAvailable();

    void showBugs();

    void clearBugs();

}
