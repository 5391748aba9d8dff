/*
 * Callbacks a report presenter uses once a downloaded report file is saved.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

import java.io.File;

public interface BaseReportsMvpView extends MvpView {
    void showNotification(File file);
    boolean hasHandlerForFile(File file);
    void showFileNotSupportedDialog(File file);
}
