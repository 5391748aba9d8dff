/*
 * Validates text by regex and by length.
 */
package com.evrivia.imagine.ccecentral.data.network.model.config;

public class StringConfig extends Config {


    @Override
    public boolean evaluateSpecific(String input) {
        try {
            // matches requires the regex to cover the whole input.
            if (!getPattern().matcher(input).matches())
                return false;
            return input.length() >= getMin() && input.length() <= getMax();
        } catch (Exception e) {
            e.printStackTrace();
            // If getPattern throws, for example on a null regex, the input passes.
            return true;
        }
    }

}
