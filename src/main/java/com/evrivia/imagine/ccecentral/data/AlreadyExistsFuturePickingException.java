/*
 * Unchecked exception carrying an int maxStage, which callers read back through getMaxStage.
 */
package com.evrivia.imagine.ccecentral.data;

public class AlreadyExistsFuturePickingException extends RuntimeException {

    int maxStage;

    public AlreadyExistsFuturePickingException(int maxStage) {
        this.maxStage = maxStage;
    }

    public int getMaxStage() {
        return maxStage;
    }
}
