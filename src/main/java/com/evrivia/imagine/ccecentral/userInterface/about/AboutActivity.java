/*
 * Screen that shows the app logo and two tappable text links, one for terms and one for the
 * privacy policy. onCreate sets the toolbar title, inflates the layout, binds the views with
 * ButterKnife and loads the logo. It then turns each link text into a clickable span tinted with
 * the primary color. A tap calls the matching public handler, which opens a fixed web page through
 * AppUtils.openLink. The static start method launches the screen from any Context.
 */
package com.evrivia.imagine.ccecentral.userInterface.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.utils.AppUtils;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_terms)
    TextView tvTerms;

    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setToolBarTitle(R.string.about);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);

        // Binding has to follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        ImageUtils.loadImage(com.evrivia.imagine.ccecentral.R.drawable.app_logo, ivLogo, this);

        // Each anonymous span only forwards the click to its public handler, so the handlers can
        // also be called directly.
        AppUtils.applyClickableSpan(tvTerms, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onTermsClicked();
            }
        }, getResources().getColor(com.evrivia.imagine.ccecentral.R.color.colorPrimary));

        AppUtils.applyClickableSpan(tvPrivacyPolicy, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onPrivacyPolicyClicked();
            }
        }, getResources().getColor(com.evrivia.imagine.ccecentral.R.color.colorPrimary));

    }

    public void onTermsClicked() {
        AppUtils.openLink(this, "http://pmfby.gov.in/t&c");
    }

    public void onPrivacyPolicyClicked() {
        AppUtils.openLink(this, "http://pmfby.gov.in/privacyPolicy");
    }

    @Override
    protected boolean hasInjector() {
        return false;
    }

    @Override
    protected void setUp() {

    }
}
