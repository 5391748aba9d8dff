package com.evrivia.imagine.ccecentral.data.database.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A number reserved for building an experiment number; used is set once a form has taken it.
 */
@Entity
public class ExperimentId {

    @Id
    private long id;
    private boolean used;

    @Generated
    public ExperimentId(long id, boolean used) {
        this.id = id;
        this.used = used;
    }

    @Generated
    public ExperimentId() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean getUsed() {
        return this.used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
