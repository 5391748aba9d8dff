/*
 * Static helpers for form screens. Input filters cap how many digits a decimal field may hold.
 * Validators check percentages, ratios, email addresses, phone numbers, ID numbers, names and
 * passwords; most of them treat blank input explicitly. Other helpers add or remove the red " *"
 * mandatory marker on labels, apply a Config's visibility and input type, read spinner and text
 * values, parse blank text as zero, and format floats.
 */
package com.evrivia.imagine.ccecentral.utils;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.auth.Verhoeff;
import com.evrivia.imagine.ccecentral.data.network.model.config.Config;
import com.evrivia.imagine.ccecentral.data.network.model.config.DecimalConfig;
import com.evrivia.imagine.ccecentral.data.network.model.config.IntegerConfig;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class FormUtils {
    private static final String TAG = "FormUtils";
    private static final String MANDATE_SIGN = " *";
    /**
     * Ten digits, the first being 6, 7, 8 or 9, and nothing else.
     */
    private static final Pattern PHONE = Pattern.compile("^[6789]\\d{9}$");
    private static final Pattern NAME = Pattern.compile("^[\\p{L}\\s.’\\-,]+$");

    /**
     * Checks the text already in the field (dest), not the text after the edit. When the part
     * before the first dot is longer than six characters, or the fraction already holds four
     * digits, it returns "" and the keystroke is dropped; returning null keeps it. With "12.3456"
     * in the field, no further character is accepted wherever the cursor is.
     */
    private static final InputFilter DECIMAL_4_INPUT_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                String[] decimalNums = dest.toString().split("\\.");

                if (decimalNums[0].length() > 6) {
                    return "";
                }

                if (decimalNums.length > 1 && decimalNums[1].length() >= 4) {
                    return "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    };

    /**
     * Same check with a three-digit fraction: with "12.345" in the field, split gives ["12",
     * "345"] and every further keystroke is refused.
     */
    private static final InputFilter DECIMAL_3_INPUT_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                String[] decimalNums = dest.toString().split("\\.");

                if (decimalNums[0].length() > 6) {
                    return "";
                }

                if (decimalNums.length > 1 && decimalNums[1].length() >= 3) {
                    return "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    };

    public static final InputFilter[] DECIMAL_4_INPUT_FILTERS = new InputFilter[]{DECIMAL_4_INPUT_FILTER};
    public static final InputFilter[] DECIMAL_3_INPUT_FILTERS = new InputFilter[]{DECIMAL_3_INPUT_FILTER};

    private static final InputFilter DECIMAL_2_INPUT_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                String[] decimalNums = dest.toString().split("\\.");

                if (decimalNums[0].length() > 6) {
                    return "";
                }

                if (decimalNums[1].length() >= 2) {
                    return "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    };

    public static final InputFilter[] DECIMAL_2_INPUT_FILTERS = new InputFilter[]{DECIMAL_2_INPUT_FILTER};

    /**
     * Blank means valid, so an optional field passes. Otherwise the text must parse, match
     * AppConstants.PERCENTAGE and not exceed 100. "12.5" passes; "100.5" matches the pattern but
     * fails the bound; "-5" parses but fails the pattern. Text that cannot be parsed is caught and
     * fails.
     */
    public static boolean isValidPercentage(String percentage) {
        if (percentage == null || percentage.isEmpty()) return true;
        try {
            Float result = Float.parseFloat(percentage);
            if (!AppConstants.PERCENTAGE.matcher(percentage).matches() || result > 100F) return false;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Blank input is valid. In percentage mode a non-negative value is capped at 100; every other
     * case is checked against 1 only, so with isPercentage false, 0.8 passes and 1.5 fails.
     */
    public static boolean isValidDriageRatio(String driageRatio, boolean isPercentage) {
        if (driageRatio == null || driageRatio.isEmpty()) return true;
        try {
            Float result = Float.parseFloat(driageRatio);
            if (result >= 0 && isPercentage) {
                return result <= 100F;
            } else return result <= 1f;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The endsWith check stops repeated calls from adding a second star. The red span covers only
     * the final asterisk, and concatenating the text as a String drops any spans it already had.
     */
    public static void mandate(TextView tv) {
        if (tv.getText().toString().endsWith(MANDATE_SIGN)) return;
        CharSequence text = tv.getText() + MANDATE_SIGN;
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(Color.RED), text.length() - 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    /**
     * Float.toString always prints a fractional part, and the regex strips a trailing dot along
     * with its zeros, so 2.0f gives "2" and 2.5f stays "2.5". The zero test also catches -0.0f and
     * returns "0".
     */
    public static String trim(float f) {
        if (f == 0) return "0";
        return Float.valueOf(f).toString().replaceAll("\\.?0*$", "");
    }

    public static String trim(Double d) {
        if (d == null) return "";
        if (d == 0) return "0";
        return Double.valueOf(d).toString().replaceAll("\\.?0*$", "");
    }

    /**
     * "hELLO" becomes "Hello"; input that CommonUtils.isEmpty reports as empty gives null.
     */
    public static String capitalizeFirstLetter(String input) {
        if (CommonUtils.isEmpty(input)) return null;
        return Character.toUpperCase(input.charAt(0)) + input.substring(1).toLowerCase();
    }

    /**
     * Unlike the TextView overload, this always appends the star, so text already ending in " *"
     * gets a second one.
     */
    public static SpannableString mandate(final String message) {
        CharSequence text = message + MANDATE_SIGN;
        final SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), text.length() - 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Math.round rounds halves upward: 2.5f gives "3" and -2.5f gives "-2".
     */
    public static String formatInt(float f) {
        final int value = Math.round(f);
        return String.valueOf(value);
    }

    public static void mandate(final TextView... tvs) {
        for (final TextView tv : tvs) mandate(tv);
    }


    public static void mandate(final Config config, final TextView... tvs) {
        if (!config.isMandatory()) return;
        mandate(tvs);
    }

    /**
     * Cuts the text at the first " *", drops everything after it and sets a plain String, which
     * also removes the red span.
     */
    public static void removeMandate(final TextView tv) {
        final int index = tv.getText().toString().indexOf(MANDATE_SIGN);
        if (index == -1) return;
        tv.setText(tv.getText().toString().substring(0, index));
    }

    public static void hideFieldsByConfig(final Config config, final View... views) {
        for (final View view : views) {
            view.setVisibility(config.isVisible() ? View.VISIBLE : View.GONE);
        }
    }

    public static boolean isValidEmail(final CharSequence email) {
        return !CommonUtils.isEmpty(email.toString()) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhone(final CharSequence phone) {
        return !CommonUtils.isEmpty(phone.toString()) && PHONE.matcher(phone).matches();
    }

    /**
     * Needs exactly 14 characters that are all digits or hyphens, which fits twelve digits in
     * groups of four. The hyphens are then stripped and the digits are passed to
     * Verhoeff.validateVerhoeff.
     */
    public static boolean isValidAadhar(final CharSequence aadhar) {
        if (!CommonUtils.isEmpty(aadhar.toString()) && aadhar.length() == 14 && isDigitsOrHyphens(aadhar)) {
            String aadharNumber = DataUtils.removeHyphensFromAadhar(aadhar);
            return Verhoeff.validateVerhoeff(aadharNumber);
        }
        return false;
    }

    /**
     * The length test means at least three characters: "Al" fails and "Ali" passes.
     */
    public static boolean isValidName(final CharSequence name) {
        return !CommonUtils.isEmpty(name.toString()) && NAME.matcher(name).matches() && name.length() > 2;
    }

    /**
     * Character.isDigit also accepts non-ASCII Unicode digits; an empty sequence returns true.
     */
    private static boolean isDigitsOrHyphens(final CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            if ('-' == c || Character.isDigit(c)) continue;
            else return false;
        }
        return true;
    }

    /**
     * Anything that is neither a DecimalConfig nor an IntegerConfig, including null, gets plain
     * text input.
     */
    public static int getInputType(final Config config) {

        if (config instanceof DecimalConfig) {
            return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        } else if (config instanceof IntegerConfig) {
            return InputType.TYPE_CLASS_NUMBER;
        } else {
            return InputType.TYPE_CLASS_TEXT;
        }
    }

    /**
     * A blank field reads as 0; null throws NullPointerException and non-numeric text throws
     * NumberFormatException. The float and double versions below follow the same rules.
     */
    public static int parseInt(String value) {
        if (value.length() == 0) return 0;
        else return Integer.parseInt(value);
    }

    public static float parseFloat(String value) {
        if (value.length() == 0) return 0;
        else return Float.parseFloat(value);
    }

    public static double parseDouble(String value) {
        if (value.length() == 0) return 0;
        else return Double.parseDouble(value);
    }

    public static boolean isValidPassword(final String password) {
        return password != null && password.length() >= 8;
    }

    public static Spinner findSpinner(View view) {
        return view.findViewById(R.id.spinner);
    }

    public static String getTrimmedSpinnerItem(Spinner spinner) {
        return (spinner.getSelectedItem() == null) ? null : spinner.getSelectedItem().toString().trim();
    }

    /**
     * Falls back to the TextView's text when the spinner has nothing selected; both paths are
     * trimmed.
     */
    public static String getTrimmedSpinnerItemOrText(Spinner spinner, TextView textView) {
        return (spinner.getSelectedItem() == null ? textView.getText() : spinner.getSelectedItem()).toString().trim();
    }

    public static String getTrimmedText(TextView textView) {
        if (textView == null) return null;
        return textView.getText().toString().trim();
    }

    /**
     * Uses the device locale, so 1.5f may print as "1.5000" or "1,5000"; the three- and two-digit
     * versions behave the same way.
     */
    public static String formatFloat4(float f) {
        return String.format(Locale.getDefault(), "%.4f", f);
    }

    public static String formatFloat3(float f) {
        return String.format(Locale.getDefault(), "%.3f", f);
    }

    public static String formatFloat2(float f) {
        return String.format(Locale.getDefault(), "%.2f", f);
    }

    public static ImageView findSpinnerImage(View view) {
        return view.findViewById(R.id.iv_spinner);
    }

    /**
     * A missing or null entry falls back to the key itself, whereas filterMap below falls back to
     * an empty string.
     */
    public static String getValue(String key, Map<String, String> map) {
        String value = map.get(key);
        return value != null ? value : key;
    }

    public static String filterMap(String key, Map<String, String> map){
        String value = map.get(key);
        return value != null ? value : "";
    }

    public static int getInputType(final boolean isDecimal) {
        return isDecimal ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_NUMBER;
    }

    public static String replaceNullByBlank(final String value) {
        return value == null ? "" : value;
    }
}
