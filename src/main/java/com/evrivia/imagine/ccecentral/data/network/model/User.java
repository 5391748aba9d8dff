/*
 * Holds one user record, parsed from JSON by Gson or passed between Android components in a
 * Parcel. Each JSON key is bound to a field through its SerializedName, and the plain getters and
 * setters read and write those fields directly. The Parcel constructor and writeToParcel must stay
 * in lockstep: both walk the same thirty-one fields in the same order, and CREATOR calls the
 * constructor to rebuild an instance. getLevelCode derives a 4, 5 or 6 from which level name
 * fields are filled.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.google.gson.annotations.SerializedName;

public class User implements Parcelable {

    /**
     * Int codes 0, 1 and 3, kept beside the int active field; nothing in this class compares
     * against them, and no constant has the value 2.
     */
    public static final int STATUS_DEACTIVATED = 0;
    public static final int STATUS_ACTIVATED = 1;
    public static final int STATUS_REJECTED = 3;

    /**
     * Field names differ from their JSON keys by the m prefix. Gson matches only the
     * SerializedName string, and the match is case-sensitive, so a field can be renamed freely,
     * but editing an annotation changes the key the server must send.
     */
    @SerializedName("aadharNumber")
    private String mAadharNumber;
    @SerializedName("active")
    private int mActive;
    @SerializedName("createdAt")
    private String mCreatedAt;
    @SerializedName("createdBy")
    private String mCreatedBy;
    @SerializedName("displayUserType")
    private String mDisplayUserType;
    @SerializedName("districtID")
    private String mDistrictID;
    @SerializedName("districtName")
    private String mDistrictName;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("entityID")
    private String mEntityID;
    @SerializedName("entityName")
    private String mEntityName;
    @SerializedName("level4")
    private String mLevel4;
    @SerializedName("level4ID")
    private String mLevel4ID;
    @SerializedName("level4Name")
    private String mLevel4Name;
    @SerializedName("level5")
    private String mLevel5;
    @SerializedName("level5ID")
    private String mLevel5ID;
    @SerializedName("level5Name")
    private String mLevel5Name;
    @SerializedName("level6")
    private String mLevel6;
    @SerializedName("level6ID")
    private String mLevel6ID;
    @SerializedName("level6Name")
    private String mLevel6Name;
    @SerializedName("levelID")
    private String mLevelID;
    @SerializedName("levelName")
    private String mLevelName;
    @SerializedName("mappingID")
    private String mMappingID;
    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("name")
    private String mName;
    @SerializedName("roleName")
    private String mRoleName;
    @SerializedName("roleRightsMasterID")
    private String mRoleRightsMasterID;
    @SerializedName("stateID")
    private String mStateID;
    @SerializedName("stateName")
    private String mStateName;
    @SerializedName("userID")
    private String mUserID;
    /**
     * The Java name and getter say designation, but the JSON key is organization, so
     * getDesignation returns whatever the server sends under organization.
     */
    @SerializedName("organization")
    private String designation;
    @SerializedName("level")
    private String level;

    /**
     * Rebuilds a User by reading values back in exactly the order writeToParcel wrote them. Parcel
     * values carry no names, so adding, removing or reordering a field in only one of the two
     * methods shifts every later value into the wrong field. mActive is the one int and must stay
     * second, read with readInt to match writeInt.
     */
    protected User(Parcel in) {
        mAadharNumber = in.readString();
        mActive = in.readInt();
        mCreatedAt = in.readString();
        mCreatedBy = in.readString();
        mDisplayUserType = in.readString();
        mDistrictID = in.readString();
        mDistrictName = in.readString();
        mEmail = in.readString();
        mEntityID = in.readString();
        mEntityName = in.readString();
        mLevel4 = in.readString();
        mLevel4ID = in.readString();
        mLevel4Name = in.readString();
        mLevel5 = in.readString();
        mLevel5ID = in.readString();
        mLevel5Name = in.readString();
        mLevel6 = in.readString();
        mLevel6ID = in.readString();
        mLevel6Name = in.readString();
        mLevelID = in.readString();
        mLevelName = in.readString();
        mMappingID = in.readString();
        mMobile = in.readString();
        mName = in.readString();
        mRoleName = in.readString();
        mRoleRightsMasterID = in.readString();
        mStateID = in.readString();
        mStateName = in.readString();
        mUserID = in.readString();
        designation = in.readString();
        level = in.readString();
    }

    /**
     * Writes every field in the order the Parcel constructor reads them, and ignores flags. Null
     * strings survive the trip, since Parcel.writeString accepts null and readString returns it as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAadharNumber);
        dest.writeInt(mActive);
        dest.writeString(mCreatedAt);
        dest.writeString(mCreatedBy);
        dest.writeString(mDisplayUserType);
        dest.writeString(mDistrictID);
        dest.writeString(mDistrictName);
        dest.writeString(mEmail);
        dest.writeString(mEntityID);
        dest.writeString(mEntityName);
        dest.writeString(mLevel4);
        dest.writeString(mLevel4ID);
        dest.writeString(mLevel4Name);
        dest.writeString(mLevel5);
        dest.writeString(mLevel5ID);
        dest.writeString(mLevel5Name);
        dest.writeString(mLevel6);
        dest.writeString(mLevel6ID);
        dest.writeString(mLevel6Name);
        dest.writeString(mLevelID);
        dest.writeString(mLevelName);
        dest.writeString(mMappingID);
        dest.writeString(mMobile);
        dest.writeString(mName);
        dest.writeString(mRoleName);
        dest.writeString(mRoleRightsMasterID);
        dest.writeString(mStateID);
        dest.writeString(mStateName);
        dest.writeString(mUserID);
        dest.writeString(designation);
        dest.writeString(level);
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable machinery looks up this public static CREATOR field by name to unparcel
     * a User. createFromParcel delegates to the protected constructor, and newArray only allocates
     * an array of nulls of the given size.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getAadharNumber() {
        return mAadharNumber;
    }

    public void setAadharNumber(String AadharNumber) {
        mAadharNumber = AadharNumber;
    }

    public int getActive() {
        return mActive;
    }

    public void setActive(int active) {
        mActive = active;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getCreatedBy() {
        return mCreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        mCreatedBy = createdBy;
    }

    public String getDisplayUserType() {
        return mDisplayUserType;
    }

    public void setDisplayUserType(String displayUserType) {
        mDisplayUserType = displayUserType;
    }

    public String getDistrictID() {
        return mDistrictID;
    }

    public void setDistrictID(String districtID) {
        mDistrictID = districtID;
    }

    public String getDistrictName() {
        return mDistrictName;
    }

    public void setDistrictName(String districtName) {
        mDistrictName = districtName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getEntityID() {
        return mEntityID;
    }

    public void setEntityID(String entityID) {
        mEntityID = entityID;
    }

    public String getEntityName() {
        return mEntityName;
    }

    public void setEntityName(String entityName) {
        mEntityName = entityName;
    }

    public String getLevel4() {
        return mLevel4;
    }

    public void setLevel4(String level4) {
        mLevel4 = level4;
    }

    public String getLevel4ID() {
        return mLevel4ID;
    }

    public void setLevel4ID(String level4ID) {
        mLevel4ID = level4ID;
    }

    public String getLevel4Name() {
        return mLevel4Name;
    }

    public void setLevel4Name(String level4Name) {
        mLevel4Name = level4Name;
    }

    public String getLevel5() {
        return mLevel5;
    }

    public void setLevel5(String level5) {
        mLevel5 = level5;
    }

    public String getLevel5ID() {
        return mLevel5ID;
    }

    public void setLevel5ID(String level5ID) {
        mLevel5ID = level5ID;
    }

    public String getLevel5Name() {
        return mLevel5Name;
    }

    public void setLevel5Name(String level5Name) {
        mLevel5Name = level5Name;
    }

    public String getLevel6() {
        return mLevel6;
    }

    public void setLevel6(String level6) {
        mLevel6 = level6;
    }

    public String getLevel6ID() {
        return mLevel6ID;
    }

    public void setLevel6ID(String level6ID) {
        mLevel6ID = level6ID;
    }

    public String getLevel6Name() {
        return mLevel6Name;
    }

    public void setLevel6Name(String level6Name) {
        mLevel6Name = level6Name;
    }

    public String getLevelID() {
        return mLevelID;
    }

    public void setLevelID(String levelID) {
        mLevelID = levelID;
    }

    public String getLevelName() {
        return mLevelName;
    }

    public void setLevelName(String levelName) {
        mLevelName = levelName;
    }

    public String getMappingID() {
        return mMappingID;
    }

    public void setMappingID(String mappingID) {
        mMappingID = mappingID;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getRoleName() {
        return mRoleName;
    }

    public void setRoleName(String roleName) {
        mRoleName = roleName;
    }

    public String getRoleRightsMasterID() {
        return mRoleRightsMasterID;
    }

    public void setRoleRightsMasterID(String roleRightsMasterID) {
        mRoleRightsMasterID = roleRightsMasterID;
    }

    public String getStateID() {
        return mStateID;
    }

    public void setStateID(String stateID) {
        mStateID = stateID;
    }

    public String getStateName() {
        return mStateName;
    }

    public void setStateName(String stateName) {
        mStateName = stateName;
    }

    public String getUserID() {
        return mUserID;
    }

    public void setUserID(String userID) {
        mUserID = userID;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    /**
     * level has a getter but no setter, so its value comes only from JSON or a Parcel;
     * getLevelCode does not read it.
     */
    public String getLevel() {
        return level;
    }

    /**
     * Derives a depth from the level name fields, deepest first: a non-empty level6Name gives 6,
     * otherwise a non-empty level5Name gives 5, otherwise 4. For example, an empty level6Name with
     * any non-empty level5Name gives 5. With both empty the result is 4, even if level4Name is
     * empty too, because level 4 is never checked. Emptiness is whatever CommonUtils.isEmpty
     * decides, and neither getLevel nor mLevelID takes part.
     */
    public int getLevelCode() {
        if (!CommonUtils.isEmpty(getLevel6Name())) {
            return 6;
        } else if (!CommonUtils.isEmpty(getLevel5Name())) {
            return 5;
        }
        return 4;
    }
}
