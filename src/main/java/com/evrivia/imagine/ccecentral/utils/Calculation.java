/*
 * Converts an area in square metres to a number of foot steps and back, using 1.3 steps per metre
 * of side length.
 */
package com.evrivia.imagine.ccecentral.utils;

public class Calculation {
    public static double oneStep = 1.3;

    /**
     * Rounding makes the round trip lossy: 50 m² gives 9 steps, and 9 steps give 49 m².
     */
    public static double getFootStep(double squareMeter) {
        double sqrt = Math.sqrt(squareMeter);
        double footstep = sqrt * oneStep;
        return Math.round(footstep);
    }

    public static double getSquareMeter(double footStep) {
        double sqrt = footStep / oneStep;
        long sqrtInt = Math.round(sqrt);
        return sqrtInt * sqrtInt;
    }
}
