/*
 * Drives the report screen through a chain of steps. Attaching loads districts from stored
 * name-and-id codes. Choosing a district loads crops for the default SSSY id and that district's
 * id. Choosing a crop lists that crop's IU names. Show and download requests first validate the
 * selections and then call the data manager. The fields carry state between steps:
 * districtNameAndIds and selectedDistrictIndex locate the district id, cropIuResponse maps crop
 * spinner positions to CropIu entries, and selectedCropIu supplies the crop id for requests. Each
 * Rx chain is added to the composite disposable.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.ccereports;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.data.network.model.CCEReports;
import com.evrivia.imagine.ccecentral.data.network.model.CCEReportsResponse;
import com.evrivia.imagine.ccecentral.data.network.model.CropIu;
import com.evrivia.imagine.ccecentral.data.network.model.CropIuResponse;
import com.evrivia.imagine.ccecentral.data.network.model.DownloadReportResponse;
import com.evrivia.imagine.ccecentral.data.network.model.Iu;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.userInterface.reports.BaseReportsPresenter;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.LocaleHelper;
import com.evrivia.imagine.ccecentral.utils.Pair;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class CCEReportsPresenter<V extends CCEReportsMvpView> extends BaseReportsPresenter<V> implements CCEReportsMvpPresenter<V> {

    private static final String TAG = "CCEReportsPresenter";
    /**
     * Set by loadIuNames and cleared when the crop placeholder is picked; evaluateData rejects a
     * request while this is null.
     */
    private CropIu selectedCropIu;
    /**
     * First report from the last successful fetch; resetView clears it.
     */
    private CCEReports cceReports;
    /**
     * Last crop response; onCropSelected indexes its data with an offset of one to skip the
     * placeholder at spinner position 0.
     */
    private CropIuResponse cropIuResponse;
    /**
     * Raw "name,id" strings, in the same order as the district spinner entries (minus the
     * placeholder), so selectedDistrictIndex indexes this list directly.
     */
    private List<String> districtNameAndIds;
    /**
     * -1 means no district is chosen, and loadCropsForCurrentDistrict then loads nothing.
     */
    private int selectedDistrictIndex = -1;

    @Inject
    public CCEReportsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        // Districts are reloaded on every attach.
        loadDistricts();
    }

    private void loadDistricts() {
        // Reset before the reload so a stale index cannot point into the new list.
        selectedDistrictIndex = -1;
        getCompositeDisposable().add(
                Single.fromCallable(new Callable<Set<String>>() {
                    @Override
                    public Set<String> call() {
                        return getDataManager().getLevel3NameIdCodes();
                    }
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<Set<String>, List<String>>() {
                    @Override
                    public List<String> apply(Set<String> districtNameAndIds) {
                        // Copying the set into a list fixes an order; this same list is stored and
                        // later indexed by the selected position.
                        return new ArrayList<>(districtNameAndIds);
                    }
                })
                .map(new Function<List<String>, List<String>>() {
                    @Override
                    public List<String> apply(List<String> districtNameAndIds) {
                        // Stored before the names are split out, so positions in the names list
                        // match positions in this list.
                        CCEReportsPresenter.this.districtNameAndIds = districtNameAndIds;
                        AppLogger.d(TAG, "apply: " + CCEReportsPresenter.this.districtNameAndIds);
                        List<String> districtNames = new ArrayList<>(districtNameAndIds.size());
                        for (String district: districtNameAndIds) {
                            // Only the part before the first comma is shown, e.g. "North,12" gives
                            // "North".
                            districtNames.add(district.split(",")[0]);
                        }
                        return districtNames;
                    }
                })
                .map(new Function<List<String>, List<String>>() {
                    @Override
                    public List<String> apply(List<String> districtNames) {
                        // With a single district no placeholder is added, so that entry is
                        // selected directly and the spinner is disabled at the subscriber.
                        if (districtNames.size() == 1) {
                            return new ArrayList<>(districtNames);
                        }

                        // Otherwise the placeholder goes first, shifting every district by one;
                        // onDistrictSelected subtracts one to undo this.
                        List<String> spinnerDistrictNames = new ArrayList<>(districtNames.size() + 1);
                        spinnerDistrictNames.add(LocaleHelper.SPINNER_PLACEHOLDER);
                        spinnerDistrictNames.addAll(districtNames);
                        AppLogger.d(TAG, "apply: " + spinnerDistrictNames);
                        return spinnerDistrictNames;
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> districts) {
                        // An empty district list still gets the placeholder, giving a size of 1,
                        // so the spinner is disabled showing only the placeholder.
                        getMvpView().setDistricts(districts, districts.size() != 1);
                    }
                })
        );
    }

    @Override
    public void onDistrictSelected(int districtIndex, boolean hasPlaceholder) {
        // Example: with a placeholder, spinner position 2 gives district 1, and position 0 gives
        // -1, so no crops load.
        selectedDistrictIndex = hasPlaceholder ? districtIndex - 1 : districtIndex;
        loadCropsForCurrentDistrict();
        // The crops are cleared right after the asynchronous load starts; its result is delivered
        // later on the UI scheduler, so setCrops runs after this clear.
        getMvpView().clearCrops();
    }

    @Override
    public void onSssyIdSaved(boolean pickDefaultSssyIdFromArray) {
        // Order: clear the results and spinners, empty the crops, reset the district, then reload
        // crops if a district index is set.
        resetView();
        getMvpView().clearCrops();
        resetDistrict(pickDefaultSssyIdFromArray);
        loadCropsForCurrentDistrict();
    }

    private void resetDistrict(boolean pickDefaultSssyIdFromArray) {
        // true leaves no district chosen until the user picks one; false selects index 0, so the
        // first district's crops reload immediately.
        selectedDistrictIndex = pickDefaultSssyIdFromArray ? -1 : 0;
        getMvpView().resetDistrict();
    }

    private void loadCropsForCurrentDistrict() {
        AppLogger.d(TAG, "loadCropsForCurrentDistrict: " + selectedDistrictIndex);
        if (selectedDistrictIndex < 0) {
            return;
        }

        // Example: the stored entry "North,12" is passed on, and loadCrops extracts "12" from it.
        loadCrops(districtNameAndIds.get(selectedDistrictIndex));
    }

    private void loadCrops(final String districtNameAndId) {
        AppLogger.d(TAG, districtNameAndId);

        getCompositeDisposable().add(
                Single.zip(
                        getDataManager().getDefaultSssyId().subscribeOn(getSchedulerProvider().io()),
                        Single.fromCallable(new Callable<String>() {
                            @Override
                            public String call() {
                                return districtNameAndId.split(",")[1];
                            }
                        }).subscribeOn(getSchedulerProvider().computation()),
                        new BiFunction<SssyId, String, Pair<String, String>>() {
                            @Override
                            public Pair<String, String> apply(SssyId sssyId, String levelId) {
                                // Pair.first becomes the SSSY id argument and Pair.second the
                                // level id argument of getIUForCrop.
                                return Pair.create(sssyId.getId(), levelId);
                            }
                        })
                        .subscribeOn(getSchedulerProvider().computation())
                        .observeOn(getSchedulerProvider().io())
                        .flatMap(new Function<Pair<String, String>, SingleSource<CropIuResponse>>() {
                            @Override
                            public SingleSource<CropIuResponse> apply(Pair<String, String> pair) {
                                return getDataManager().getIUForCrop(pair.first, pair.second);
                            }
                        })
                        .observeOn(getSchedulerProvider().computation())
                        .map(new Function<CropIuResponse, List<String>>() {
                            @Override
                            public List<String> apply(CropIuResponse cropIuResponse) {
                                // Kept so onCropSelected can map a spinner position back to its
                                // CropIu.
                                CCEReportsPresenter.this.cropIuResponse = cropIuResponse;
                                List<String> cropNames = new ArrayList<>(cropIuResponse.getData().size());
                                // The placeholder is added only when there are crops, so an empty
                                // response yields an empty list and triggers showNoCropsDialog
                                // below.
                                if (!cropIuResponse.getData().isEmpty()) {
                                    cropNames.add(LocaleHelper.SPINNER_PLACEHOLDER);
                                }

                                for (CropIu cropIu: cropIuResponse.getData()) {
                                    cropNames.add(cropIu.getCropName());
                                }
                                return cropNames;
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                getMvpView().showLoading();
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                // doFinally also runs on disposal, which can happen after the view
                                // has detached, so hideLoading is called only while a view is
                                // attached.
                                if (isViewAttached()) {
                                    getMvpView().hideLoading();
                                }
                            }
                        })
                        .subscribe(
                                new Consumer<List<String>>() {
                                    @Override
                                    public void accept(List<String> crops) {
                                        getMvpView().setCrops(crops);
                                        if (crops.isEmpty()) {
                                            getMvpView().showNoCropsDialog();
                                        }
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        // The error goes to the global Rx handler first, then to
                                        // the base class's API error handling.
                                        RxJavaPlugins.onError(throwable);
                                        handleApiError(throwable);
                                    }
                                }
                        )
        );
    }

    @Override
    public void onCropSelected(int cropIndex) {
        // Position 0 is the placeholder, so it clears the selection without reloading IU names;
        // position 3, for example, selects data index 2.
        if (cropIndex == 0) {
            selectedCropIu = null;
        } else {
            loadIuNames(cropIuResponse.getData().get(cropIndex - 1));
        }
    }

    private void loadIuNames(CropIu cropIu) {
        // Set before the asynchronous mapping starts, so a report request made before the IU list
        // arrives already sees this crop.
        this.selectedCropIu = cropIu;

        getCompositeDisposable().add(
                Single
                        .just(cropIu)
                        .subscribeOn(getSchedulerProvider().computation())
                        .observeOn(getSchedulerProvider().computation())
                        .map(new Function<CropIu, List<String>>() {
                            @Override
                            public List<String> apply(CropIu cropIu) {
                                List<String> iuNames =  new ArrayList<>(cropIu.getIuName().size());
                                // As with crops, the placeholder is added only for a non-empty
                                // list, so an empty list shows the no-IUs dialog.
                                if (!cropIu.getIuName().isEmpty()) {
                                    iuNames.add(LocaleHelper.SPINNER_PLACEHOLDER);
                                }

                                for (Iu iu: cropIu.getIuName()) {
                                    iuNames.add(iu.getName());
                                }
                                return iuNames;
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                getMvpView().showLoading();
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                if (isViewAttached()) {
                                    getMvpView().hideLoading();
                                }
                            }
                        })
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(List<String> iuNames) {
                                getMvpView().setIuNames(iuNames);
                                if (iuNames.isEmpty()) {
                                    getMvpView().showNoIUsDialog();
                                }
                            }
                        })
        );
    }

    @Override
    public void onShowReportClicked(final String iuName, final String cropName, boolean isCrop, boolean isDistrictChange) {
        // The crop flag resets the screen instead of fetching; otherwise the current selections
        // are validated and the report is fetched.
        if (isCrop) {
            resetView();
            if (isDistrictChange) {
                getMvpView().clearCrops();
            }
            // A district change resets to no district (-1); otherwise the first district (0) is
            // selected.
            resetDistrict(isDistrictChange);
        } else {
            evaluateAndFetchReports(iuName, cropName);
        }
    }

    private void resetView() {
        // Hides the results, clears the spinners, and drops the cached report.
        getMvpView().hideResults();
        getMvpView().clearSpinners();
        cceReports = null;
    }

    private void evaluateAndFetchReports(final String iuName, final String cropName) {
        // Validation and the SSSY id lookup run first; the report request is made on the io
        // scheduler only if both succeed.
        getCompositeDisposable().add(
                evaluateAndCreateRequest(iuName, cropName)
                        .observeOn(getSchedulerProvider().io())
                        .flatMap(new Function<CCEReportRequest, SingleSource<CCEReportsResponse>>() {
                            @Override
                            public SingleSource<CCEReportsResponse> apply(CCEReportRequest request) {
                                // Argument order here is SSSY id, crop id, IU name.
                                return getDataManager().getCceReports(request.sssyID, request.cropID, request.iuName);
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                getMvpView().showLoading();
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                if (isViewAttached()) {
                                    getMvpView().hideLoading();
                                }
                            }
                        })
                        .subscribe(
                                new Consumer<CCEReportsResponse>() {
                                    @Override
                                    public void accept(CCEReportsResponse cceReportsResponse) {
                                        // An empty report list hides the results; otherwise only
                                        // the first report is kept and shown.
                                        if (cceReportsResponse.getCCEReports().isEmpty()) {
                                            getMvpView().hideResults();
                                            return;
                                        }
                                        cceReports = cceReportsResponse.getCCEReports().get(0);
                                        getMvpView().showResult(iuName, cropName, cceReports);
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        // Validation failures are handled first, then API errors,
                                        // and the throwable is finally passed to the global Rx
                                        // handler.
                                        handleEvaluationException(throwable);
                                        handleApiError(throwable);
                                        RxJavaPlugins.onError(throwable);
                                    }
                                }

                        )
        );
    }


    @Override
    public void onDownloadReportClicked(final String iuName, final String cropName) {
        // The request Single is handed to the base class's downloadReports, which owns the loading
        // indicator and result handling for the download.
        getCompositeDisposable().add(
                downloadReports(
                        evaluateAndCreateRequest(iuName, cropName)
                                .observeOn(getSchedulerProvider().io())
                                .flatMap(new Function<CCEReportRequest, SingleSource<DownloadReportResponse>>() {
                                    @Override
                                    public SingleSource<DownloadReportResponse> apply(CCEReportRequest request) {
                                        // Argument order here is SSSY id, IU name, crop id, which
                                        // differs from the getCceReports call.
                                        return getDataManager().downloadCCEReports(request.sssyID, request.iuName, request.cropID);
                                    }
                                })
                )
        );
    }

    private Single<CCEReportRequest> evaluateAndCreateRequest(final String iuName, final String cropName) {
        // The zip emits only when both succeed, so a validation error ends the chain before any
        // network call.
        return Single.zip(
                evaluateData(iuName, cropName)
                        .subscribeOn(getSchedulerProvider().computation()),
                getDataManager().getDefaultSssyId()
                        .subscribeOn(getSchedulerProvider().io()),
                new BiFunction<CCEReportRequest, SssyId, CCEReportRequest>() {
                    @Override
                    public CCEReportRequest apply(
                            CCEReportRequest request,
                            SssyId sssyId) {
                        // The validated request is completed in place with the default SSSY id.
                        request.sssyID = sssyId.getId();
                        return request;
                    }
                }
        );
    }

    private Single<CCEReportRequest> evaluateData(final String iuName, final String cropName) {
        return Single.fromCallable(new Callable<CCEReportRequest>() {
            @Override
            public CCEReportRequest call() throws Exception {
                // The crop is checked before the IU, so with both missing the user is asked to
                // select a crop; a null selectedCropIu also fails here even if a crop name is
                // present.
                if (CommonUtils.isEmpty(cropName) || LocaleHelper.SPINNER_PLACEHOLDER.equals(cropName) || selectedCropIu == null) {
                    throw new EvaluationFailedException(R.string.select_crop);
                }
                if (CommonUtils.isEmpty(iuName) || LocaleHelper.SPINNER_PLACEHOLDER.equals(iuName)) {
                    throw new EvaluationFailedException(R.string.select_iu);
                }

                CCEReportRequest request = new CCEReportRequest();
                // The crop id comes from selectedCropIu, not from cropName, so the two must refer
                // to the same selection.
                request.cropID = selectedCropIu.getCropID();
                request.iuName = iuName;

                return request;
            }
        });
    }

    @Override
    public void onChangeSssyIdClicked() {
        // Only opens the picker; the presenter's state changes when onSssyIdSaved is called.
        getMvpView().showSSSyIdPicker();
    }

    /**
     * Mutable holder: evaluateData fills cropID and iuName, and evaluateAndCreateRequest adds
     * sssyID afterwards.
     */
    private class CCEReportRequest {
        String sssyID;
        String cropID;
        String iuName;
    }
}
