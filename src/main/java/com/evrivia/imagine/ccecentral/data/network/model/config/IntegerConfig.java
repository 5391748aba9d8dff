/*
 * Validates whole-number input against min and max.
 */
package com.evrivia.imagine.ccecentral.data.network.model.config;

public class IntegerConfig extends Config {


    @Override
    public boolean evaluateSpecific(String input) {
        try {
            // Integer.valueOf rejects decimals, so "3.0" fails even inside the range; the result
            // is unboxed and widened to double for the comparison.
            Integer number = Integer.valueOf(input);
            return number>= getMin() && number<= getMax();
        }  catch (Exception e) {
            e.printStackTrace();
            return  false;
        }
    }


}
