package com.evrivia.imagine.ccecentral.data.database.model;

import com.evrivia.imagine.ccecentral.data.network.model.StateData;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.Transient;

/**
 * One location of the user's hierarchy (levels 2 to 7) with the id of its parent location.
 */
@Entity(
        nameInDb = "LOCATION_HIERARCHY",
        indexes = {
                @Index(value = "id,parentId,userId", name = "IDX_LOCATION_HIERARCHY_ID_PARENT_ID_USER_ID", unique = true)
        }
)
public class LocationHierarchyDB {

    private String id;
    private String name;
    private int level;
    private String parentId;
    private String userId;

    /** The login's state data this root location was built from; not stored. */
    @Transient
    private StateData stateData;

    @Generated
    public LocationHierarchyDB(String id, String name, int level, String parentId, String userId) {
        this.id = id;
        this.name = name;
        this.level = level;
        this.parentId = parentId;
        this.userId = userId;
    }

    @Generated
    public LocationHierarchyDB() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getParentId() {
        return this.parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public StateData getStateData() {
        return this.stateData;
    }

    public void setStateData(StateData stateData) {
        this.stateData = stateData;
    }
}
