/*
 * Lists what the presenter can ask the user reports screen to do. It can fill or clear the report
 * list, manage paging state and the footer loader, and show an empty state with a chosen text and
 * image. It can also reflect the sort choice, show or hide the download button, and open the
 * SssyId picker.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.userreports;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.evrivia.imagine.ccecentral.data.network.model.UserReportData;
import com.evrivia.imagine.ccecentral.userInterface.reports.BaseReportsMvpView;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdSaveListener;

import java.util.List;

public interface UserReportsMvpView extends BaseReportsMvpView, SssyIdSaveListener {
  void setSortBy(int sortBy);

  void setNoReportsText(@StringRes int resourceId);

  void setNoReportsImage(@DrawableRes int resourceId);

  void clearFormsData();

  void resetPageState();

  void showFooterLoading();

  void hideFooterLoading();

  /**
   * The offset travels with the list, so the view can track paging together with the data it
   * shows.
   */
  void setReports(int offset, List<UserReportData> data);

  void noReportsAvailable();

  void showReports();

  void showSSSyIdPicker();

  void showDownloadReportButton();

  void hideDownloadReportButton();
}
