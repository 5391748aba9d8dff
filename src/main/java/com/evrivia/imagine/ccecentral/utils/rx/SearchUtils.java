/*
 * Turns a stream of raw search text into queries worth acting on: input is debounced for 300 ms on
 * the computation scheduler, trimmed, and consecutive repeats are dropped.
 */
package com.evrivia.imagine.ccecentral.utils.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class SearchUtils {


    public static Observable<String> create(Observable<String> searchObservable,
                                            SchedulerProvider schedulerProvider) {

        // Only the last value after a 300 ms pause passes, so a burst of quick typing yields one
        // query.
        return searchObservable.debounce(300, TimeUnit.MILLISECONDS,
                schedulerProvider.computation())

                .observeOn(schedulerProvider.computation())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        return s.trim();
                    }
                })
                .observeOn(schedulerProvider.computation())
                .distinctUntilChanged();
    }
}
