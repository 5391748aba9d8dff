/*
 * Fixed default values: a spinner placeholder, a role label, a default department id and name, and
 * a fixed latitude and longitude pair.
 */
package com.evrivia.imagine.ccecentral.utils;

public class ConstantHelper {
    public static final String DEFAULT_SPINNER_VALUE = "Select\u2026";
    public static final String CCE_PRIMARY_WORKER = "CCE PRIMARY WORKER";
    public static final String DEFAULT_DEPARTMENT_ID = "1001";
    public static final String DEFAULT_DEPARTMENT_NAME = "Select Department";
    public static final double HARDCODE_LATITUDE = -37.999999;
    public static final double HARDCODE_LONGITUDE = -68;
}
