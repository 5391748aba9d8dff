/*
 * Two comparison checks for input validation, each returning true only when the first value is
 * strictly greater than the second.
 */
package com.evrivia.imagine.ccecentral.utils;

public class ValidationHelper {

    /**
     * Equal values return false, e.g. breadth 5 and length 5.
     */
    public static boolean checkBreadthLength(int breadth, int length) {
        if (breadth > length) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean checkGreenWeightDryWeight(double greenWeight,double dryWeight){
        return greenWeight > dryWeight;
    }
}
