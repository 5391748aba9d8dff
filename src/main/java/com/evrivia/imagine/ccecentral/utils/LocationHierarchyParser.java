/*
 * Turns location hierarchy data from the network into a flat list of LocationHierarchyDB rows,
 * each holding its own ID, name, level number and parent ID. The nested form is walked depth-first
 * from its topmost present level, so each row is followed directly by the rows beneath it. A
 * matching set of count methods uses the same branching rules to size the list first. The flat
 * form maps each FlatLocation into up to four rows, one per named level from 4 to 7, linking each
 * row to the level above it.
 */
package com.evrivia.imagine.ccecentral.utils;

import com.evrivia.imagine.ccecentral.data.database.model.LocationHierarchyDB;
import com.evrivia.imagine.ccecentral.data.network.model.FlatLocation;
import com.evrivia.imagine.ccecentral.data.network.model.Hierarchy;
import com.evrivia.imagine.ccecentral.data.network.model.Level5;
import com.evrivia.imagine.ccecentral.data.network.model.Level6;
import com.evrivia.imagine.ccecentral.data.network.model.Level7;
import com.evrivia.imagine.ccecentral.data.network.model.LocationHierarchyData;
import com.evrivia.imagine.ccecentral.data.network.model.LocationHierarchyResponse;

import java.util.ArrayList;
import java.util.List;

public class LocationHierarchyParser {
    private static final String TAG = "LocationHierarchyParser";

    public static List<LocationHierarchyDB> parse(LocationHierarchyResponse location) {
        // A missing response or data block yields null, unlike a missing hierarchy below, which
        // yields an empty list.
        if (location == null || location.getData() == null) {
            return null;
        }
        LocationHierarchyData data = location.getData();
        Hierarchy hierarchy = data.getHierarchy();
        if (hierarchy == null) {
            return new ArrayList<>();
        }
        List<Level6> level6List = hierarchy.getLevel6();
        List<Level7> level7List = hierarchy.getLevel7();
        List<Level5> level5List = hierarchy.getLevel5();

        AppLogger.d(TAG, "getLocationCount: " + getLocationCount(location.getData().getHierarchy()));
        // The capacity comes from getLocationCount, which follows the same branches as the parse
        // methods and so equals the final size; it only presizes the list, so a mismatch would
        // cost a resize, not correctness.
        List<LocationHierarchyDB> locationHierarchyList =
                new ArrayList<>(getLocationCount(location.getData().getHierarchy()));
        // Only the topmost non-null list is walked: when level 5 is present, any top-level level 6
        // or level 7 lists are ignored. The response's parent level ID becomes the parent of the
        // top rows.
        if (level5List != null) {
            parseLevel5(locationHierarchyList, data.getParentLevelID(), level5List);
        } else if (level6List != null) {
            parseLevel6(locationHierarchyList, data.getParentLevelID(), level6List);
        } else if (level7List != null) {
            parseLevel7(locationHierarchyList, data.getParentLevelID(), level7List);
        }
        AppLogger.d(TAG, "locationHierarchyList: " + locationHierarchyList.size());
        return locationHierarchyList;
    }

    /**
     * Counts the rows parse will produce, choosing the top list in the same order of precedence as
     * parse.
     */
    private static int getLocationCount(Hierarchy hierarchy) {
        if (hierarchy == null) {
            return 0;
        }
        List<Level6> level6List = hierarchy.getLevel6();
        List<Level7> level7List = hierarchy.getLevel7();
        List<Level5> level5List = hierarchy.getLevel5();
        if (level5List != null) {
            return countLevel5(level5List);
        } else if (level6List != null) {
            return countLevel6(level6List);
        } else if (level7List != null) {
            return countLevel7(level7List);
        }
        return 0;
    }

    /**
     * Each level 5 counts itself plus either its level 6 subtree or, when that is null, its level
     * 7 list. Example: a level 5 with two level 6 entries holding three level 7 each counts 1 + 2
     * + 6 = 9, and one with null level 6 and four level 7 counts 1 + 4 = 5, for 14 in all.
     */
    private static int countLevel5(List<Level5> level5List) {
        int count = 0;
        if (level5List == null) {
            return 0;
        }
        for (Level5 l5 : level5List) {
            count++;
            // A non-null but empty level 6 list still takes this branch, so its level 7 list is
            // not counted, matching parseLevel5.
            if (l5.getLevel6() != null) {
                count += countLevel6(l5.getLevel6());
            } else {
                count += countLevel7(l5.getLevel7());
            }
        }
        return count;
    }

    private static int countLevel6(List<Level6> level6List) {
        int count = 0;
        if (level6List == null) {
            return 0;
        }

        for (Level6 l6 : level6List) {
            count++;
            count += countLevel7(l6.getLevel7());
        }
        return count;
    }

    private static int countLevel7(List<Level7> level7List) {
        return level7List == null ? 0 : level7List.size();
    }

