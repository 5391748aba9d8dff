/*
 * A static helper class for the app's screens, covering string and date formatting, map-to-list
 * conversion for spinner pickers, checks on CCE form crop stages, selection by sssyId, and small
 * view tweaks. Picker data flows from createSortedOptionsList, which gives display names ordered
 * by value, to getSelectedPickerPosition, which maps a field key to its display name and locates
 * it with getIndex. sssyId selection uses fixed character slices of the id: getSeasonMatcher and
 * getYearMatcher build two-character matchers, and the match* helpers compare them against chars
 * 2–4 and 6–8. The Rx methods wrap this logic in Single or Completable so that it runs only at
 * subscription. The only shared state is static: one date format, two comparators and the OTP
 * regex.
 */
package com.evrivia.imagine.ccecentral.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.CropPickingStage;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.data.network.model.SeasonSchemeData;
import com.evrivia.imagine.ccecentral.data.network.model.StateData;
import com.evrivia.imagine.ccecentral.userInterface.base.DefaultSpinnerAdapter;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommonUtils {

    private static final String TAG = "CommonUtils";

    private static final String PLAY_STORE_PACKAGE_NAME = "com.android.vending";

    /**
     * Pattern used to find the Otp in an incoming message
     */
    private static Pattern otpPattern = Pattern.compile("(\\d{6})");

    /**
     * Shared static format used by parseBugDate. The trailing Z is quoted, so it is matched as a
     * literal character and the text is read in the device's default time zone.
     */
    private static SimpleDateFormat bugDateFormat =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

    /**
     * Orders entries by value in natural, case-sensitive String order (for example "Z" sorts
     * before "a"); a null value throws NullPointerException during sorting.
     */
    private static Comparator<Map.Entry<String, String>> pickerComparator =
            new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {

                    return o1.getValue().compareTo(o2.getValue());
                }
            };

    /**
     * Orders entries by key in plain lexicographic order, so "10" sorts before "2"; keys must be
     * non-null.
     */
    private static Comparator<Map.Entry<String, String>> keyComparator =
            new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {

                    return o1.getKey().compareTo(o2.getKey());
                }
            };

    private CommonUtils() {
        // This utility class is not publicly instantiable
    }

    static long parseBugDate(String date) throws ParseException {
        return bugDateFormat.parse(date).getTime();
    }

    /**
     * Looks up the installer of the fixed release package name rather than the running context's
     * package. Any exception, such as the package not being installed, makes the method return
     * false.
     */
    public static boolean isInstalledFromGooglePlay(Context context) {

        try {
            String installerPackageName = context.getPackageManager().getInstallerPackageName("com.evrivia.imagine.ccecentral.release");

            AppLogger.d(TAG, "installationSource " + installerPackageName);

            return PLAY_STORE_PACKAGE_NAME.equals(installerPackageName);
        } catch (Exception ex) {
        }

        return false;
    }

    /**
     * Returns the keys ordered by their values, so the display order follows the labels. For
     * example, {"a":"Zeta","b":"Alpha"} gives ["b","a"]. An empty map gives an empty list.
     */
    public static ArrayList<String> createSortedOptionsList(Map<String, String> map) {

        List<Map.Entry<String, String>> entryList = new ArrayList<>(map.size());

        entryList.addAll(map.entrySet());

        Collections.sort(entryList, pickerComparator);

        ArrayList<String> optionList = new ArrayList<>(entryList.size());

        for (Map.Entry<String, String> entry : entryList) {

            optionList.add(entry.getKey());
        }

        return optionList;
    }

    /**
     * Returns the values ordered by their keys and silently drops entries whose value is null. For
     * example, {"2":"x","1":"y","3":null} gives ["y","x"].
     */
    public static List<String> createValuesList(Map<String, String> map) {

        List<Map.Entry<String, String>> entryList = new ArrayList<>(map.size());

        entryList.addAll(map.entrySet());

        Collections.sort(entryList, keyComparator);

        ArrayList<String> optionList = new ArrayList<>(entryList.size());

        for (Map.Entry<String, String> entry : entryList) {

            if (entry.getValue() != null)
                optionList.add(entry.getValue());
        }

        return optionList;
    }

    /**
     * Returns a dialog that is already showing and cannot be cancelled by back or by an outside
     * touch, so the caller must dismiss it.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        // show() runs before setContentView, so the custom layout replaces the content
        // ProgressDialog builds when shown. The transparent window background leaves only that
        // layout visible.
        progressDialog.show();
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    /**
     * Despite the parameter name, the parts are read as day-month-year. For example, "15-08-2021"
     * sets year 2021, month 7 (Calendar months are zero-based) and day 15. The time-of-day fields
     * are kept.
     */
    public static void setDate(Calendar calendar, String yyyymmdd) {

        try {
            String[] temp = yyyymmdd.split("-");

            AppLogger.d(TAG, yyyymmdd);

            // Fewer than three dash-separated parts leaves the calendar untouched. All three
            // parses run before set() is called, so a non-numeric part throws before any field
            // changes, and the exception is only printed.
            if (temp.length >= 3) {

                calendar.set(Integer.parseInt(temp[2]), Integer.parseInt(temp[1]) - 1, Integer.parseInt(temp[0]));
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Colors only the first occurrence of each non-empty part. For example, text "12 of 12" with
     * part "12" spans indices 0–2 only. Returns null when the text is blank or no parts are given,
     * and returns an uncolored SpannableString when none of the parts are found.
     */
    public static CharSequence getForegroundSpan(String text, int color, String... spannableTexts) {

        if (isEmpty(text) || spannableTexts.length == 0) {

            return null;
        } else {

            SpannableString spannableString = new SpannableString(text);

            for (String spannableText : spannableTexts) {

                if (isEmpty(spannableText)) {
                    continue;
                }
                int index = text.indexOf(spannableText);
                if (index != -1) {

                    applyForegroundSpan(spannableString, index, spannableText.length(), color);
                }
            }

            return spannableString;
        }
    }

    private static void applyForegroundSpan(SpannableString spannableString, int startIndex, int length, int color) {

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

        // The end index is exclusive, and EXCLUSIVE_EXCLUSIVE keeps text inserted later at either
        // edge outside the color.
        spannableString.setSpan(colorSpan, startIndex, startIndex + length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Reads the ANDROID_ID secure setting through the content resolver.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Turns null into an empty string so callers can put the result straight into text fields;
     * otherwise it gives the decimal form, for example 42L becomes "42".
     */
    public static String parseLong(Long id) {
        if (id == null) {
            return "";
        }
        return String.valueOf(id);
    }

    /**
     * Swaps keys and values into a new HashMap. When two keys share a value, the key iterated last
     * wins, so the result can be smaller than the input.
     */
    public static <V, K> Map<V, K> invert(Map<K, V> map) {

        Map<V, K> inv = new HashMap<V, K>();

        for (Map.Entry<K, V> entry : map.entrySet()) {

            inv.put(entry.getValue(), entry.getKey());
        }

        return inv;
    }

    public static boolean isEmailValid(String email) {

        String EMAIL_ADDRESS_PATTERN
                = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*"
                + "(\\.[A-Za-z]{2,})$";

        return Pattern.compile(EMAIL_ADDRESS_PATTERN).matcher(email).matches();
    }

    public static String loadJSONFromAsset(Context context, String filePath) throws IOException {

        // The whole asset is read into a buffer sized from available() and decoded as UTF-8.
        InputStream inputStream = context.getAssets().open(filePath);

        byte[] buffer = new byte[inputStream.available()];
        inputStream.read(buffer);
        inputStream.close();
        return new String(buffer, "UTF-8");
    }


    /**
     * Creates the destination's parent directories and the empty file first when the destination
     * does not exist, then streams the bytes in 1 KB chunks.
     */
    static void copy(File srcFile, File dstFile) throws IOException {

        try {

            AppLogger.d("copying image to public directory...");

            AppLogger.d("Image source: " + srcFile.getAbsolutePath());
            AppLogger.d("Image Destination: " + dstFile.getAbsolutePath());

            if (!dstFile.exists()) {


                AppLogger.d("mkdirs: " + dstFile.getParentFile().mkdirs());

                dstFile.createNewFile();
            }

            InputStream in = new FileInputStream(srcFile);
            try {
                OutputStream out = new FileOutputStream(dstFile);
                try {
                    // Transfer bytes from in to out
                    byte[] buffer = new byte[1024];
                    int len;
                    // read returns -1 at end of stream, which ends the loop. The nested finally
                    // blocks close the output before the input, even when a write fails.
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        } catch (Exception ex) {
            // Any failure, including IOException, is handed to RxJavaPlugins.onError instead of
            // reaching the caller.
            RxJavaPlugins.onError(ex);
        }
    }

    /**
     * @param list actual list
     * @param str  string which we should find the index for
     * @return if list contains string then it will return the index of string in list else
     * -1 | list is null | string is null
     */
    public static int getIndex(List<String> list, String str) {

        // Both sides are trimmed and compared ignoring case, and null elements are skipped. For
        // example, [" Pune ", "Nagpur"] with "pune" gives 0. The first match wins when there are
        // duplicates.
        if (list != null && str != null) {

            str = str.trim();

            for (int i = 0; i < list.size(); i++) {

                if (list.get(i) != null && str.equalsIgnoreCase(list.get(i).trim()))
                    return i;
            }
        }

        return -1;
    }

    /**
     * @param array actual array
     * @param str   string which we should find the index for
     * @return if array contains string then it will return the index of string in array else
     * -1 | array is null | string is null
     */
    public static int getIndex(String[] array, String str) {

        // Same matching as the list overload: trimmed, case-insensitive, null slots skipped, first
        // match returned.
        if (array != null && str != null) {

            str = str.trim();

            for (int i = 0; i < array.length; i++) {

                if (array[i] != null && str.equalsIgnoreCase(array[i].trim()))
                    return i;
            }
        }

        return -1;
    }

    /**
     * @param translations field translations
     * @param options      spinner display names
     * @param key          field key
     * @return Index of current selected field key entry in spinner options
     * -1 no translations found for current field or no data in options
     */
    public static int getSelectedPickerPosition(Map<String, String> translations, ArrayList
            <String> options, String key) {

        // The key is first translated to its display name. A key missing from translations yields
        // null, which getIndex turns into -1.
        if (translations != null && options != null && !options.isEmpty()) {

            return getIndex(options, translations.get(key));
        }

        return -1;
    }

    /**
     * Prefix match that ignores case and surrounding whitespace and skips blank slots. For
     * example, ["", "Kharif", "Rabi"] with "kh" gives 1. An empty search string matches the first
     * non-blank element.
     */
    public static int getIndexStartsWith(String[] array, String str) {

        if (array != null && str != null) {

            str = str.toLowerCase().trim();

            for (int i = 0; i < array.length; i++) {

                if (!isEmpty(array[i]) && array[i].toLowerCase().trim().startsWith(str))
                    return i;
            }
        }

        return -1;
    }

    public static synchronized String getTime(Calendar calendar) {

        return String.format(Locale.getDefault(), AppConstants.TIME_FORMAT, calendar);
    }

    /**
     * Builds a fresh formatter on each call, with the literal Z read in the default time zone.
     * Unparseable text is printed and mapped to 0, which getTime(long) in turn renders as "".
     */
    public static long getMiliSeconds(String date) {

        Date convertedDate = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        try {
            convertedDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return convertedDate == null ? 0L : convertedDate.getTime();
    }

    public static synchronized String getTime(long millis) {

        // Zero is treated as "no time set" and rendered as an empty string instead of the epoch.
        if (millis == 0L) {

            return "";
        } else {

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            return getTime(calendar);
        }
    }

    /**
     * The calendar starts at the current instant and only its date fields are replaced, so the
     * result keeps the current time of day. Text that cannot be parsed returns the current time.
     */
    public static long getTimeInMillis(String date) {

        Calendar calendar = Calendar.getInstance();
        setDate(calendar, date);
        return calendar.getTimeInMillis();
    }

    /**
     * Always prints four decimals in the default locale. For example, 1.5f becomes "1.5000", or
     * "1,5000" where the locale uses a decimal comma.
     */
    public static String formatFloat4(float floatNo) {

        return String.format(Locale.getDefault(), "%.4f", floatNo);
    }

    public static String formatDouble4(double doubleNo) {

        return String.format(Locale.getDefault(), "%.4f", doubleNo);
    }

    public static String getTime() {

        return String.format(Locale.getDefault(), AppConstants.TIME_FORMAT, Calendar.getInstance());
    }

    /**
     * The sssyId must have at least 8 characters, and the first four must be digits, or parsing
     * throws. For example, an id starting "2102" with "12" at chars 6–8 gives prefix 21+2=23, then
     * "12", so "2312" followed by the uppercased base-36 suffix.
     */
    public static String createExperimentNo(String sssyId, long uniqueId, String level3Code) {

        int year = Integer.parseInt(sssyId.substring(0, 2));
        int season = Integer.parseInt(sssyId.substring(2, 4));
        String scheme = sssyId.substring(6, 8);

        // The bytes of the trimmed level3Code followed by uniqueId are read as one positive
        // big-endian number and printed in base 36, which makes the suffix depend on both inputs.
        String a36String = new BigInteger(1, (level3Code.trim() + uniqueId).getBytes()).toString(36);

        // year and season are summed, the scheme part is appended as text
        return (year + season + scheme + a36String).toUpperCase();

    }

    /**
     * Zero-pads to at least three digits: 7 gives "007", while 1234 stays "1234".
     */
    public static String format3Digits(long no) {

        return String.format(Locale.getDefault(), "%03d", no);
    }

    /**
     * Lowercases everything before raising the first letter, so "hELLO" becomes "Hello". Null and
     * empty strings are returned unchanged.
     */
    public static String capitalizeFirstLetter(String string) {

        if (string != null && string.length() != 0) {

            string = string.toLowerCase();
            return string.substring(0, 1).toUpperCase() + string.substring(1);
        } else return string;
    }

    public static boolean[] toArray(List<Boolean> booleanList) {
        boolean[] array = new boolean[booleanList.size()];
        for (int index = 0; index < booleanList.size(); index++) {

            // Null elements become false instead of throwing on unboxing.
            array[index] = booleanList.get(index) == null ? false : booleanList.get(index);
        }

        return array;
    }

    /**
     * A form that has trees passes at once. Otherwise the method reports true as soon as a stage
     * that was not dried at the field has a dry weight of exactly 0.0. An empty stage list gives
     * false.
     */
    public static boolean hasNotFilledDryWeightOrTrees(CceFormData formData) {

        if (formData.getHasTrees()) {

            return false;
        }

        for (CropPickingStage cropPickingStage : formData.getCropPickingStages()) {

            if (!cropPickingStage.getDriedAtField() && cropPickingStage.getDryWeight() == 0.0f) {

                return true;
            }
        }

        return false;
    }

    public static boolean hasNotFilledDryWeightOrTreesAtRJ(CceFormData formData) {

        if (formData.getHasTrees()) {

            return false;
        }

        for (CropPickingStage cropPickingStage : formData.getCropPickingStages()) {

            if (!cropPickingStage.getDriedAtField() && cropPickingStage.getDriedAtField()
                    || cropPickingStage.getDryWeight() != 0.0f) {

                continue;
            }

            return true;
        }

        return false;
    }

    /**
     * @param formData cce form data
     * @return true if dry weight missing otherwise false
     */
    public static boolean checkDryWeight(CceFormData formData) {

        for (CropPickingStage cropPickingStage : formData.getCropPickingStages()) {

            if (!cropPickingStage.getDriedAtField() && cropPickingStage.getDryWeight() == 0.0f) {

                return true;
            }
        }

        return false;
    }

    /**
     * Tree check is currently disabled.
     *
     * @param formData cce form data
     * @return always false
     */
    public static boolean hasNotFilledTrees(CceFormData formData) {

        if (!formData.getHasTrees()) {

            return false;
        }

        return false;
    }

    /**
     * True when at least one stage was dried away from the field; an empty stage list gives false.
     */
    public static boolean isDriedAtOtherPlaces(CceFormData formData) {

        for (CropPickingStage cropPickingStage : formData.getCropPickingStages()) {

            if (!cropPickingStage.getDriedAtField()) {

                return true;
            }
        }

        return false;
    }

    /**
     * True when at least one stage was dried at the field; an empty stage list gives false.
     */
    public static boolean isDriedAtField(CceFormData formData) {

        for (CropPickingStage cropPickingStage : formData.getCropPickingStages()) {

            if (cropPickingStage.getDriedAtField()) {

                return true;
            }
        }

        return false;
    }

    public static boolean isStateGujarat(String stateCode) {

        return "24".equals(stateCode);
    }


    /**
     * The pattern has no digit boundaries, so the first six consecutive digits are taken even from
     * a longer run: "code 1234567" gives "123456". A null message throws inside the try, goes to
     * RxJavaPlugins.onError, and the method returns null.
     */
    public static String findOTPInMessage(String message) {

        try {
            AppLogger.d(TAG, "findOTPInMessage: " + message);

            Matcher matcher = otpPattern.matcher(message);

            if (matcher.find()) {
                return matcher.group(1);
            } else {
                return null;
            }
        } catch (Exception ex) {
            RxJavaPlugins.onError(ex);
        }
        return null;
    }

    /**
     * An ArrayMap is walked by index and any other map through its entry set. Both paths put every
     * pair as a String extra, and a null map gives a null Bundle.
     */
    public static Bundle toBundleFromMap(Map<String, String> map) {
        if (map == null) {
            return null;
        }

        Bundle bundle = new Bundle();

        if (map instanceof ArrayMap) {

            ArrayMap<String, String> arrayMap = (ArrayMap<String, String>) map;

            for (int i = 0; i < arrayMap.size(); i++) {

                bundle.putString(arrayMap.keyAt(i), arrayMap.valueAt(i));
            }
        } else {

            Set<Map.Entry<String, String>> entrySet = map.entrySet();

            for (Map.Entry<String, String> entry : entrySet)

                bundle.putString(entry.getKey(), entry.getValue());
        }

        return bundle;
    }

    /**
     * Null-safe equality: two nulls are equal, and one null is never equal to a value.
     */
    public static boolean equals(Integer one, Integer two) {

        return (one == null && two == null) ||
                (one != null && two != null && one.equals(two));
    }

    /**
     * Turns a display title into a key: "Miss" (any case) becomes "Ms", and one trailing dot is
     * removed, so "Mr." becomes "Mr".
     */
    public static String mapUserTitleToKeys(String title) {
        if (title == null) {
            return null;
        }

        if (title.equalsIgnoreCase("miss")) {
            return "Ms";
        } else if (title.endsWith(".")) {
            return title.substring(0, title.length() - 1);
        }

        return title;
    }

    /**
     * Reverse of mapUserTitleToKeys: "ms" (any case) becomes "Miss", and any other title gets a
     * trailing dot, so "Mr" becomes "Mr.".
     */
    public static String mapUserTitleToValues(String title) {
        if (title == null) {
            return null;
        }

        if (title.equalsIgnoreCase("ms")) {
            return "Miss";
        }

        return title + ".";
    }

    public static boolean equals(String one, String two) {
        return (one == null && two == null) ||
                (one != null && two != null && one.equals(two));
    }

    /**
     * Whitespace-only strings count as empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    /**
     * Walks by code point so that supplementary-plane digits are handled, and accepts any Unicode
     * digit. An empty sequence returns true; null throws.
     */
    public static boolean isDigitsOnly(CharSequence str) {
        final int len = str.length();
        for (int cp, i = 0; i < len; i += Character.charCount(cp)) {
            cp = Character.codePointAt(str, i);
            if (!Character.isDigit(cp)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A delimiter is appended after every element and the last one is removed at the end. For
     * example, ["a","b"] with ',' gives "a,b". An empty collection gives "", and null elements
     * appear as "null".
     */
    public static String join(Collection<String> s, char delimiter) {
        if (s == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (String str : s) {
            builder.append(str);
            builder.append(delimiter);
        }
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) == delimiter) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    public static boolean isUserTypeSupported(String userType) {

        return isPrimaryWorker(userType) || isDistrictUser(userType);
    }

    public static boolean isPrimaryWorker(String userType) {

        return AppConstants.PRIMARY_WORKER.equals(userType);
    }

    private static boolean isDistrictUser(String userType) {
        return AppConstants.DISTRICT_USER.equals(userType);
    }

    /**
     * Keeps the last two digits of a four-digit year: "2021" becomes "21".
     */
    private static String getYearMatcher(String year) {

        return year.substring(2, 4);
    }

    /**
     * Any season other than the rabi constant, including null, falls back to the kharif matcher.
     */
    public static String getSeasonMatcher(String currentSeason) {
        return AppConstants.RABI_SEASON.equalsIgnoreCase(currentSeason) ? AppConstants.FILTERED_RABI_SEASON : AppConstants.FILTERED_KHARIF_SEASON;
    }

    /**
     * Compares chars 6–8 of the id with the given two characters. Callers pass the year matcher
     * here.
     */
    private static boolean matchSssyIdWithYear(String sssyId, String seasonMatcher) {

        return sssyId.substring(6, 8).equals(seasonMatcher);
    }

    /**
     * Unknown shapes return 0. The null check is needed because a switch on a null String throws.
     * For example, RECTANGLE with m1=5 and m2=8 gives 8, and CIRCLE with m1=5 gives 10.
     */
    public static int getMinRandomLimit(String shape, int m1, int m2, int m3, int m4) {
        if (shape == null) {

            return 0;
        }

        switch (shape) {

            case CceFormData.SHAPE_SQUARE:
                return m1;
            case CceFormData.SHAPE_RECTANGLE:
                return Math.max(m1, m2);
            case CceFormData.SHAPE_CIRCLE:
                return m1 * 2;
            case CceFormData.SHAPE_TRIANGLE:
                return max(m1, m2, m3);
            case CceFormData.SHAPE_QUADRILATERAL:
                return max(m1, m2, m3, m4);
        }

        return 0;
    }

    private static int max(int v1, int v2, int v3) {
        // If v1 is at least v2, the answer is max(v1, v3), otherwise max(v2, v3). For example, (3,
        // 7, 5) gives 7.
        return Math.max(v1, v2) == v1 ? Math.max(v1, v3) : Math.max(v2, v3);
    }

    private static int max(Integer... input) {
        // Starting from 0 means the result is never negative: all-negative input, or no input,
        // gives 0.
        int result = 0;
        for (int val : input) {
            if (val > result) {
                result = val;
            }
        }
        return result;
    }

    /**
     * For season "02", chars 6–8 give a split year such as "21" → "2021-2022". For any other
     * season they give one year, such as "21" → "2021".
     */
    public static String getYearFromSssyId(String id) {

        String seasonMatcher = id.substring(2, 4);
        if (seasonMatcher.equals("02")) {
            int year = Integer.parseInt(id.substring(6, 8));
            return "20" + year + "-20" + (year + 1);
        } else {
            return "20" + id.substring(6, 8);
        }
    }

    public static boolean matchSssyIdWithSeason(String sssyId, String season) {
        return sssyId.substring(2, 4).equals(season);
    }

    /**
     * The search runs on subscription and returns the first id whose season slice (chars 2–4) and
     * year slice (chars 6–8) both match. When nothing matches the callable returns null, which
     * RxJava 2 delivers as an error instead of a success.
     */
    public static Single<SssyId> getCurrentSelectedSssyId(String currentSeason,
                                                          List<SssyId> sssyIdList, String year) {
        return Single.fromCallable(new Callable<SssyId>() {
            @Override
            public SssyId call() {
                String seasonMatcher = getSeasonMatcher(currentSeason);
                String yearMatcher = getYearMatcher(year);
                for (SssyId sssyId : sssyIdList) {
                    if (matchSssyIdWithSeason(sssyId.getId(), seasonMatcher)
                            && matchSssyIdWithYear(sssyId.getId(), yearMatcher)) {
                        return sssyId;
                    }
                }
                return null;
            }
        });
    }

    /**
     * Same matching and no-match behavior as getCurrentSelectedSssyId, applied to SeasonSchemeData
     * ids and returning just the id string.
     */
    public static Single<String> getSelectedSssyId(String currentSeason, List<SeasonSchemeData>
            seasonSchemeDataList, String year) {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                String seasonMatcher = getSeasonMatcher(currentSeason);
                String yearMatcher = getYearMatcher(year);
                for (SeasonSchemeData seasonSchemeData : seasonSchemeDataList) {
                    if (matchSssyIdWithSeason(seasonSchemeData.getSssyID(), seasonMatcher)
                            && matchSssyIdWithYear(seasonSchemeData.getSssyID(), yearMatcher)) {
                        return seasonSchemeData.getSssyID();
                    }
                }
                return null;
            }
        });
    }

    /**
     * Formats the experiment-number string resource with the number, then colors the number's
     * first occurrence in the accent color.
     */
    public static CharSequence formatExperimentNumber(Context context, String experimentNo) {

        CharSequence exptNo = context.getString(R.string.exp_no, experimentNo);

        return highLightTextPart(exptNo.toString(), experimentNo,
                context.getResources().getColor(R.color.colorAccent));
    }

    /**
     * Returns the plain text, without spans, when the part does not occur; otherwise only the
     * first occurrence is colored.
     */
    public static CharSequence highLightTextPart(String text, String part, int color) {

        int index = text.indexOf(part);

        if (index != -1) {

            SpannableString experimentNo = new SpannableString(text);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

            experimentNo.setSpan(colorSpan, index, index + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            return experimentNo;
        } else {

            return text;
        }
    }

    /**
     * Opens the system app-details screen for the fixed release package name rather than for the
     * running context's package.
     */
    public static Intent getSettingsIntent() {
        Intent settingsIntent = new Intent();
        settingsIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.evrivia.imagine.ccecentral.release", null);
        settingsIntent.setData(uri);
        return settingsIntent;
    }

    /**
     * Returns the number of levels filled before the first blank one. For example, level 2 and
     * level 3 IDs set and level 4 blank gives 3. A null state gives 0, and all levels filled gives
     * 7.
     */
    public static int getLocationLevel(StateData stateData) {

        if (stateData == null) {

            return 0;
        }

        if (isEmpty(stateData.getLevel2ID())) {

            return 1;
        }

        if (isEmpty(stateData.getLevel3ID())) {

            return 2;
        }

        if (isEmpty(stateData.getLevel4ID())) {

            return 3;
        }

        if (isEmpty(stateData.getLevel5ID())) {

            return 4;
        }

        if (isEmpty(stateData.getLevel6ID())) {

            return 5;
        }

        if (isEmpty(stateData.getLevel7ID())) {

            return 6;
        }

        return 7;
    }

    public static void freezeTextView(String userName, TextView textView) {

        // The error is cleared before the view is disabled, so a frozen field shows no leftover
        // validation message.
        textView.setText(userName);

        textView.setError(null);

        textView.setEnabled(false);
    }

    /**
     * Replaces the adapter with a single entry, where null is shown as "", disables the spinner,
     * and hides its icon, so the value cannot be changed.
     */
    public static void fixSpinner(String selectedPosition, Spinner locationSpinner,
                                  ImageView spinnerIcon, Context context) {

        List<String> data = new ArrayList<>(1);

        data.add(selectedPosition == null ? "" : selectedPosition);

        locationSpinner.setAdapter(new DefaultSpinnerAdapter(context,
                R.layout.support_simple_spinner_dropdown_item, data));

        locationSpinner.setEnabled(false);
        // Use the disabled background
        locationSpinner.setBackgroundResource(R.drawable.edittext_bg_disabled);

        // hide dropdown icon
        spinnerIcon.setVisibility(View.GONE);
    }

    /**
     * Requires a non-blank sender that contains the exact, case-sensitive text "KRISHI".
     */
    public static boolean isValidSMSSender(String senderAddress) {
        return !isEmpty(senderAddress) && senderAddress.contains("KRISHI");
    }

    /**
     * Assumes the switch's first child is a ViewGroup whose children are ViewGroups; any other
     * layout throws ClassCastException. The alpha is lowered to 0.5 so the switch looks disabled.
     */
    public static void disableToggleSwitch(ToggleSwitch toggleSwitch) {

        ViewGroup container = (ViewGroup) toggleSwitch.getChildAt(0); // get parent layout

        for (int index = 0; index < container.getChildCount(); index++) {

            ViewGroup item = (ViewGroup) container.getChildAt(index);
            // disable the first child of each toggle item
            item.getChildAt(0).setEnabled(false);
        }

        toggleSwitch.setAlpha(0.5f);
    }

    /**
     * Checks run on subscription, and the season is checked first, so when both values are missing
     * only the missing-season error is emitted. A blank value and the spinner placeholder are
     * treated alike.
     */
    public static Completable evaluateYearSeasonData(String currentYear, String currentSeason) {

        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {

                if (CommonUtils.isEmpty(currentSeason) || LocaleHelper.SPINNER_PLACEHOLDER.equals(currentSeason)) {

                    throw new EvaluationFailedException(R.string.missing_season);

                } else if (CommonUtils.isEmpty(currentYear) || LocaleHelper.SPINNER_PLACEHOLDER.equals(currentYear)) {

                    throw new EvaluationFailedException(R.string.missing_year);
                }
            }
        });
    }

    /**
     * Fails with the department message on subscription when the department is blank or still the
     * spinner placeholder.
     */
    public static Completable evaluateDepartmentData(String department) {

        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {

                if (CommonUtils.isEmpty(department) || LocaleHelper.SPINNER_PLACEHOLDER.equals(department)) {

                    throw new EvaluationFailedException(R.string.department_msg);
                }
            }
        });
    }

    public static void applySpinnerOptions(Spinner locTehsil, ImageView view, List<String>
            display) {

        if (locTehsil.getContext() != null) {

            locTehsil.setAdapter(new DefaultSpinnerAdapter(locTehsil.getContext(),
                    R.layout.support_simple_spinner_dropdown_item, display));

            // A list with exactly one option leaves nothing to choose, so the spinner is disabled
            // and its icon grayed; with two or more options it is enabled and the icon turns
            // black.
            toggleSpinnerState(locTehsil, view, display.size() == 1);
        }
    }

    /**
     * Updates the spinner's enabled state and the icon tint together so that they always agree.
     */
    private static void toggleSpinnerState(Spinner spinner, ImageView view, boolean disabled) {

        spinner.setEnabled(!disabled);

        int color = disabled ? R.color.light_gray : R.color.black;
        view.setColorFilter(spinner.getResources().getColor(color));
    }

    /**
     * Wraps the state in a one-element list, so the spinner always ends up disabled, showing only
     * that state.
     */
    public static void applySpinnerOptions(Spinner pickerSpinner, ImageView imageView,
                                           String currentUserState) {

        AppLogger.d("CommonUtils", "applySpinnerOptions: " + currentUserState);
        if (pickerSpinner.getContext() != null) {

            List<String> options = new ArrayList<String>(1);

            options.add(currentUserState);

            applySpinnerOptions(pickerSpinner, imageView, options);
        }
    }

    /**
     * True only for the retrofit adapter's HttpException carrying status 408; every other
     * throwable gives false.
     */
    public static boolean isTimeOutException(Throwable throwable) {

        return throwable instanceof HttpException && ((HttpException) throwable).code() == 408;
    }

    /**
     * @param dy RecyclerView scroll vertical
     * @return true while the RecyclerView is scrolled down otherwise false while it's not scrolled
     */
    public static boolean isScrolledDown(int dy) {
        // A dy of zero returns false here and in isScrolledUp.
        return dy > 0;
    }

    /**
     * @param dy RecyclerView scroll vertical
     * @return true while the RecyclerView is scrolled up otherwise false while it's not scrolled
     */
    public static boolean isScrolledUp(int dy) {
        return dy < 0;
    }

    /**
     * Converts a 1-based picking stage number into a 0-based list index: stage 1 gives 0.
     */
    public static int mapPickingStageToIndex(int index) {
        return index - 1;
    }
}
