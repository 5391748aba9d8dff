/*
 * Base for per-field validation rules parsed from JSON: visibility, a mandatory flag, numeric
 * bounds, a regex, a type tag and an error message. Callers go through evaluate, which lets hidden
 * fields and empty input pass and hands anything else to the subclass's evaluateSpecific.
 * evaluateTriangleUp applies the same two gates, then runs a fixed check of its own.
 */
package com.evrivia.imagine.ccecentral.data.network.model.config;

import com.google.gson.annotations.SerializedName;

import java.util.regex.Pattern;

public abstract class Config {

    @SerializedName("mandatory")
    private boolean mMandatory;

    @SerializedName("max")
    private double mMax = -1;

    public boolean isMandatory() {
        // A hidden field is never required, whatever the JSON says.
        if (!isVisible())
            return false;
        return mMandatory;
    }

    public void setMandatory(boolean mandatory) {
        mMandatory = mandatory;
    }

    public double getMax() {
        return mMax;
    }

    public void setMax(double max) {
        mMax = max;
    }

    public double getMin() {
        return mMin;
    }

    public void setMin(double min) {
        mMin = min;
    }

    public String getRegex() {
        return mRegex;
    }

    public void setRegex(String regex) {
        mRegex = regex;
    }

    @SerializedName("min")
    private double mMin = -1;

    @SerializedName("regex")
    private String mRegex;

    @SerializedName("type")
    private String mType;

    @SerializedName("visible")
    private boolean mVisible;

    @SerializedName("errorMessage")
    private String errorMessage;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    /**
     * Compiled from the regex on first use and then reused; transient keeps Gson from writing or
     * reading it, and toString shows it as null until getPattern has run.
     */
    private transient Pattern pattern;

    public Pattern getPattern(){
        // A null regex makes Pattern.compile throw here.
        if(pattern==null)
            pattern = Pattern.compile(getRegex());
        return pattern;
    }

    public boolean evaluate(CharSequence input){
        return evaluate(input.toString());
    }

    /**
     * input must not be null, since its length is read.
     */
    public boolean evaluate(String input){
        if(!isVisible())
            return true;
        // Empty input passes for every subclass, so this check alone does not enforce isMandatory.
        if(input.length()==0)
            return true;
        return  evaluateSpecific(input);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean evaluateTriangleUp(CharSequence input){
        return evaluateTriangleUp(input.toString());
    }

    public boolean evaluateTriangleUp(String input){
        if(!isVisible())
            return true;
        if(input.length()==0)
            return true;
        return  evaluateSpecificTriangleUp(input);
    }

    public boolean evaluateSpecificTriangleUp(String input){
        try
        {
            // Passes only when the input parses to exactly 10: "10" gives true, "9" gives false,
            // and "ten" throws and gives false.
            return  Integer.parseInt(input)==10;
        }  catch (Exception e) {
            e.printStackTrace();
            return  false;
        }
    }

    public abstract boolean evaluateSpecific(String input) ;

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "Config{" +
                "mMandatory=" + mMandatory +
                ", mMax=" + mMax +
                ", mMin=" + mMin +
                ", mRegex='" + mRegex + '\'' +
                ", mType='" + mType + '\'' +
                ", mVisible=" + mVisible +
                ", errorMessage=" + errorMessage +
                ", pattern=" + pattern +
                '}';
    }
}
