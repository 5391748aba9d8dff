/*
 * Wraps a list of crop ID strings and renders it in a bracketed text form through toString, which
 * is its only behavior beyond holding the list.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.evrivia.imagine.ccecentral.utils.CommonUtils;

import java.util.List;

public class CropIDs {

    private List<String> ids;

    public CropIDs(List<String> ids) {
        this.ids = ids;
    }

    /**
     * Joins the ids with a comma through CommonUtils.join and wraps the result in square brackets;
     * when join returns null, only the brackets "[]" are produced.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append('[');
        String string = CommonUtils.join(ids, ',');
        if(string!=null) stringBuilder.append(string);
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
