/*
 * Helpers for the location multi-select used while registering. mapToCheckableLocation turns a
 * LocationResponse into unchecked CheckableLocation rows. createDataForMultiPicker turns those
 * rows into label and check arrays, and applyCheckStates writes the chosen states back.
 * generateMultiSelectText, checkLocationSelected and populateLevelIds read the checked rows for
 * display text, for validation and for the list of ids. checkEmpty and errorMsg report a missing
 * selection as an EvaluationFailedException, and PostData bundles the registration choices.
 */
package com.evrivia.imagine.ccecentral.userInterface.register;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.network.model.Location;
import com.evrivia.imagine.ccecentral.data.network.model.LocationResponse;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RegisterUtils {

    /**
     * Joins the names of checked rows with ", ": with A checked, B unchecked and C checked the
     * result is "A, C".
     */
    public static String generateMultiSelectText(List<CheckableLocation> locations) {

        StringBuilder builder = new StringBuilder();

        for (CheckableLocation location : locations) {
            if (location.isChecked()) {
                builder.append(location.getName());
                builder.append(", ");
            }
        }

        // Returns null, not "", when nothing is checked. A checked row with an empty name still
        // appends the separator, so that case ends as "" instead.
        if (builder.length() == 0) {
            return null;
        }
        // Each checked name appends a trailing ", ", so deleting the last two characters removes
        // only the final separator.
        builder.delete(builder.length() - 2, builder.length());

        return builder.toString();
    }

    /**
     * Changes the given rows in place and returns the same list. checkedItems needs at least
     * locations.size() entries, and position i sets the row at position i.
     */
    public static List<CheckableLocation> applyCheckStates(List<CheckableLocation> locations, boolean[] checkedItems) {

        for (int i = 0; i < locations.size(); i++) {
            locations.get(i).setChecked(checkedItems[i]);
        }

        return locations;
    }

    /**
     * Rows with a null name are left out of both arrays, so labels and flags stay at matching
     * indexes. For example, [A checked, null name, C unchecked] gives ["A", "C"] and [true,
     * false].
     */
    public static Pair<CharSequence[], boolean[]> createDataForMultiPicker(List<CheckableLocation> locations) {
        List<CharSequence> items = new ArrayList<>();
        List<Boolean> checkedItems = new ArrayList<>();
        for (CheckableLocation location : locations) {
            if (location.getName() != null) {
                items.add(location.getName());
                checkedItems.add(location.isChecked());
            }
        }

        CharSequence[] _items = items.toArray(new CharSequence[items.size()]);
        boolean[] _checkedItems = CommonUtils.toArray(checkedItems);

        return Pair.create(_items, _checkedItems);
    }

    /**
     * Appends the ids of checked rows without clearing levelIds first, so calling it twice with
     * the same rows adds the ids twice.
     */
    public static void populateLevelIds(ArrayList<String> levelIds, List<CheckableLocation> locations) throws EvaluationFailedException {
        for (CheckableLocation l : locations) {
            if (l.isChecked()) {
                levelIds.add(l.getId());
            }
        }
    }

    /**
     * Drops every location whose id is already in previousSelections; a null previousSelections
     * keeps all of them. New rows start unchecked.
     */
    public static List<CheckableLocation> mapToCheckableLocation(LocationResponse levels, List<String> previousSelections) {
        List<CheckableLocation> checkableLocations = new ArrayList<>(levels.getData().getHierarchy().size());
        // Copying the selections into a HashSet makes each contains check in the loop constant
        // time.
        Set<String> _previousSelectionList = previousSelections == null ? null : new HashSet<>(previousSelections);

        for (Location location : levels.getData().getHierarchy()) {
            if (_previousSelectionList != null && _previousSelectionList.contains(location.getId()))
                continue;
            CheckableLocation checkableLocation = new CheckableLocation();
            // The location's labels text becomes the row's display name.
            checkableLocation.setName(location.getLabels());
            checkableLocation.setId(location.getId());
            checkableLocations.add(checkableLocation);
        }
        return checkableLocations;
    }

    public static boolean checkLocationSelected(List<CheckableLocation> locations) {
        // A null list counts as nothing selected.
        if (locations == null) return false;
        for (CheckableLocation checkableLocation : locations) {
            if (checkableLocation.isChecked())
                return true;
        }
        return false;
    }

    public static void checkEmpty(ArrayList<String> levelIds, String s) throws EvaluationFailedException {
        if (levelIds.isEmpty()) {
            // The message resource gets s as its argument, naming the kind of item that must be
            // picked.
            throw new EvaluationFailedException(R.string.please_select_at_least_one_s, s);

        }
    }

    public static void errorMsg(String s) throws EvaluationFailedException {
        // Always throws, using the same message as checkEmpty, without checking any list.
        throw new EvaluationFailedException(R.string.please_select_at_least_one_s, s);

    }


    /**
     * One selectable row: an id, a display name and a checked flag. The flag is false until set.
     */
    public static class CheckableLocation {
        private boolean checked;
        private String Id;
        private String name;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


    /**
     * Registration choices bundled together. Only the two department fields can be changed after
     * construction, and levelIds is stored as the same list the caller passed, so later changes to
     * that list show up here.
     */
    public static class PostData {
        private String level;
        private ArrayList<String> levelIds;
        private String userTypeId;
        private boolean isPrimaryWorker;
        private String designation;
        private String level4ID;
        private String level5ID;

        @Override
        public String toString() {
            // Prints every field, including the department fields declared after this method.
            return "PostData{" +
                    "level='" + level + '\'' +
                    ", levelIds=" + levelIds +
                    ", userTypeId='" + userTypeId + '\'' +
                    ", isPrimaryWorker=" + isPrimaryWorker +
                    ", designation='" + designation + '\'' +
                    ", level4ID='" + level4ID + '\'' +
                    ", level5ID='" + level5ID + '\'' +
                    ", departmentId='" + departmentId + '\'' +
                    ", departmentName='" + departmentName + '\'' +
                    '}';
        }

        private String departmentId,departmentName;

        public PostData(String level, ArrayList<String> levelIds, String userTypeId, boolean isPrimaryWorker, String designation,
                        String level4ID, String level5ID,String departmentId,String departmentName) {
            this.level = level;
            this.levelIds = levelIds;
            this.userTypeId = userTypeId;
            this.isPrimaryWorker = isPrimaryWorker;
            this.designation = designation;
            this.level4ID = level4ID;
            this.level5ID = level5ID;
            this.departmentId = departmentId;
            this.departmentName = departmentName;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getLevel() {
            return level;
        }

        public ArrayList<String> getLevelIds() {
            return levelIds;
        }

        public String getUserTypeId() {
            return userTypeId;
        }

        public boolean isPrimaryWorker() {
            return isPrimaryWorker;
        }

        public String getDesignation() {
            return designation;
        }

        public String getLevel4ID() {
            return level4ID;
        }

        public String getLevel5ID() {
            return level5ID;
        }
    }
}
