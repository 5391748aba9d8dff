/*
 * A Gson data model for one picking record: dry and green weights, per-tree fruit count, trees per
 * unit, a driage flag and ratio, a moisture percentage, a stage number, a weight unit and a list
 * of attached user details. Each field is bound by its @SerializedName key, so renaming a Java
 * field is harmless but changing a key string breaks the mapping in both directions. The class
 * holds no logic; values move in and out only through the paired getters and setters, and the
 * nested IcUserDetails type describes the entries of the list.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Picking {

    /**
     * Numeric and boolean fields here are primitives, so a key missing from the JSON leaves them
     * at 0, 0.0f or false, and a reader cannot tell an absent value from a real zero or false.
     */
    @SerializedName("dryWeight")
    private float dryWeight;
    @SerializedName("fruitCountPerTree")
    private int fruitCountPerTree;
    @SerializedName("dateOfDryWeight")
    private long dateOfDryWeight;
    @SerializedName("greenWeight")
    private float greenWeight;
    @SerializedName("hasDriage")
    private boolean hasDriage;
    @SerializedName("driageRatio")
    private float driageRatio;
    @SerializedName("driedAtField")
    private boolean driedAtField;
    @SerializedName("stage")
    private int stage;
    @SerializedName("treeCountPerUnit")
    private int treeCountPerUnit;

    @SerializedName("weightUnit")
    private String weightUnit;

    /**
     * Unlike the primitives, this list stays null when the key is absent; the getter and setter
     * hand over the same list reference without copying it, so changes made by a caller show up in
     * this object.
     */
    @SerializedName("icUserDetails")
    private List<IcUserDetails> icUserDetails;

    @SerializedName("moisturePercentage")
    private float moisturePercentage;


    public float getDriageRatio() {
        return driageRatio;
    }

    public void setDriageRatio(float driageRatio) {
        this.driageRatio = driageRatio;
    }

    public boolean getDriedAtField() {
        return driedAtField;
    }

    public void setDriedAtField(boolean driedAtField) {
        this.driedAtField = driedAtField;
    }

    /**
     * The stored value is a primitive boolean that is autoboxed on return, so this getter never
     * yields null even though its type is Boolean.
     */
    public Boolean getHasDriage() {
        return hasDriage;
    }

    /**
     * The argument is unboxed into a primitive field, so passing null throws a
     * NullPointerException; callers must pass true or false.
     */
    public void setHasDriage(Boolean hasDriage) {
        this.hasDriage = hasDriage;
    }

    public int getFruitCountPerTree() {
        return fruitCountPerTree;
    }

    public void setFruitCountPerTree(int fruitCountPerTree) {
        this.fruitCountPerTree = fruitCountPerTree;
    }

    public float getGreenWeight() {
        return greenWeight;
    }

    public void setGreenWeight(float greenWeight) {
        this.greenWeight = greenWeight;
    }

    public float getDryWeight() {
        return dryWeight;
    }

    public void setDryWeight(float dryWeight) {
        this.dryWeight = dryWeight;
    }

    public long getDateOfDryWeight() {
        return dateOfDryWeight;
    }

    public void setDateOfDryWeight(long dateOfDryWeight) {
        this.dateOfDryWeight = dateOfDryWeight;
    }

    public float getMoisturePercentage() {
        return moisturePercentage;
    }

    public void setMoisturePercentage(float moisturePercentage) {
        this.moisturePercentage = moisturePercentage;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getTreeCountPerUnit() {
        return treeCountPerUnit;
    }

    public void setTreeCountPerUnit(int treeCountPerUnit) {
        this.treeCountPerUnit = treeCountPerUnit;
    }

    public List<IcUserDetails> getIcUserDetails() {
        return icUserDetails;
    }

    public void setIcUserDetails(List<IcUserDetails> icUserDetails) {
        this.icUserDetails = icUserDetails;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    @SuppressWarnings("unused")
    public static class IcUserDetails {

        @SerializedName("icUserMobile")
        private String mIcUserMobile;
        @SerializedName("icUserName")
        private String mIcUserName;

        @SerializedName("reasonofAbsence")
        private String reasonofAbsence;

        /**
         * Boxed Integer rather than int, so unlike the primitive fields of Picking this stays null
         * when the key is missing, and callers must check for null before unboxing.
         */
        @SerializedName("randomNumberValidation")
        private Integer randomNumberValidation;


        public Integer getRandomNumberValidation() {
            return randomNumberValidation;
        }

        public void setRandomNumberValidation(Integer randomNumberValidation) {
            this.randomNumberValidation = randomNumberValidation;
        }

        public String getReasonofAbsence() {
            return reasonofAbsence;
        }

        public void setReasonofAbsence(String reasonofAbsence) {
            this.reasonofAbsence = reasonofAbsence;
        }

        public String getIcUserMobile() {
            return mIcUserMobile;
        }

        public void setIcUserMobile(String mIcUserMobile) {
            this.mIcUserMobile = mIcUserMobile;
        }

        public String getIcUserName() {
            return mIcUserName;
        }

        public void setIcUserName(String mIcUserName) {
            this.mIcUserName = mIcUserName;
        }
    }
}
