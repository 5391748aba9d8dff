/*
 * Callback that tells a listener location is unsupported, with no further detail.
 */
package com.evrivia.imagine.ccecentral.userInterface.base;

public interface LocationUnsupportedCallback {

  public void locationUnsupported();
}
