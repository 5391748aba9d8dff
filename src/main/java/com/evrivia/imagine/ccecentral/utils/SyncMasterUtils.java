/*
 * Runs the master-data sync as a single Completable: the current user id is read on io, then that
 * user's master timestamp is loaded and passed to getMasterData. The reply's data goes to save,
 * which chains each store with andThen, so the steps run in order and the next starts only after
 * the previous one completes. An error at any step ends the chain before the timestamp is written,
 * which leaves the old timestamp in place for the next sync.
 */
package com.evrivia.imagine.ccecentral.utils;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CropData;
import com.evrivia.imagine.ccecentral.data.database.model.LocationHierarchyDB;
import com.evrivia.imagine.ccecentral.data.network.model.MasterResponse;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Fetches the master data changed since the saved master timestamp and stores it: the state
 * config, the season/scheme ids with their location labels, the crops and the locations, then the
 * new timestamp.
 */
public class SyncMasterUtils {

    public static Completable sync(final DataManager dataManager, final SchedulerProvider schedulerProvider) {
        return Single.fromCallable(dataManager::getCurrentUserId)
                .subscribeOn(schedulerProvider.io())
                .flatMapCompletable(userId -> dataManager.getMasterTimestamp(userId)
                        .observeOn(schedulerProvider.io())
                        .flatMap(dataManager::getMasterData)
                        .observeOn(schedulerProvider.io())
                        .flatMapCompletable(response -> save(dataManager, response.getData(), userId)));
    }

    private static Completable save(DataManager dataManager, MasterResponse.Data data, String userId) {
        // Runs at once when the reply arrives, not as part of the chain, so it stays stored even
        // if a later save fails.
        dataManager.setCurrentConfigDataIfNotNull(data.getConfig());
        Completable saving = Completable.complete();
        // Null or empty lists skip their step, and the chain starts from an already completed
        // Completable so that each step can be appended.
        if (data.getSssyIDList() != null && !data.getSssyIDList().isEmpty()) {
            saving = saving.andThen(LocationUtils.saveLocationFields(
                    DataUtils.parseSssyIds(data.getSssyIDList(), userId), true, dataManager));
        }
        // createCropData may give null, which is checked together with an empty result.
        List<CropData> crops = DataUtils.createCropData(data.getCrops(), null, userId);
        if (crops != null && !crops.isEmpty()) {
            saving = saving.andThen(dataManager.saveCropData(crops));
        }
        List<LocationHierarchyDB> locations = LocationHierarchyParser.parse(data.getLocationList(), userId);
        if (locations != null && !locations.isEmpty()) {
            saving = saving.andThen(dataManager.saveLocationHierarchy(locations));
        }
        // Written last, so a failed save keeps the old timestamp and the same changes are fetched
        // again.
        return saving.andThen(dataManager.updateMasterTimestamp(userId, data.getTimeStamp()));
    }
}
