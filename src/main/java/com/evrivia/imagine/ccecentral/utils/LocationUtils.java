/*
 * Fills location levels on a list of SssyId objects and saves them, returning a Completable that
 * finishes when the save finishes. When isAdded is true, each ID is looked up through the
 * DataManager, its level 3 to 7 fields are copied from the first entry of the response, and the
 * updated list is saved once every lookup has succeeded; otherwise the list is saved unchanged.
 */
package com.evrivia.imagine.ccecentral.utils;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.data.network.model.LocationHierarchyField;
import com.evrivia.imagine.ccecentral.data.network.model.LocationHierarchyFieldData;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class LocationUtils {
    private static final String TAG = "LocationUtils";

    public static Completable saveLocationFields(List<SssyId> sssyIdList, boolean isAdded,DataManager dataManager) {
        if (isAdded) {
            return Observable.fromIterable(sssyIdList)
                    .flatMapSingle(new Function<SssyId, SingleSource<SssyId>>() {
                        @Override
                        public SingleSource<SssyId> apply(SssyId sssyId) {
                            // Lookups run concurrently through flatMapSingle, so toList collects
                            // the objects in completion order, which can differ from input order;
                            // any failed lookup fails the whole Completable before anything is
                            // saved.
                            return dataManager.getLocationFields(sssyId.getId())
                                    .map(new Function<LocationHierarchyField, SssyId>() {
                                        @Override
                                        public SssyId apply(LocationHierarchyField locationHierarchyField) {
                                            // Only the first data entry is used; the SssyId is
                                            // modified in place and passed on.
                                            LocationHierarchyFieldData dbFields = locationHierarchyField.getData().get(0);
                                            sssyId.setLevel3(dbFields.getLevel3());
                                            sssyId.setLevel4(dbFields.getLevel4());
                                            sssyId.setLevel5(dbFields.getLevel5());
                                            sssyId.setLevel6(dbFields.getLevel6());
                                            sssyId.setLevel7(dbFields.getLevel7());
                                            return sssyId;
                                        }
                                    });
                        }
                    }).toList()
                    .flatMapCompletable(new Function<List<SssyId>, CompletableSource>() {
                        @Override
                        public CompletableSource apply(List<SssyId> sssyIdList) {
                            return dataManager.saveSSyIds(sssyIdList);
                        }
                    });
        }else {
            return dataManager.saveSSyIds(sssyIdList);
        }
    }
}
