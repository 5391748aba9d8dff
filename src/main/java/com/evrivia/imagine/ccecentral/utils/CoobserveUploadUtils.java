package com.evrivia.imagine.ccecentral.utils;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.data.network.model.coobserve.CoobserveResponse;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Maybe;
import io.reactivex.Single;

public class CoobserveUploadUtils {

    /**
     * Uploads one stored co-observation. The response carries the local id and whether it was a
     * final submission. When the server refuses it (ApiException), the record's failure count goes
     * up, it is marked failed and nothing is emitted; other errors are passed on.
     */
    public static Maybe<CoobserveResponse> upload(final SchedulerProvider schedulerProvider, final DataManager dataManager,
                                                  final CoobserveData coobserveData, final boolean isFinal) {
        return Single.fromCallable(() -> DataUtils.createCoobserveRequest(coobserveData, isFinal))
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.io())
                .flatMap(dataManager::uploadCoobserveData)
                .doOnSuccess(response -> {
                    response.setId(coobserveData.getId());
                    response.setCompleted(isFinal);
                })
                .toMaybe()
                .onErrorResumeNext(throwable -> {
                    if (!(throwable instanceof ApiException)) {
                        return Maybe.error(throwable);
                    }
                    coobserveData.incrementFailureCount();
                    return dataManager.setCoobserveUploadFailed(coobserveData).andThen(Maybe.empty());
                });
    }
}
