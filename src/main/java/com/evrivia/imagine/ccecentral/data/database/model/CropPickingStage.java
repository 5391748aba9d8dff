/*
 * Holds one picking stage's measurements and the people details recorded for it, and lets Android
 * pass it between components as a Parcelable. writeToParcel flattens the fields in a fixed order,
 * and the Parcel constructor, called through CREATOR, reads them back in exactly that order. A
 * Parcel carries no field names, so inserting, removing or reordering a field on one side without
 * the other shifts every later read onto the wrong value. id is the only nullable numeric field,
 * so it travels with a presence byte.
 */
package com.evrivia.imagine.ccecentral.data.database.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CropPickingStage implements Parcelable {
    /**
     * Boxed so it can be null; the parcel format writes a presence byte ahead of it.
     */
    private Long id;

    private int stage;

    private boolean driage;

    /**
     * A primitive float, unlike CropData's Double, so an unset ratio is 0 rather than null.
     */
    private float driageRatio;

    private boolean driedAtField;


    private float greenWeight;

    private float dryWeight;

    /**
     * Kept as a String; its format is not checked anywhere in this class.
     */
    private String dryWeightDate;

    private float moisturePercentage;

    private int fruits;

    private int trees;

    private boolean morePicking;

    private String otp;

    private String otpOtherPlaces;

    private String agentName;

    private String agentNameOtherPlaces;


    private String agentMobile;

    private String agentMobileOtherPlaces;

    private String absenceReason;

    private String absenceReasonOtherPlaces;

    private String weightUnitKey;

    /**
     * Primitive long, so it defaults to 0 and is written to the parcel without a presence byte.
     */
    private long formId;


    /**
     * Parameter order differs from the parcel order: formId comes before the strings, and the four
     * local otp, agentName, agentMobile and absenceReason values come before their four
     * OtherPlaces counterparts, whereas the parcel interleaves each with its OtherPlaces pair. All
     * eight are Strings, so swapping arguments at a call site compiles but mixes the fields.
     */
    public CropPickingStage(Long id, int stage, boolean driage, float driageRatio, boolean driedAtField, float greenWeight, float dryWeight, String dryWeightDate, float moisturePercentage, int fruits, int trees, boolean morePicking, long formId, String otp, String agentName, String agentMobile, String absenceReason, String otpOtherPlaces, String agentNameOtherPlaces, String agentMobileOtherPlaces, String absenceReasonOtherPlaces, String weightUnitKey) {
        this.id = id;
        this.stage = stage;
        this.driage = driage;
        this.driageRatio = driageRatio;
        this.driedAtField = driedAtField;
        this.greenWeight = greenWeight;
        this.dryWeight = dryWeight;
        this.dryWeightDate = dryWeightDate;
        this.moisturePercentage = moisturePercentage;
        this.fruits = fruits;
        this.trees = trees;
        this.morePicking = morePicking;
        this.formId = formId;
        this.otp = otp;
        this.agentName = agentName;
        this.agentMobile = agentMobile;
        this.absenceReason = absenceReason;
        this.otpOtherPlaces = otpOtherPlaces;
        this.agentNameOtherPlaces = agentNameOtherPlaces;
        this.agentMobileOtherPlaces = agentMobileOtherPlaces;
        this.absenceReasonOtherPlaces = absenceReasonOtherPlaces;
        this.weightUnitKey = weightUnitKey;
    }

    /**
     * Leaves id and every String null and every number and flag zero or false.
     */
    public CropPickingStage() {
    }

    /**
     * Called through CREATOR.createFromParcel; the read sequence must match writeToParcel step for
     * step.
     */
    protected CropPickingStage(Parcel in) {
        // A 0 byte means writeToParcel found id null and wrote no long after it, and reading a
        // long anyway would consume the next fields' bytes. For id 42 the stream holds byte 1,
        // then 42, and the next readInt yields stage.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        stage = in.readInt();
        // Booleans travel as single bytes; any nonzero byte reads as true, matching the 1 or 0
        // written.
        driage = in.readByte() != 0;
        driageRatio = in.readFloat();
        driedAtField = in.readByte() != 0;
        greenWeight = in.readFloat();
        dryWeight = in.readFloat();
        dryWeightDate = in.readString();
        moisturePercentage = in.readFloat();
        fruits = in.readInt();
        trees = in.readInt();
        morePicking = in.readByte() != 0;
        formId = in.readLong();
        otp = in.readString();
        otpOtherPlaces = in.readString();
        agentName = in.readString();
        agentNameOtherPlaces = in.readString();
        agentMobile = in.readString();
        agentMobileOtherPlaces = in.readString();
        absenceReason = in.readString();
        absenceReasonOtherPlaces = in.readString();
        weightUnitKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker byte lets the reader tell a null id from 0, which writeLong alone cannot
        // express.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeInt(stage);
        dest.writeByte((byte) (driage ? 1 : 0));
        dest.writeFloat(driageRatio);
        dest.writeByte((byte) (driedAtField ? 1 : 0));
        dest.writeFloat(greenWeight);
        dest.writeFloat(dryWeight);
        dest.writeString(dryWeightDate);
        dest.writeFloat(moisturePercentage);
        dest.writeInt(fruits);
        dest.writeInt(trees);
        dest.writeByte((byte) (morePicking ? 1 : 0));
        // The string fields follow formId; each may be null, which readString returns as null.
        dest.writeLong(formId);
        dest.writeString(otp);
        dest.writeString(otpOtherPlaces);
        dest.writeString(agentName);
        dest.writeString(agentNameOtherPlaces);
        dest.writeString(agentMobile);
        dest.writeString(agentMobileOtherPlaces);
        dest.writeString(absenceReason);
        dest.writeString(absenceReasonOtherPlaces);
        dest.writeString(weightUnitKey);
    }

    /**
     * Parcelable requires a static field with exactly this name; Android looks it up to rebuild
     * instances and arrays when unparcelling.
     */
    public static final Creator<CropPickingStage> CREATOR = new Creator<CropPickingStage>() {
        @Override
        public CropPickingStage createFromParcel(Parcel in) {
            return new CropPickingStage(in);
        }

        @Override
        public CropPickingStage[] newArray(int size) {
            // Only allocates; every slot stays null until filled.
            return new CropPickingStage[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public boolean getDriage() {
        return driage;
    }

    public void setDriage(boolean driage) {
        this.driage = driage;
    }

    public boolean getDriedAtField() {
        return driedAtField;
    }

    public void setDriedAtField(boolean driedAtField) {
        this.driedAtField = driedAtField;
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

    public float getMoisturePercentage() {
        return moisturePercentage;
    }

    public void setMoisturePercentage(float moisturePercentage) {
        this.moisturePercentage = moisturePercentage;
    }

    public int getFruits() {
        return fruits;
    }

    public void setFruits(int fruits) {
        this.fruits = fruits;
    }

    public int getTrees() {
        return trees;
    }

    public void setTrees(int trees) {
        this.trees = trees;
    }

    public boolean getMorePicking() {
        return morePicking;
    }

    public void setMorePicking(boolean morePicking) {
        this.morePicking = morePicking;
    }

    public long getFormId() {
        return formId;
    }

    public void setFormId(long formId) {
        this.formId = formId;
    }

    public float getDriageRatio() {
        return driageRatio;
    }

    public void setDriageRatio(float driageRatio) {
        this.driageRatio = driageRatio;
    }

    public String getDryWeightDate() {
        return dryWeightDate;
    }

    public void setDryWeightDate(String dryWeightDate) {
        this.dryWeightDate = dryWeightDate;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public String getOtpOtherPlaces() {
        return otpOtherPlaces;
    }

    public void setOtpOtherPlaces(String otpOtherPlaces) {
        this.otpOtherPlaces = otpOtherPlaces;
    }

    public String getAgentNameOtherPlaces() {
        return agentNameOtherPlaces;
    }

    public void setAgentNameOtherPlaces(String agentNameOtherPlaces) {
        this.agentNameOtherPlaces = agentNameOtherPlaces;
    }

    public String getAgentMobileOtherPlaces() {
        return agentMobileOtherPlaces;
    }

    public void setAgentMobileOtherPlaces(String agentMobileOtherPlaces) {
        this.agentMobileOtherPlaces = agentMobileOtherPlaces;
    }

    public String getAbsenceReason() {
        return absenceReason;
    }

    public void setAbsenceReason(String absenceReason) {
        this.absenceReason = absenceReason;
    }

    public String getAbsenceReasonOtherPlaces() {
        return absenceReasonOtherPlaces;
    }

    public void setAbsenceReasonOtherPlaces(String absenceReasonOtherPlaces) {
        this.absenceReasonOtherPlaces = absenceReasonOtherPlaces;
    }

    public String getWeightUnitKey() {
        return weightUnitKey;
    }

    public void setWeightUnitKey(String weightUnitKey) {
        this.weightUnitKey = weightUnitKey;
    }
}
