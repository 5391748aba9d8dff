/*
 * Shows one photo full screen. start() puts the file path in the launching intent. onCreate
 * inflates the layout, binds the toolbar and image view, and shows an up arrow. setUp later reads
 * the path back and passes it with the image view to ImageUtils.loadImage. The toolbar's home
 * button acts like the back button.
 */
package com.evrivia.imagine.ccecentral.userInterface.imagepreview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;

/**
 * Shows one photo full screen under its own toolbar. It has no presenter and no injected members.
 */
public class ImagePreviewActivity extends BaseActivity {

    /**
     * Shared by start() and setUp(); changing the key on one side only leaves the path null.
     */
    private static final String KEY_IMAGE_PATH = "KEY_IMAGE_PATH";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.image)
    ImageView image;

    /**
     * The path is the local file of the photo, as DataUtils.getImagePath gives it.
     */
    public static void start(Context context, String imagePath) {
        Intent starter = new Intent(context, ImagePreviewActivity.class);
        starter.putExtra(KEY_IMAGE_PATH, imagePath);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // Must follow setContentView, because binding looks up the toolbar and image in the
        // inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up arrow is only set when a bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Runs once onCreate has finished (BaseActivity.onPostCreate).
     */
    @Override
    protected void setUp() {
        ImageUtils.loadImage(getIntent().getStringExtra(KEY_IMAGE_PATH), image, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true marks the home tap as handled, so the superclass does not act on it
            // as well.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
