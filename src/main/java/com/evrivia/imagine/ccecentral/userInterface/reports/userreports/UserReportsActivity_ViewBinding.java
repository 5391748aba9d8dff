/*
 * Binds the views of the user reports layout to fields of a UserReportsActivity and routes their
 * events to its handler methods. The constructor looks up each required view by id, casts it, and
 * stores it on the target. For each view with a handler, it also keeps a private reference so the
 * listener can be removed later, and it reads a pixel dimension and an integer from resources into
 * the target. unbind nulls the target's view fields, detaches every listener it attached, calls
 * the base class unbind, and can run only once.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.userreports;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class UserReportsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserReportsActivity target;

  private View etSearchView;
  private TextWatcher etSearchTextWatcher;
  private View tvSortedByView;
  private View ibSortedByView;
  private View btnDownloadReportView;
  private View tvSssyIdView;

  public UserReportsActivity_ViewBinding(UserReportsActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserReportsActivity_ViewBinding(final UserReportsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // etSearch is both a field and the source of search events, so the raw view is also kept in
    // etSearchView for removing the watcher in unbind.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onSearchTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // Only onTextChanged forwards to the activity, passing the full current text. The before and
    // after callbacks are intentionally empty.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSearchTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_sorted_by, "field 'tvSortedBy' and method 'onSortByClicked'");
    target.tvSortedBy = Utils.castView(view, R.id.tv_sorted_by, "field 'tvSortedBy'", TextView.class);
    tvSortedByView = view;
    // A debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // runs onSortByClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortByClicked();
      }
    });
    // The text label and the icon button both trigger the same sort handler.
    view = Utils.findRequiredView(source, R.id.ib_sorted_by, "field 'ibSortedBy' and method 'onSortByClicked'");
    target.ibSortedBy = Utils.castView(view, R.id.ib_sorted_by, "field 'ibSortedBy'", ImageButton.class);
    ibSortedByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortByClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_report, "field 'btnDownloadReport' and method 'onDownloadReportClicked'");
    target.btnDownloadReport = Utils.castView(view, R.id.btn_download_report, "field 'btnDownloadReport'", LinearLayout.class);
    btnDownloadReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadReportClicked();
      }
    });
    target.tvNoReports = Utils.findRequiredViewAsType(source, R.id.tv_no_reports, "field 'tvNoReports'", TextView.class);
    // This view has no field on the activity; only its click handler is bound, and the reference
    // is kept solely to clear the listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_sssyid, "method 'onChangeSssyIdClicked'");
    tvSssyIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeSssyIdClicked();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The pixel offset and the integer are read once at bind time, and getDimensionPixelSize
    // rounds the dimension to whole pixels.
    target.reportButtonTranslation = res.getDimensionPixelSize(R.dimen.download_report_translation);
    target.translateTime = res.getInteger(R.integer.translate_time);
  }

  @Override
  public void unbind() {
    UserReportsActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.tvSortedBy = null;
    target.ibSortedBy = null;
    target.btnDownloadReport = null;
    target.tvNoReports = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    // The anonymous listeners capture target, so removing them from the kept views stops those
    // views from holding on to the activity.
    etSearchTextWatcher = null;
    etSearchView = null;
    tvSortedByView.setOnClickListener(null);
    tvSortedByView = null;
    ibSortedByView.setOnClickListener(null);
    ibSortedByView = null;
    btnDownloadReportView.setOnClickListener(null);
    btnDownloadReportView = null;
    tvSssyIdView.setOnClickListener(null);
    tvSssyIdView = null;

    // Base bindings are released last, after this class's own.
    super.unbind();
  }
}
