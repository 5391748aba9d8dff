/*
 * Supplies grid cells for the screenshots. Position 0 is always the add-image tile and positions 1
 * to n show the stored image paths, so the count is the number of paths plus one. Taps on the add
 * tile and on an image's delete button go to the ScreenshotsCallback when one is set. addImage,
 * removeImage and setImages change the list and refresh the grid.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ScreenShotsAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater layoutInflater;

    /**
     * Null until the first addImage or setImages; getCount treats null as no images.
     */
    private List<String> imagePaths;

    private ScreenshotsCallback screenshotsCallback;

    ScreenShotsAdapter(Context context, LayoutInflater layoutInflater) {
        this.context = context;
        this.layoutInflater = layoutInflater;
    }

    void setScreenshotsCallback(ScreenshotsCallback screenshotsCallback) {
        this.screenshotsCallback = screenshotsCallback;
    }

    @Override
    public int getCount() {
        // With two paths the count is 3: the add tile plus two images.
        return (imagePaths == null ? 0 : imagePaths.size()) + 1;
    }

    List<String> getImagePaths() {
        return imagePaths;
    }

    @Override
    public Object getItem(int position) {
        if (position == 0) {
            return null;
        }

        // Subtracting 1 skips the add tile, so position 1 maps to the first path.
        return imagePaths.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        if (position == 0) {
            return 0;
        }

        // Ids come from the path's hashCode, so equal paths share an id; the add tile always has
        // id 0.
        return imagePaths.get(position - 1).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (position == 0) {

            // A recycled view is reused only if its tag holds the matching holder type, since the
            // add tile and the image cells use different layouts.
            if (convertView == null || !(convertView.getTag() instanceof AddImageViewHolder)) {
                View button = layoutInflater.inflate(R.layout.add_screenshot, parent, false);
                button.setTag(new AddImageViewHolder(button));

                return button;
            }
            else {
                return convertView;
            }
        }

        final String path = imagePaths.get(position - 1);

        if (convertView == null || !(convertView.getTag() instanceof ImageViewHolder)) {
            View root = layoutInflater.inflate(R.layout.screenshot_image, parent, false);

            // The new holder is bound, then stored in the tag so a later recycle of this view can
            // rebind it to another path.
            ImageViewHolder imageViewHolder = new ImageViewHolder(root);
            imageViewHolder.bind(path);
            root.setTag(imageViewHolder);

            return root;
        }
        else {
            ((ImageViewHolder)convertView.getTag()).bind(path);
            return convertView;
        }
    }

    boolean addImage(String path) {
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }

        // Duplicate paths are accepted, and ArrayList.add always returns true, so every call
        // refreshes the grid.
        boolean added = imagePaths.add(path);

        if (added) {
            notifyDataSetChanged();
        }

        return added;
    }

    boolean removeImage(String path) {
        // Removes only the first equal path; the grid refreshes only if one was found.
        boolean removed = imagePaths.remove(path);

        if (removed) {
            notifyDataSetChanged();
        }

        return removed;
    }

    void setImages(List<String> imagePaths) {
        // Keeps the caller's list itself, not a copy, so later addImage and removeImage calls
        // change that same list.
        this.imagePaths = imagePaths;
        notifyDataSetChanged();
    }

    class AddImageViewHolder {

        AddImageViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.root)
        void onViewClicked() {
            if (screenshotsCallback != null) {
                screenshotsCallback.onAddScreenshotClicked();
            }
        }
    }

    class ImageViewHolder {
        @BindView(R.id.image)
        ImageView imageView;

        /**
         * Set by bind, so onDeleteClicked reports the path this recycled cell currently shows.
         */
        private String imagePath;

        ImageViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        void bind(String imagePath) {
            this.imagePath = imagePath;
            ImageUtils.loadImage(imagePath, imageView, context);
        }

        @OnClick(R.id.btn_delete)
        void onDeleteClicked() {
            if (screenshotsCallback != null) {
                screenshotsCallback.onRemoveScreenshotClicked(imagePath);
            }
        }
    }
}
