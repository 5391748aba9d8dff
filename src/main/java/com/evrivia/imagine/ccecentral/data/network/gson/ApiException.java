package com.evrivia.imagine.ccecentral.data.network.gson;

/**
 * Unchecked exception thrown in case of api is not
 * successful.
 *
 */
public class ApiException extends RuntimeException {

    /**
     * @param message String - server error message
     */
    public ApiException(String message) {
        // Message is the server's error text as sent and may be null.
        super(message);
    }
}
