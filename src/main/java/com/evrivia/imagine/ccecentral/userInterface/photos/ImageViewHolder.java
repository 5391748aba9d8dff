/*
 * Fills one photo row from an ImageCoordinates record and forwards the row's clicks to an
 * ImageCallback. The constructor binds the views, loads the image and writes title, coordinates
 * and time. Taps on the image, title or date report the record, and the delete button reports the
 * stored position through the method that matches the stored type.
 */
package com.evrivia.imagine.ccecentral.userInterface.photos;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;
import com.joanzapata.iconify.widget.IconButton;

public class ImageViewHolder {
    private final Context context;
    private final int position;
    private final int type;
    private final ImageCallback imageCallback;
    private final ImageCoordinates imageCoordinates;

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_coordinates)
    TextView tvCoordinates;
    @BindView(R.id.btn_delete)
    IconButton btnDelete;

    public ImageViewHolder(View itemView, ImageCoordinates imageCoordinates, int position, int type,
                           ImageCallback imageCallback, boolean isImageDeleteEnabled) {
        // Binding must come first; until it runs the view fields are null and the setText calls
        // below would fail.
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
        this.position = position;
        this.type = type;
        this.imageCallback = imageCallback;
        this.imageCoordinates = imageCoordinates;

        ImageUtils.loadImage(DataUtils.getImagePath(imageCoordinates), image, context);
        // Titles are one-based: position 0 shows as image 1 through the image_n format.
        tvTitle.setText(context.getString(R.string.image_n, position + 1));
        tvCoordinates.setText(context.getString(R.string.coordinates,
                imageCoordinates.getLatitude(), imageCoordinates.getLongitude()));
        tvDate.setText(CommonUtils.getTime(imageCoordinates.getTime()));
        // The button shows only when deleting is enabled and the record is deletable; INVISIBLE
        // keeps its space in the layout.
        btnDelete.setVisibility((!isImageDeleteEnabled || !imageCoordinates.getDeleteAble()) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Does nothing without a callback or for a type other than the four PhotoPickerDialogFragment
     * codes; the position sent is the one captured at construction.
     */
    @OnClick(R.id.btn_delete)
    void onDeleteClicked() {
        if (imageCallback != null) {
            switch (type) {
                case PhotoPickerDialogFragment.IMAGE_TYPE_FIELD:
                    imageCallback.onFieldImageDeleteClicked(this.position);
                    break;
                case PhotoPickerDialogFragment.IMAGE_TYPE_CROP:
                    imageCallback.onCropImageDeleteClicked(this.position);
                    break;
                case PhotoPickerDialogFragment.IMAGE_TYPE_WEIGHING:
                    imageCallback.onWeighingImageDeleteClicked(this.position);
                    break;
                case PhotoPickerDialogFragment.IMAGE_TYPE_FORM_8:
                    imageCallback.onForm8ImageDeleteClicked(this.position);
            }
        }
    }

    @OnClick({R.id.image, R.id.tv_title, R.id.tv_date})
    void onImageClicked() {
        if (imageCallback != null) {
            imageCallback.onImageClicked(imageCoordinates);
        }
    }
}
