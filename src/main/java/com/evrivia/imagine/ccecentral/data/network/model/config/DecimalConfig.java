/*
 * Validates decimal input against min and max.
 */
package com.evrivia.imagine.ccecentral.data.network.model.config;

public class DecimalConfig extends Config {

    @Override
    public boolean evaluateSpecific(String input)  {
        try {
            Double number = Double.valueOf(input);
            // With min 0 and max 5, "2.5" passes, "5.1" fails, and "abc" throws and fails.
            return number>= getMin() &&  number<= getMax();
        }  catch (Exception e) {
            e.printStackTrace();
            return  false;
        }
    }
}