    /**
     * Adds each level 5 row and then, before the next sibling, all rows under it, with the level 5
     * ID as their parent; children come from level 6 when that list is non-null, otherwise from
     * level 7.
     */
    private static void parseLevel5(List<LocationHierarchyDB> locationHierarchyList,
                                    String parentID, List<Level5> level5List) {
        if (level5List == null || level5List.size() <= 0) {
            return;
        }
        for (Level5 l5 : level5List) {
            locationHierarchyList.add(getLocationHierarchyDBObject(
                    parentID, l5.getLevel5ID(), l5.getLevel5Name(), 5));
            if (l5.getLevel6() != null) {
                parseLevel6(locationHierarchyList,
                        l5.getLevel5ID(), l5.getLevel6());
            } else {
                parseLevel7(locationHierarchyList,
                        l5.getLevel5ID(), l5.getLevel7());
            }
        }

    }


    private static void parseLevel6(List<LocationHierarchyDB> locationHierarchyList,
                                    String parentID, List<Level6> level6List) {
        if (level6List == null || level6List.size() <= 0) {
            return;
        }
        for (Level6 l6 : level6List) {
            locationHierarchyList.add(getLocationHierarchyDBObject(
                    parentID, l6.getLevel6ID(), l6.getLevel6Name(), 6));
            // Level 7 rows hang directly under the level 6 entry that holds them.
            parseLevel7(locationHierarchyList, l6.getLevel6ID(), l6.getLevel7());
        }
    }

    private static void parseLevel7(List<LocationHierarchyDB> locationHierarchyList,
                                    String parentID, List<Level7> level7List) {
        if (level7List == null || level7List.size() <= 0) {
            return;
        }
        for (Level7 l7 : level7List) {
            locationHierarchyList.add(getLocationHierarchyDBObject(parentID, l7.getLevel7ID(),
                    l7.getLevel7Name(), 7));
        }
    }

    /**
     * Builds one row through setters; the level number is the only field not taken from the source
     * objects.
     */
    private static LocationHierarchyDB getLocationHierarchyDBObject(String parentID, String id,
                                                                    String levelName, int level) {
        LocationHierarchyDB locationHierarchy = new LocationHierarchyDB();
        locationHierarchy.setId(id);
        locationHierarchy.setName(levelName);
        locationHierarchy.setLevel(level);
        locationHierarchy.setParentId(parentID);
        return locationHierarchy;
    }

    /**
     * Maps flat rows one by one in input order; null input returns null and an empty list returns
     * an empty list. Nothing is deduplicated, so a level 4 or 5 shared by several flat rows is
     * emitted once per row.
     */
    public static List<LocationHierarchyDB> parse(List<FlatLocation> locations,
                                                  String parentId) {
        if (locations == null) {
            return null;
        }
        List<LocationHierarchyDB> locationHierarchyDBList = new ArrayList<>();
        for (FlatLocation location : locations) {
            mapTodbAndAdd(locationHierarchyDBList, location, parentId);
        }
        return locationHierarchyDBList;
    }

    /**
     * A level is emitted only when its name is non-empty per CommonUtils.isEmpty; its parent is
     * the ID of the level directly above (level 4 points to level 3), and the caller's parentId
     * goes in as the last constructor argument.
     */
    private static void mapTodbAndAdd(List<LocationHierarchyDB> locationHierarchyDBList,
                                      FlatLocation location,
                                      String parentId) {
        if (!CommonUtils.isEmpty(location.getLevel4Name())) {
            LocationHierarchyDB locationHierarchyDB = new LocationHierarchyDB(
                    location.getLevel4ID(),
                    location.getLevel4Name(),
                    4,
                    location.getLevel3ID(),
                    parentId);
            locationHierarchyDBList.add(locationHierarchyDB);
        }

        if (!CommonUtils.isEmpty(location.getLevel5Name())) {
            LocationHierarchyDB locationHierarchyDB = new LocationHierarchyDB(
                    location.getLevel5ID(),
                    location.getLevel5Name(),
                    5,
                    location.getLevel4ID(),
                    parentId);
            locationHierarchyDBList.add(locationHierarchyDB);
        }

        if (!CommonUtils.isEmpty(location.getLevel6Name())) {
            LocationHierarchyDB locationHierarchyDB = new LocationHierarchyDB(
                    location.getLevel6ID(),
                    location.getLevel6Name(),
                    6,
                    location.getLevel5ID(),
                    parentId);
            locationHierarchyDBList.add(locationHierarchyDB);
        }

        if (!CommonUtils.isEmpty(location.getLevel7Name())) {
            LocationHierarchyDB locationHierarchyDB;
            // With no level 6 ID, the level 7 row is attached to the level 5 ID instead, skipping
            // the absent level.
            if (!CommonUtils.isEmpty(location.getLevel6ID())) {
                locationHierarchyDB = new LocationHierarchyDB(
                        location.getLevel7ID(),
                        location.getLevel7Name(),
                        7,
                        location.getLevel6ID(),
                        parentId);
            } else {
                locationHierarchyDB = new LocationHierarchyDB(
                        location.getLevel7ID(),
                        location.getLevel7Name(),
                        7,
                        location.getLevel5ID(),
                        parentId);
            }
            locationHierarchyDBList.add(locationHierarchyDB);
        }
    }
}
