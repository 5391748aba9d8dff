/*
 * Binds the report screen's layout views and a color resource onto fields of CCEReportsActivity,
 * and routes three view clicks to its handler methods. The constructor looks up every view by id
 * in the source view and fails at once when a required one is absent. It also keeps the three
 * clickable views so unbind can detach their listeners. unbind may run only once: it drops the
 * target, nulls the bound fields, removes the listeners, and then lets the base binding clear its
 * own state.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.ccereports;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class CCEReportsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only until unbind; a null value here marks the binding as already cleared.
     */
    private CCEReportsActivity target;

    /**
     * The clickable views are kept in these fields because unbind needs them to remove their
     * listeners after the target's fields have been nulled.
     */
    private View view7f090085;

    private View view7f090090;

    private View view7f09043d;

    /**
     * Activity convenience constructor: it uses the window's decor view as the root, so each id is
     * searched for in the whole activity layout.
     */
    public CCEReportsActivity_ViewBinding(CCEReportsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CCEReportsActivity_ViewBinding(final CCEReportsActivity target, View source) {
        // The base binding is set up first, with the source view's context.
        super(target, source.getContext());

        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing from the layout or the view has a
        // different type, so a layout edit that drops one of these ids fails at bind time instead
        // of later.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvIu = Utils.findRequiredViewAsType(source, R.id.tv_iu, "field 'tvIu'", TextView.class);
        // Spinner containers are bound as plain View with no cast, so any view type works under
        // these ids.
        target.iuSpinnerContainer = Utils.findRequiredView(source, R.id.spinner_iu, "field 'iuSpinnerContainer'");
        target.tvCrop = Utils.findRequiredViewAsType(source, R.id.tv_crop, "field 'tvCrop'", TextView.class);
        target.cropSpinnerContainer = Utils.findRequiredView(source, R.id.spinner_crop, "field 'cropSpinnerContainer'");
        target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
        target.districtSpinnerContainer = Utils.findRequiredView(source, R.id.spinner_district, "field 'districtSpinnerContainer'");
        target.tvIuCrop = Utils.findRequiredViewAsType(source, R.id.tv_iu_crop, "field 'tvIuCrop'", TextView.class);
        target.tvPart1 = Utils.findRequiredViewAsType(source, R.id.tv_part_1, "field 'tvPart1'", TextView.class);
        target.tvPendingCce = Utils.findRequiredViewAsType(source, R.id.tv_pending_cce, "field 'tvPendingCce'", TextView.class);
        target.tvApprovedCce = Utils.findRequiredViewAsType(source, R.id.tv_approved_cce, "field 'tvApprovedCce'", TextView.class);
        target.tvObjectedCce = Utils.findRequiredViewAsType(source, R.id.tv_objected_cce, "field 'tvObjectedCce'", TextView.class);
        target.tvRejectedCce = Utils.findRequiredViewAsType(source, R.id.tv_rejected_cce, "field 'tvRejectedCce'", TextView.class);
        // One lookup serves both the button field and the click handler, which is why its
        // description names both for the error message.
        view = Utils.findRequiredView(source, R.id.btn_download_report, "field 'btnDownloadReport' and method 'onDownloadReportClicked'");
        target.btnDownloadReport = Utils.castView(view, R.id.btn_download_report, "field 'btnDownloadReport'", Button.class);
        view7f090085 = view;
        // The debouncing listener lets a rapid double tap reach the handler once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDownloadReportClicked();
            }
        });
        target.cvResults = Utils.findRequiredViewAsType(source, R.id.cv_results, "field 'cvResults'", CardView.class);
        view = Utils.findRequiredView(source, R.id.btn_show_report, "field 'btnShowReport' and method 'onShowReportClicked'");
        // The show-report control is a LinearLayout rather than a Button, but it still receives
        // clicks through the listener below.
        target.btnShowReport = Utils.castView(view, R.id.btn_show_report, "field 'btnShowReport'", LinearLayout.class);
        view7f090090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowReportClicked();
            }
        });
        target.tvShowReport = Utils.findRequiredViewAsType(source, R.id.tv_show_report, "field 'tvShowReport'", TextView.class);
        // tv_sssyid is bound only for its click handler; no activity field holds it.
        view = Utils.findRequiredView(source, R.id.tv_sssyid, "method 'onChangeSssyIdClicked'");
        view7f09043d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangeSssyIdClicked();
            }
        });

        // The color is resolved once, at bind time, from the source view's context.
        Context context = source.getContext();
        target.primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    @Override
    public void unbind() {
        CCEReportsActivity target = this.target;
        // A second unbind call throws here, because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvIu = null;
        target.iuSpinnerContainer = null;
        target.tvCrop = null;
        target.cropSpinnerContainer = null;
        target.tvDistrict = null;
        target.districtSpinnerContainer = null;
        target.tvIuCrop = null;
        target.tvPart1 = null;
        target.tvPendingCce = null;
        target.tvApprovedCce = null;
        target.tvObjectedCce = null;
        target.tvRejectedCce = null;
        target.btnDownloadReport = null;
        target.cvResults = null;
        target.btnShowReport = null;
        target.tvShowReport = null;

        // The listeners are removed so the views stop calling into the activity after unbinding.
        view7f090085.setOnClickListener(null);
        view7f090085 = null;
        view7f090090.setOnClickListener(null);
        view7f090090 = null;
        view7f09043d.setOnClickListener(null);
        view7f09043d = null;

        // The base binding is cleared last.
        super.unbind();
    }
}
