/*
 * Shows two report tiles, one for CCE reports and one for user reports, and opens the matching
 * activity when a tile is tapped. Dagger supplies dataManager, and ButterKnife binds the tiles in
 * onCreateView; setUp then fills in each tile's icon and label. Both click handlers check
 * connectivity first and show a message instead of navigating when the device is offline.
 */
package com.evrivia.imagine.ccecentral.userInterface.main.reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseFragment;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsActivity;
import com.evrivia.imagine.ccecentral.userInterface.reports.userreports.UserReportsActivity;

import javax.inject.Inject;

public class ReportsFragment extends BaseFragment {

    @Inject
    DataManager dataManager;
    @BindView(R.id.cce_reports)
    View cceReports;
    @BindView(R.id.user_reports)
    View userReports;

    public static ReportsFragment newInstance() {
        // The fragment gets an empty argument Bundle, so it carries no options.
        Bundle args = new Bundle();
        ReportsFragment fragment = new ReportsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_reports, container, false);
        // Binding here fills cceReports and userReports, which setUp then reads.
        setUnBinder(ButterKnife.bind(this, view));
        return view;
    }

    /**
     * Both tiles use the same child ids, image and text, so each lookup is made inside its own
     * tile to set that tile's icon and label.
     */
    @Override
    protected void setUp(View view) {
        ((ImageView) cceReports.findViewById(R.id.image))
                .setImageResource(R.drawable.ic_approve_user);
        ((ImageView) userReports.findViewById(R.id.image))
                .setImageResource(R.drawable.ic_submitted_form);

        ((TextView) cceReports.findViewById(R.id.text)).setText(R.string.cce_reports);
        ((TextView) userReports.findViewById(R.id.text)).setText(R.string.user_reports);
    }

    @OnClick(R.id.cce_reports)
    void onCceReportsClicked() {
        // An offline tap stops here with a long message and starts no activity.
        if (!dataManager.isNetworkConnected()) {
            showMessageLong(R.string.check_internet);
            return;
        }

        CCEReportsActivity.start(getContext());
    }

    @OnClick(R.id.user_reports)
    void onUserReportsClicked() {
        if (!dataManager.isNetworkConnected()) {
            showMessageLong(R.string.check_internet);
            return;
        }

        UserReportsActivity.start(getContext());
    }

    @Override
    public void resetToHomeFromForm1() {
        // Finishes the hosting activity, not just this fragment.
        getActivity().finish();
    }

}
