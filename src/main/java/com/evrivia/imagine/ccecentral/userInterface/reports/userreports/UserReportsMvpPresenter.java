/*
 * Declares the actions the user reports screen forwards to its presenter: download, search, four
 * sort choices, paging, scrolling and changing the SssyId. It also inherits SssyIdSaveListener for
 * saving that id.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.userreports;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdSaveListener;

public interface UserReportsMvpPresenter<V extends UserReportsMvpView> extends MvpPresenter<V>, SssyIdSaveListener {
  void onDownloadReportClicked();

  void onSearchTextChanged(String searchText);

  void onSortByPart1Clicked();

  void onSortByApprovedClicked();

  void onSortByPendingClicked();

  void onSortByObjectedClicked();

  void onLoadMore(int nextPage);

  void onChangeSssyIdClicked();

  void onListScrolled(int scrollDy);
}
