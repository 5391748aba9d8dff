/*
 * Builds the JSON search parameters with a fixed searchType of userName and a caller-supplied
 * searchValue, handing the same shared object to every getInstance caller.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class SearchParams {

    /**
     * The field is static, so Gson's default exclusion of static fields keeps it out of the
     * serialized JSON.
     */
    private static SearchParams searchParams;
    @SerializedName("searchType")
    private final String mSearchType = "userName";
    @SerializedName("searchValue")
    private String mSearchValue;

    public SearchParams() {
    }

    /**
     * The instance is created on the first call and then reused, and each call overwrites
     * mSearchValue, so a reference returned earlier also sees the newest value.
     */
    public static SearchParams getInstance(String searchValue) {
        if (searchParams == null) {
            searchParams = new SearchParams();
        }
        searchParams.mSearchValue = searchValue;
        return searchParams;
    }


}
