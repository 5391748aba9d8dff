/*
 * Contract for the presenter of the submitted-bugs list: it adds page-by-page loading and a
 * reaction to newly submitted bugs to the base presenter lifecycle.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugSubmittedListener;

public interface SubmittedBugsMvpPresenter <V extends SubmittedBugsMvpView>
        extends MvpPresenter<V>, BugSubmittedListener {

    /**
     * The page number is 1-based in the implementation, which turns it into a row offset.
     */
    void onLoadMore(int page);
}
