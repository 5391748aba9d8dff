/*
 * Shared constants for the app: user role strings, preference and database names, two-digit state
 * codes and state names, image-per-category limits, season filter values, job tags and a
 * percentage input pattern. An interface is used only as a holder, so every field is implicitly
 * public, static and final. Code compares against these values, so changing a string changes what
 * is matched elsewhere.
 */
package com.evrivia.imagine.ccecentral.utils;

import java.util.regex.Pattern;

public interface AppConstants {

    int OTP_TIMEOUT = 150;

    String DISTRICT_USER = "DISTRICT_CCE_USER";
    String PRIMARY_WORKER = "PRIMARY_WORKER";
    String CO_OBSERVER = "CO_OBSERVER";

    String DEFAULT_PICKER_KEY = "00";

    String KEY_FORM_ID = "KEY_FORM_ID";
    /**
     * The leading zero makes these octal literals; 005 and 004 still equal 5 and 4.
     */
    int FORM_REQUEST_CODE = 005;
    int SCREENSHOT_CODE = 004;

    String PREF_NAME = "farmgudie_pref";

    String STATE_CODE_HARYANA = "06";

    String STATE_CODE_UP = "09";

    String STATE_CODE_RAJASTHAN = "08";

    String STATE_CODE_UTTARAKHAND = "05";

    String STATE_CODE_GUJARAT = "24";

    String STATE_CODE_MAHARASHTRA = "27";

    String STATE_CODE_HP = "02";

    String STATE_CODE_KERALA = "32";

    String STATE_CODE_TELANGANA = "36";

    String STATE_CODE_ANDHRA_PRADESH = "28";

    String STATE_CODE_ODISHA = "21";
    String STATE_CODE_CHHATTISGARH = "22";

    String STATE_NAME_KERALA = "KERALA";

    String STATE_NAME_ANDHRA_PRADESH = "ANDHRA PRADESH";


    int MAX_IMAGE_PER_CATEGORY_COOBSERVE = 2;
    int MAX_IMAGE_PER_CATEGORY = 3;
    int EXPERIMENT_ID_LIMIT = 96;

    String DB_NAME = "evriviaCce.db";
    /**
     * With one date argument, %1$td, %1$tm and %1$tY give the two-digit day, two-digit month and
     * four-digit year of that same argument, joined by hyphens.
     */
    String TIME_FORMAT = "%1$td-%1$tm-%1$tY";
    String FILTERED_KHARIF_SEASON = "01";
    String FILTERED_RABI_SEASON = "02";
    String RABI_SEASON = "rabi";

    /**
     * Allows up to three integer digits, then an optional dot with up to four fractional digits.
     * Every group is optional, so the empty string matches: "12.5" and "100.0000" match, "1234"
     * does not. FormUtils.isValidPercentage uses it with matches() and checks the 100 limit
     * itself.
     */
    Pattern PERCENTAGE = Pattern.compile("(([0-9]{1})([0-9]{0,2})?)?(\\.[0-9]{0,4})?");

    int PERMISSIONS_REQUEST_LOCATION = 200;

    String TIME_SYNC_TAG = "TIME_SYNC_TAG";
    String MASTER_SYNC_TAG = "MASTER_SYNC_TAG";
    String SYNC_STATS_TAG = "SYNC_STATS_TAG";
    String SEND_FORMS_1_TAG = "SEND_FORMS_1_TAG";

    String SEND_BUG_REPORT_TAG = "SEND_BUG_REPORT_TAG";

    String SEND_FORMS_2_TAG = "SEND_FORMS_2_TAG";
    String SEND_COOBSERVE_TAG = "SEND_COOBSERVE_TAG";
    String SEND_FORMS_2_STAGE1_TAG = "SEND_FORMS_2_STAGE1_TAG";
    String SEND_FORMS_2_STAGE2_TAG = "SEND_FORMS_2_STAGE2_TAG";
    String SEND_FORMS_2_STAGE3_TAG = "SEND_FORMS_2_STAGE3_TAG";
    String SEND_FORMS_2_STAGE4_TAG = "SEND_FORMS_2_STAGE4_TAG";
    String SEND_FORMS_2_STAGE5_TAG = "SEND_FORMS_2_STAGE5_TAG";
    String SEND_TOKEN_TAG = "SEND_TOKEN_TAG";

    String LOGOUT_JOB_TAG = "LOGOUT_JOB_TAG";
    String COOBSERVE_IMAGE_UPLOAD_JOB_TAG = "COOBSERVE_IMAGE_UPLOAD_JOB_TAG";
    String FORMS_IMAGE_UPLOAD_JOB_TAG = "FORMS_IMAGE_UPLOAD_JOB_TAG";
    String GET_SUBMITTED_FORM_JOB_TAG = "GET_SUBMITTED_FORM_JOB_TAG";
    int LOCHEIRRARICHYLIMIT = 500;
}
