package com.evrivia.imagine.ccecentral.userInterface.base;

/**
 * Carries a message from the server that is shown to the user as it is, through
 * BasePresenter.handleCustomError.
 */
public class CustomException extends Exception {

    public CustomException(String message) {
        super(message);
    }
}
