/*
 * Single callback through which a location popup reports a tap on retry.
 */
package com.evrivia.imagine.ccecentral.userInterface.base;

public interface LocationPopupActionCallBack {
  void onRetryClick();

}
