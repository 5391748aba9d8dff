/*
 * Shows the new-bug form: a category spinner, a feedback field and a grid of screenshot
 * thumbnails, with decisions left to an injected presenter. The presenter is attached with the
 * caller's screen name when the view is created and detached when the view is destroyed. It drives
 * the view back through calls that fill the categories, add or remove images and clear the form.
 * Screenshot taps come in from the grid adapter, images are picked through EasyImage, and a
 * finished submit is announced to the host activity as a BugSubmittedListener.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseFragment;
import com.evrivia.imagine.ccecentral.userInterface.base.DefaultSpinnerAdapter;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugSubmittedListener;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.FormUtils;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import pl.aprilapps.easyphotopicker.EasyImage;

public class NewBugFragment extends BaseFragment implements NewBugMvpView,
    EasyImage.Callbacks {

  private static final String TAG = "NewBugFragment";
  public static final String KEY_REFERRER_SCREEN = "KEY_REFERRER_SCREEN";
  @BindView(R.id.tv_category)
  TextView tvCategory;
  @BindView(R.id.spinner)
  Spinner categorySpinner;
  @BindView(R.id.tv_description)
  TextView tvDescription;
  @BindView(R.id.et_feedback)
  EditText etFeedback;
  @BindView(R.id.grid_view)
  StaticGridView gridView;
  @Inject
  NewBugMvpPresenter<NewBugMvpView> presenter;
  @Inject
  ScreenShotsAdapter screensAdapter;

  /**
   * The screen name travels in the fragment arguments, which the framework keeps when it recreates
   * the fragment.
   */
  public static NewBugFragment newInstance(String referrerScreen) {
    Bundle args = new Bundle();
    args.putString(KEY_REFERRER_SCREEN, referrerScreen);

    NewBugFragment fragment = new NewBugFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.new_bug, container, false);
    setUnBinder(ButterKnife.bind(this, view));
    // With no arguments the presenter gets a null screen name.
    presenter.onAttach(this, getArguments() == null ? null : getArguments().getString(
            KEY_REFERRER_SCREEN));
    // The adapter reports add and remove taps back to this fragment, which forwards them to the
    // presenter.
    screensAdapter.setScreenshotsCallback(this);
    gridView.setAdapter(screensAdapter);
    return view;
  }

  @Override
  protected void setUp(View view) {
    categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        presenter.onCategorySelected(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
    FormUtils.mandate(tvCategory, tvDescription);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.onDetach();
  }

  @OnClick(R.id.btn_submit)
  public void onSubmitClicked() {
    // A spinner with no selection gives a null category; the feedback text and the adapter's
    // current image paths are passed along as they are.
    presenter.onSubmitClicked(categorySpinner.getSelectedItem() == null
        ? null : categorySpinner.getSelectedItem().toString(),
        etFeedback.getText().toString(), screensAdapter.getImagePaths());
  }

  @Override
  public void setCategoryOptions(List<String> options) {
    // With no context the fragment is not attached to a host, and the options are dropped.
    if (getContext() != null) {
      categorySpinner.setAdapter(
          new DefaultSpinnerAdapter(getContext(), R.layout.support_simple_spinner_dropdown_item,
              options));
    }
  }

  @Override
  public void openImagePicker() {
    // The 4 passed here comes back as the type of the pick and is checked in onImagePicked.
    EasyImage.openDocuments(this, 4);
  }

  @Override
  public void addImage(String imagePath) {
    screensAdapter.addImage(imagePath);
  }

  @Override
  public void removeImage(String imagePath) {
    screensAdapter.removeImage(imagePath);
  }

  @Override
  public void clearSelectedCategory() {
    // Selection returns to the first entry, not to an empty selection.
    categorySpinner.setSelection(0);
  }

  @Override
  public void clearFeedback() {
    etFeedback.setText(null);
  }

  @Override
  public void clearScreenshots() {
    screensAdapter.setImages(null);
  }

  @Override
  public List<String> getImagePaths() {
    return screensAdapter.getImagePaths();
  }

  @Override
  public void notifyBugReportSubmitted() {
    // Reaches the pager adapter through BugReportActivity; a host that doesn't implement the
    // listener is not told.
    if (getActivity() instanceof BugSubmittedListener) {
      ((BugSubmittedListener) getActivity()).onBugSubmitted();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // EasyImage reads the picker result and calls back onImagePicked, onImagePickerError or
    // onCanceled on this fragment.
    EasyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), this);
  }

  @Override
  public void onAddScreenshotClicked() {
    presenter.onAddScreenshotClicked();
  }

  @Override
  public void onRemoveScreenshotClicked(String screenshot) {
    presenter.onRemoveScreenshotClicked(screenshot);
  }

  @Override
  public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    // Picker errors go to RxJava's global error handler, not to the user.
    RxJavaPlugins.onError(e);
  }

  @Override
  public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
    // Picks of any other type are ignored.
    if (type == 4) {
      presenter.onImagePicked(imageFile);
    }
  }

  @Override
  public void onCanceled(EasyImage.ImageSource source, int type) {
    AppLogger.d(TAG, "onCanceled: ");
  }

  @Override
  public void resetToHomeFromForm1() {
    getActivity().finish();
  }
}
