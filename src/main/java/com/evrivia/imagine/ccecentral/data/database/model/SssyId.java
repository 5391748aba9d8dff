package com.evrivia.imagine.ccecentral.data.database.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.Property;

import java.util.Comparator;

/**
 * A season scheme (sssyID) of the user, with the labels of location levels 3 to 7; one per user is the default.
 */
@Entity(
        nameInDb = "SSSY_ID",
        indexes = {
                @Index(value = "id,userId", name = "IDX_SSSY_ID_ID_USER_ID", unique = true)
        }
)
public class SssyId {

    /**
     * Orders by characters 6 and 7 of the id (the year), compared as text, like
     * SeasonSchemeData.YearComparator.
     */
    public static Comparator<SssyId> YearComparator = new Comparator<SssyId>() {
        @Override
        public int compare(SssyId first, SssyId second) {
            return first.getId().substring(6, 8).compareTo(second.getId().substring(6, 8));
        }
    };

    private String id;
    @Property(nameInDb = "DEFAULT")
    private boolean isDefault;
    private String seasonName;
    @Property(nameInDb = "LEVEL_3")
    private String level3;
    @Property(nameInDb = "LEVEL_4")
    private String level4;
    @Property(nameInDb = "LEVEL_5")
    private String level5;
    @Property(nameInDb = "LEVEL_6")
    private String level6;
    @Property(nameInDb = "LEVEL_7")
    private String level7;
    private String userId;

    @Generated
    public SssyId(String id, boolean isDefault, String seasonName, String level3, String level4, String level5, String level6, String level7, String userId) {
        this.id = id;
        this.isDefault = isDefault;
        this.seasonName = seasonName;
        this.level3 = level3;
        this.level4 = level4;
        this.level5 = level5;
        this.level6 = level6;
        this.level7 = level7;
        this.userId = userId;
    }

    @Generated
    public SssyId() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getIsDefault() {
        return this.isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getSeasonName() {
        return this.seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public String getLevel3() {
        return this.level3;
    }

    public void setLevel3(String level3) {
        this.level3 = level3;
    }

    public String getLevel4() {
        return this.level4;
    }

    public void setLevel4(String level4) {
        this.level4 = level4;
    }

    public String getLevel5() {
        return this.level5;
    }

    public void setLevel5(String level5) {
        this.level5 = level5;
    }

    public String getLevel6() {
        return this.level6;
    }

    public void setLevel6(String level6) {
        this.level6 = level6;
    }

    public String getLevel7() {
        return this.level7;
    }

    public void setLevel7(String level7) {
        this.level7 = level7;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
