/*
 * Checks that an input reads as true.
 */
package com.evrivia.imagine.ccecentral.data.network.model.config;

public class BooleanConfig extends Config {

    @Override
    public boolean evaluateSpecific(String input) {
        try{
            // Boolean.valueOf gives true only for "true" in any letter case, so "yes" or "1" fail.
            return  Boolean.valueOf(input);
        }  catch (Exception e) {
                e.printStackTrace();
                return  false;
            }
    }
}
