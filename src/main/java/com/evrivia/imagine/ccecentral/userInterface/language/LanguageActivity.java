/*
 * Lets the user choose between English and Hindi, then restarts the app in the chosen language.
 * onCreate binds the views, checks the radio button that matches the current locale's language and
 * sets up the toolbar. The Apply button stores the choice through the application's locale
 * manager, finishes this activity and the ones below it in the task, and launches the splash
 * screen. attachBaseContext wraps the base context with the locale manager before the activity
 * uses it.
 */
package com.evrivia.imagine.ccecentral.userInterface.language;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.splash.SplashActivity;

public class LanguageActivity extends AppCompatActivity {
    @BindView(R.id.radio_english)
    RadioButton radioEnglish;
    @BindView(R.id.radio_hindi)
    RadioButton radioHindi;
    @BindView(R.id.radio_language)
    RadioGroup radioLanguage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. It must also come before selectCurrentLanguage, which uses the radio buttons.
        ButterKnife.bind(this);
        selectCurrentLanguage();
        setUpToolbar();
    }

    @OnClick(R.id.btn_apply)
    void onApplyClicked() {
        // The language is saved first. finishAffinity then closes this activity and the ones below
        // it, so the new task starts from the splash screen with an empty back stack.
        saveSelectedLanguage();
        finishAffinity();
        restartApplication();
    }

    private void restartApplication() {
        startActivity(new Intent(this, SplashActivity.class));
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void selectCurrentLanguage() {
        // Any language other than "en", whether "hi" or some third locale, checks the Hindi
        // button.
        if ("en".equals(getResources().getConfiguration().locale.getLanguage())) {
            radioEnglish.setChecked(true);
        } else {
            radioHindi.setChecked(true);
        }
    }

    /**
     * Tells the user the app has to restart for the new language and exits it.
     */
    private void showRestartDialog() {
        new AlertDialog.Builder(this).setMessage(R.string.restart_app_language).setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> ExitActivity.exitApplication(this)).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home, and it is handled the same as the back
        // button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveSelectedLanguage() {
        String lang = getSelectedLanguage();
        CCEApplication.localeManager.setNewLocale(this, lang);
    }

    private String getSelectedLanguage() {
        // Anything other than the English button maps to "hi". That includes the case where no
        // button is checked and the id is -1.
        return radioLanguage.getCheckedRadioButtonId() == R.id.radio_english ? "en" : "hi";
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by the locale manager's setLocale is what the superclass stores, so
        // this activity's resources come from it.
        super.attachBaseContext(CCEApplication.localeManager.setLocale(newBase));
    }


    /**
     * Starts this screen from any context with a plain explicit intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LanguageActivity.class));
    }
}
