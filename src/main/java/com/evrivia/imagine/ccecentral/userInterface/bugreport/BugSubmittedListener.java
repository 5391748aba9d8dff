/*
 * Signals that a bug report was submitted; the event passes from the form through the activity to
 * the pager adapter.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport;

public interface BugSubmittedListener {

  void onBugSubmitted();
}
