package com.evrivia.imagine.ccecentral.userInterface.forms.form2.images;

import android.content.Context;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.userInterface.photos.PhotoPickerDialogFragment;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.ConstantHelper;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;
import com.evrivia.imagine.ccecentral.utils.Pair;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Base presenter class that manages, the images of different stages
 */

public abstract class BaseImagesPresenter<V extends BaseImagesMvpView> extends BasePresenter<V>
    implements BaseImagesMvpPresenter<V> {

  private static final String TAG = "BaseImagesPresenter";

  // holding the data of current cceForm
  protected CceFormData cceFormData;

  private boolean
      hasRequestedLocationPermission;   // flag to check whether location permission has been requested or not

  private boolean isShowingLocationDialog =
      false;   // flag to check whether the location dialog is showing or not

  /**
   * Stays -1 until onAddPhotosClicked sets it. It is passed as is to the photo picker dialog.
   */
  private int
      imageType =
      -1;    // imageType of the current image which will be set when user clicks on the image picking button

  /**
   * Set on every selection: field, crop and form8 reset it to false, while weighing and
   * onAddPhotosClicked take the caller's value.
   */
  private boolean shouldSkipLocationCheck =
      false; // flag to check whether we have to skip the location check before opening image picker

  public BaseImagesPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  /**
   * Attaches the view and loads the CCE form whose images have to be shown
   *
   * @param view View
   * @param formId Id of the CCEForm for which we have to set images
   */
  @Override
  public void onAttach(V view, String formId) {
    // cceFormData stays null until this query emits, so handlers that read it directly expect the
    // form to be loaded first.
    onAttach(view);
    // getting cceForm data from the database on background thread
    getCompositeDisposable().add(getDataManager().getCCEForm(formId)
        .subscribeOn(getSchedulerProvider().io())   // tell to do on io thread
        .observeOn(getSchedulerProvider().ui())       // tell to post results on main thread
        .subscribe(new Consumer<CceFormData>() { // fires this action when the form has been loaded from the database

          @Override
          public void accept(CceFormData cceFormData) {
            BaseImagesPresenter.this.cceFormData = cceFormData;
            // filling the data that is required in derived presenter
            setPreloadedData(cceFormData);
            // preforming further operations
            setImages();
            // Location is requested only after the images are bound and the derived presenter has
            // its preloaded data.
            getMvpView().requestLocationIfAlreadyProvided();
          }
        }));
  }

  /**
   * Set the images that are available in the cce form
   */
  private void setImages() {

    // Each list runs as a separate stream, so images keep their order within a type but the types
    // may arrive in any order.
    setImages(cceFormData.getFieldPhotos(), PhotoPickerDialogFragment.IMAGE_TYPE_FIELD);   // setting the field images to UI

    setImages(cceFormData.getCropPhotos(), PhotoPickerDialogFragment.IMAGE_TYPE_CROP);     // setting the crop images to UI

    setImages(cceFormData.getWeighingPhotos(),
        PhotoPickerDialogFragment.IMAGE_TYPE_WEIGHING);   // setting the weighing images to UI

    setImages(cceFormData.getForm8Photos(), PhotoPickerDialogFragment.IMAGE_TYPE_FORM_8);      // setting the form8 images to UI

    // A completed form never gets its upload button enabled here.
    if (isCompleted(cceFormData)) {
      getMvpView().disableUploadButton();
    }
  }

  /**
   * Binds the images to UI
   *
   * @param imageCoordinates Image coordinates list
   * @param type Type of the image
   */
  private void setImages(List<ImageCoordinates> imageCoordinates,
      final int type) {
    getCompositeDisposable().add(Observable.fromIterable(imageCoordinates)  // converting the whole list into the Rx stream
        .subscribeOn(
            getSchedulerProvider().computation())  // telling to do operation on computation thread
        .observeOn(getSchedulerProvider().ui())   // tell posts result to main thread
        .subscribe(new Consumer<ImageCoordinates>() {    // Fire when an item (ImageCoordinates) arrives
          @Override
          public void accept(ImageCoordinates coordinates) {
            // Images loaded from the form are added without a delete button and marked as not
            // temporary.
            coordinates.isTempDeleteAble = false; // as this image is not temporary
            switch (type) {   // depending upon the type of image add images to UI
              case PhotoPickerDialogFragment.IMAGE_TYPE_FIELD:
                getMvpView().addFieldPhoto(coordinates, false);
                break;
              case PhotoPickerDialogFragment.IMAGE_TYPE_CROP:
                getMvpView().addCropPhoto(coordinates, false);
                break;
              case PhotoPickerDialogFragment.IMAGE_TYPE_WEIGHING:
                getMvpView().addWeighingPhoto(coordinates, false);
                break;
              case PhotoPickerDialogFragment.IMAGE_TYPE_FORM_8:
                getMvpView().addForm8Photo(coordinates, false);
                break;
            }
          }
        }));
  }

  /**
   * Called when the user clicks on the add photos button
   *
   * @param shouldSkipLocationCheck Flag to check whether we should skip the location check before
   * proceeding or not
   * @param type Type of the image that the user wants to add
   */
  @Override
  public void onAddPhotosClicked(boolean shouldSkipLocationCheck, int type) {
    // The flag and type are stored before validation because a failed check returns early and
    // leaves the location dialog open.
    this.shouldSkipLocationCheck = shouldSkipLocationCheck;
    this.imageType = type;    // setting the type of the image to imageType

    validateAndOpenImagePicker();     // validating and otherwise opening the image picker
  }

  /**
   * Validates the coordinates and related checks and otherwise opens the image picker dialog
   */
  private void validateAndOpenImagePicker() {

    // If the form has not finished loading or is already completed, nothing happens and no picker
    // opens.
    if (cceFormData != null && (!isCompleted(cceFormData))) { // checking only if the form is not completed

      // validate the coordinates
      if (!isValidCoordinates()) {
        getMvpView().showMessage(R.string.err_lat_lng_msg);
        return;
      }

      // preform the location check in case the shouldSkipLocationCheck flag is set to false
      if (!shouldSkipLocationCheck && !preformLocationCheck(cceFormData.getFieldPhotos())) {
        getMvpView().showLocationDialog(R.string.err_distance_from_part_one);
        // The dialog shows the latest farm and device positions so the user can see how far off
        // they are.
        updatedLocation();
        return;
      }

      // check whether the accuracy value is too high or not
      if (isAccuracyTooHigh()) {
        // showing the location dialog as the accuracy is not good enough
        getMvpView().showLocationDialog(R.string.err_gps_accuracy);
        updatedLocation();
      } else {
        // show the image picker dialog as everything is good
        getMvpView()
            .showPhotoPickerDialogAndDismissLocationDialog(shouldSkipLocationCheck,
                imageType);
      }
    }
  }

  /**
   * updated location
   */
  private void updatedLocation() {
    // getting the distance between coordinates for setting it to UI
    Float distance = getDistance(cceFormData);

    // Without any field photo, the farm position stays at 0, 0. The first field photo stands for
    // the farm location.
    double formLat = 0, formLng = 0d;
    // get object of image coordinates object for obtaining lat longs of the farm
    if (!cceFormData.getFieldPhotos().isEmpty()) {
      ImageCoordinates imageCoordinates = cceFormData.getFieldPhotos().get(0);
      formLat = imageCoordinates.getLatitude();
      formLng = imageCoordinates.getLongitude();
    }
    // updated lat-long, distance on the location dialog
    getMvpView().setLocationData(formLat, formLng, getDataManager().getLat(),
        getDataManager().getLng(), (int) getDataManager().getAccuracy(),
        distance == null ? null : Math.round(distance));

  }

  /**
   * user dismissed location dialog
   */
  @Override
  public void locationDialogDismissed() {
    isShowingLocationDialog = false;
  }

  /**
   * This method is responsible for adding the selected images to UI whenever the image has been picked the user
   */
  @Override
  public void onImagePicked(File file, int imageType, Context context) {

    setImage(file, imageType, context); // set image
  }

  /**
   * This method is responsible for setting an image
   *
   * @param file File to set
   */
  private void setImage(File file, final int type, final Context context) {

    // The pipeline compresses the picked file and deletes the original, writes a public copy for
    // the gallery, reads the time difference, and then builds the record. The first error skips
    // every later step and goes to the error consumer.
    getCompositeDisposable().add(ImageUtils.compressAndDeleteOriginalFile(file, getDataManager(),
        getSchedulerProvider()) // compressing and deleting the original file
        .observeOn(
            getSchedulerProvider().io())  // telling to perform next tasks on io thread
        .map(new Function<File, ImageUtils.ImagePair>() {
          @Override
          public ImageUtils.ImagePair apply(
              File compressedFile) throws Exception {
            // creating a file in the public  directory of the phone to be seen in gallery
            return ImageUtils.createPublicCopy(compressedFile, context);
          }
        }).observeOn(getSchedulerProvider().io())
        .map(new Function<ImageUtils.ImagePair, Pair<ImageUtils.ImagePair, Long>>() {
          @Override
          public Pair<ImageUtils.ImagePair, Long> apply(
              ImageUtils.ImagePair imagePair) {
            // getting the time difference to pass along with the image
            Long timeDiff = getDataManager().getTimeDifference();
            return Pair.create(imagePair, timeDiff);
          }
        })
        .observeOn(
            getSchedulerProvider().computation())
        .map(new Function<Pair<ImageUtils.ImagePair, Long>, ImageCoordinates>() {
          @Override
          public ImageCoordinates apply(
              Pair<ImageUtils.ImagePair, Long> pair) {
            // Latitude, longitude and accuracy are read when this step runs, not when the image
            // was picked, so a location update during compression ends up in the record.
            ImageCoordinates imageCoordinates = new ImageCoordinates();
            // When the pair holds no files, the record is still created and added, just without
            // private or public paths.
            if (pair.first != null) {
              imageCoordinates
                  .setPrivatePath(pair.first.getPrivateFile()
                      .getAbsolutePath());
              imageCoordinates.setPublicPath(pair.first.getPublicFile()
                  .getAbsolutePath());
            }
            imageCoordinates.setLatitude(getDataManager().getLat());
            imageCoordinates.setLongitude(getDataManager().getLng());
            imageCoordinates.setAccuracy(getDataManager().getAccuracy());

            // Newly picked images are marked temporary-deletable, unlike images loaded from the
            // form, which setImages marks as not deletable.
            imageCoordinates.isTempDeleteAble = true;

            if (pair.second == null) {
              imageCoordinates.setTime(System.currentTimeMillis());
            } else {
              imageCoordinates.setTime(System.currentTimeMillis() + pair.second);
            }
            // Every picked image is recorded with stage number 2.
            imageCoordinates.setStageNo(2);
            return imageCoordinates;
          }
        }).observeOn(getSchedulerProvider().ui())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable)
              throws Exception {
            getMvpView().showLoading();
          }
        })
        .doFinally(new Action() {
          @Override
          public void run() {
            // The view may already be detached when the stream ends, so hideLoading is called only
            // while it is attached.
            if (isViewAttached()) {
              getMvpView().hideLoading();
            }
          }
        })
        .subscribe(new Consumer<ImageCoordinates>() {
          @Override
          public void accept(final ImageCoordinates coordinates) {
            // The type codes are 1 field, 2 crop, 3 weighing and 4 form8, the same across this
            // class. Any other value adds nothing, but the list is still scrolled.
            switch (type) { // adding an image depending upon the type
              case PhotoPickerDialogFragment.IMAGE_TYPE_FIELD:         // field image
                cceFormData.addFieldPhoto(coordinates);
                getMvpView().addFieldPhoto(coordinates,
                    !isCompleted(cceFormData));
                break;
              case PhotoPickerDialogFragment.IMAGE_TYPE_CROP:       // Crop image
                cceFormData.addCropPhoto(coordinates);
                getMvpView().addCropPhoto(coordinates,
                    !isCompleted(cceFormData));
                break;
              case PhotoPickerDialogFragment.IMAGE_TYPE_WEIGHING:     // weighing image
                cceFormData.addWeighingPhoto(coordinates);
                getMvpView().addWeighingPhoto(coordinates,
                    !isCompleted(cceFormData));
                break;
              case PhotoPickerDialogFragment.IMAGE_TYPE_FORM_8:   // form8 image
                cceFormData.addForm8Photo(coordinates);
                getMvpView().addForm8Photo(coordinates,
                    !isCompleted(cceFormData));
                break;
            }
            scrollToBottom();
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            // Errors are handed to the global RxJava error handler instead of being shown to the
            // user.
            RxJavaPlugins.onError(throwable);
          }
        }));
  }

  /**
   * This method scrolls the images list to the bottom
   */
  private void scrollToBottom() {
    getMvpView().scrollToBottom();
  }

  /**
   * Method that is invoke whenever user selects the field area button for picking the image
   */
  @Override
  public void onFieldAreaSelected() {

    // Field, crop and form8 picks always run the location check. Weighing and onAddPhotosClicked
    // use the caller's flag instead.
    shouldSkipLocationCheck =
        false;     // setting flag to false so the image location check is not skipped

    // A DaoException while reading the list is only logged, and the picker still opens with no
    // limit check.
    try {
      // At most 3 images are allowed per type. This number must match the value shown in
      // showMaxImagesMessage.
      if (cceFormData.getFieldPhotos() != null
          && cceFormData.getFieldPhotos().size() >= AppConstants.MAX_IMAGE_PER_CATEGORY) {  // checking for the number of images
        showMaxImagesMessage(); // show max
        return;
      }
    } catch (DaoException daoException) {
      daoException.printStackTrace();
    }
    getMvpView().openImagePicker(PhotoPickerDialogFragment.IMAGE_TYPE_FIELD);  // open image picker for opening the image picker
  }

  /**
   * Method that is invoke whenever user selects the crop area button for picking the image
   */
  @Override
  public void onCropAreaSelected() {

    shouldSkipLocationCheck =
        false;     // setting flag to false so the image location check is not skipped
    try {
      if (cceFormData.getCropPhotos() != null
          && cceFormData.getCropPhotos().size() >= AppConstants.MAX_IMAGE_PER_CATEGORY) { // checking for the number of images
        showMaxImagesMessage();
        return;
      }
    } catch (DaoException daoException) {
      daoException.printStackTrace();
    }
    getMvpView().openImagePicker(PhotoPickerDialogFragment.IMAGE_TYPE_CROP); // open image picker for opening the image picker
  }

  /**
   * Method that is invoke whenever user selects the weighing operation button for picking the image
   */
  @Override
  public void onWeighingOperationSelected(boolean shouldSkipLocationCheck) {
    // Weighing images have no count limit here and take the skip flag from the caller.
    this.shouldSkipLocationCheck = shouldSkipLocationCheck;
    getMvpView().openImagePicker(PhotoPickerDialogFragment.IMAGE_TYPE_WEIGHING); // open image picker for opening the image picker
  }

  /**
   * Method that is invoke whenever user selects the form 8 area button for picking the image
   */
  @Override
  public void onForm8Selected() {

    shouldSkipLocationCheck =
        false;     // setting flag to false so the image location check is not skipped
    try {
      if (cceFormData.getForm8Photos() != null
          && cceFormData.getForm8Photos().size() >= AppConstants.MAX_IMAGE_PER_CATEGORY) {        // checking for the number of images
        showMaxImagesMessage();   // show max images message to UI
        return;
      }
    } catch (DaoException daoException) {
      daoException.printStackTrace();
    }
    getMvpView().openImagePicker(PhotoPickerDialogFragment.IMAGE_TYPE_FORM_8); // open image picker for opening the image picker
  }

  /**
   * Show a message saying the user cannot have any more images as the limit is exhausted
   */
  private void showMaxImagesMessage() {
    // The limit shown must match the size checks in the selection handlers.
    getMvpView().showMessage(R.string.max_images, String.valueOf(AppConstants.MAX_IMAGE_PER_CATEGORY));
  }

  /**
   * Invoked when the user clicks on the delete icon of a field image
   */
  @Override
  public void onFieldImageDeleteClicked(int position) {
    getMvpView().showPhotoDeleteConfirmationDialog(PhotoPickerDialogFragment.IMAGE_TYPE_FIELD, position);
  }

  /**
   * Invoked when the user clicks on the delete icon of a crop image
   *
   * @param position Position of the image on which the user clicked
   */
  @Override
  public void onCropImageDeleteClicked(int position) {
    getMvpView().showPhotoDeleteConfirmationDialog(PhotoPickerDialogFragment.IMAGE_TYPE_CROP, position);
  }

  /**
   * Invoked when the user clicks on the delete icon of a weighing adapter_image
   *
   * @param position Position of the image on which the user clicked
   */
  @Override
  public void onWeighingImageDeleteClicked(int position) {
    getMvpView().showPhotoDeleteConfirmationDialog(PhotoPickerDialogFragment.IMAGE_TYPE_WEIGHING, position);
  }

  /**
   * Invoked when the user clicks on the delete icon of a form8 image
   */
  @Override
  public void onForm8ImageDeleteClicked(int position) {
    getMvpView().showPhotoDeleteConfirmationDialog(PhotoPickerDialogFragment.IMAGE_TYPE_FORM_8, position);
  }

  /**
   * Invoked when the use clicks ok on  the delete confirmation dialog
   *
   * @param position Position of the image which need to deleted
   * @param type Type of the image
   */
  @Override
  public void onDeleteImageConfirmed(int type, int position) {

    switch (type) {

      case PhotoPickerDialogFragment.IMAGE_TYPE_FIELD:
        deleteImage(cceFormData.getFieldPhotos(),
            position, type);
        break;

      case PhotoPickerDialogFragment.IMAGE_TYPE_CROP:
        deleteImage(cceFormData.getCropPhotos(),
            position, type);
        break;

      case PhotoPickerDialogFragment.IMAGE_TYPE_WEIGHING:
        deleteImage(cceFormData.getWeighingPhotos(),
            position, type);
        break;

      case PhotoPickerDialogFragment.IMAGE_TYPE_FORM_8:
        deleteImage(cceFormData.getForm8Photos(),
            position, type);
        break;
    }
  }

  /**
   * Actual logic do delete the image
   *
   * @param imageCoordinatesList Array list which is storing the reference to the images
   * @param position Position from which the image needs to be deleted
   * @param type Type of the image
   */
  private void deleteImage(final List<ImageCoordinates> imageCoordinatesList, final int position,
      final int type) {

    // The position must be a valid index into this list at click time; an out-of-range value
    // throws here, before any loading indicator or background work starts.
    final ImageCoordinates imageCoordinates = imageCoordinatesList.get(position);

    // The steps run in a fixed order: both image files are deleted first, then the database row.
    // The in-memory entry is removed only after both succeed, so if either step fails the entry
    // stays and the list is not refreshed.
    getCompositeDisposable().add(Completable
        .fromAction(new Action() {  // task to delete the image file from the storage
          @Override
          public void run() {
            ImageUtils.deleteFile(
                imageCoordinates.getPrivatePath());
            ImageUtils.deleteFile(
                imageCoordinates.getPublicPath());
          }
        })
        .subscribeOn(getSchedulerProvider()
            .io())   // tel to perform the below operation on IO thread
        .observeOn(getSchedulerProvider().io())
        .andThen(getDataManager().deleteImageCoordinate(
            imageCoordinates.getId())) // task2 delete image's entry from database
        .observeOn(
            getSchedulerProvider().computation())
        .doOnComplete(new Action() {
          @Override
          public void run() {
            // fires on success
            // deleting the image's reference from list
            imageCoordinatesList.remove(position);
          }
        })
        .observeOn(getSchedulerProvider().ui())
        .doOnSubscribe(
            new Consumer<Disposable>() {
              @Override
              public void accept(Disposable disposable)
                  throws Exception {
                // fires before performing any operation
                getMvpView().showLoading();
              }
            })
        .doFinally(new Action() {
          @Override
          public void run() {
            // fires after performing the operation (success and error operations)
            if (isViewAttached()) {
              getMvpView().hideLoading();
            }
          }
        })
        .subscribe(new Action() {
          @Override
          public void run() {
            // refreshing the images depending upon the type
            switch (type) {
              case PhotoPickerDialogFragment.IMAGE_TYPE_FIELD:
                refreshFieldImages();
                return;
              case PhotoPickerDialogFragment.IMAGE_TYPE_CROP:
                refreshCropImages();
                return;
              case PhotoPickerDialogFragment.IMAGE_TYPE_WEIGHING:
                refreshWeighingImages();
                return;
              case PhotoPickerDialogFragment.IMAGE_TYPE_FORM_8:
                refreshForm8Images();
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            RxJavaPlugins.onError(throwable);
          }
        }));
  }

  /**
   * Refreshes the field adapter_image list on the UI
   */
  protected void refreshFieldImages() {
    // The whole list is rebuilt from the form, and delete buttons are shown only while the form is
    // not completed.
    getMvpView().removeFieldImages();   // removing all the field adapter_image on UI
    for (ImageCoordinates coordinates : cceFormData
        .getFieldPhotos()) { // adding back the images that exist in the form
      getMvpView().addFieldPhoto(coordinates,
          !isCompleted(cceFormData));
    }
  }

  /**
   * Refreshes the form8 adapter_image list on the UI
   */
  protected void refreshForm8Images() {
    getMvpView().removeForm8Images();   // removing all the form8 adapter_image on UI
    for (ImageCoordinates coordinates : cceFormData
        .getForm8Photos()) {  // adding back the images that exist in the form
      getMvpView().addForm8Photo(coordinates,
          !isCompleted(cceFormData));
    }
  }

  /**
   * Refreshes the weighing adapter_image list on the UI
   */
  protected void refreshWeighingImages() {
    getMvpView().removeWeighingImages();   // removing all the weighing adapter_image on UI
    for (ImageCoordinates coordinates : cceFormData
        .getWeighingPhotos()) { // adding back the images that exist in the form
      getMvpView().addWeighingPhoto(coordinates,
          !isCompleted(cceFormData));
    }
  }

  /**
   * Refreshes the crop adapter_image list on the UI
   */
  protected void refreshCropImages() {
    getMvpView().removeCropImages(); // removing all the crop adapter_image on UI
    for (ImageCoordinates coordinates : cceFormData
        .getCropPhotos()) {   // adding back the images that exist in the form
      getMvpView().addCropPhoto(coordinates,
          !isCompleted(cceFormData));
    }
  }

  /**
   * Invoked then the user clicks any of the image to preview it
   */
  @Override
  public void onImageClicked(ImageCoordinates imageCoordinates) {
    getMvpView()
        .openImagePreview(DataUtils.getImagePath(imageCoordinates));
  }

  @Override
  public void onLocationPermissionAccepted() {
    // Location updates start only for a loaded form that is not completed.
    if (cceFormData != null && (!isCompleted(cceFormData))) {
      getMvpView().startLocationUpdates();
    }
  }

  @Override
  public void onLocationPermissionRejected() {

    // For a completed form, a rejected permission is ignored.
    if (isCompleted(cceFormData)) {
      return;
    }

    // The first rejection shows the rationale. A later one opens the settings and closes the
    // screen. The flag lives only as long as this presenter, so a new instance starts at the first
    // case again.
    if (!hasRequestedLocationPermission) {
      getMvpView().showLocationPermissionRationale();
      hasRequestedLocationPermission = true;
    } else {
      getMvpView().openPermissionSettings();
      getMvpView().showMessageLong(R.string.enable_permissions);
      getMvpView().finishActivityWithoutResult();
    }
  }

  @Override
  public void onLocationSettingsRejected() {
    getMvpView().showLocationFinalWarningDialog();
  }

  @Override
  public void bindPhotoHeaders() {
    getMvpView().bindPhotoHeaders();
  }

  @Override
  public void onLocationAcquired(double latitude, double longitude, float accuracy) {


    // In hard-coded mode the fixed coordinates replace the fix, but the reported accuracy is kept.
    if (getDataManager().getIsHardCodeLocationMode()) {

      getDataManager()
          .setCurrentLocation(ConstantHelper.HARDCODE_LATITUDE, ConstantHelper.HARDCODE_LONGITUDE, accuracy);
    } else {

      getDataManager().setCurrentLocation(latitude, longitude, accuracy);
    }
  }

  @Override
  public void onPermissionRationaleOKClicked() {
    getMvpView().requestLocationAndStoragePermissions();
  }

  /**
   * Default is false; derived presenters may override it.
   */
  protected boolean hideDeleteButtonOnExistingImages() {
    return false;
  }

  /**
   * Check whether the item has been completed or not
   *
   * @param cceFormData Form to check
   */
  public abstract boolean isCompleted(CceFormData cceFormData);

  /**
   * This method allows the derived presenter to set the values it requires from the loaded form
   *
   * @param cceFormData CCEForm Data to be set
   */
  public abstract void setPreloadedData(CceFormData cceFormData);
}
