/*
 * Supplies the computation, I/O and UI schedulers that Rx chains run on.
 */
package com.evrivia.imagine.ccecentral.utils.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();
}
