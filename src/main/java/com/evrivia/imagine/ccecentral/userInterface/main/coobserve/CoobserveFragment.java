/*
 * Home screen panel with three tiles for co-observed experiments: start a new one, open the saved
 * list, or open the submitted list. onCreateView inflates the layout and binds the three tile
 * views with ButterKnife, then hands the unbinder to the base class. setUp fills in each tile's
 * image and text child, so it depends on that binding having run first. Each tile's click opens
 * another activity. The two list tiles share one activity and differ only by a boolean flag.
 */
package com.evrivia.imagine.ccecentral.userInterface.main.coobserve;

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
import com.evrivia.imagine.ccecentral.userInterface.base.BaseFragment;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.list.CoobserveListActivity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1.CoobserveStep1Activity;

public class CoobserveFragment extends BaseFragment {

    @BindView(R.id.coobserve_experiment)
    View coobserveExperiment;

    @BindView(R.id.saved_coobserve)
    View savedCoobserve;

    @BindView(R.id.submitted_coobserve)
    View submittedCoobserve;

    /**
     * Attaches an empty argument Bundle; nothing in this class reads from it.
     */
    public static CoobserveFragment newInstance() {
        Bundle args = new Bundle();
        CoobserveFragment fragment = new CoobserveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_coobserve, container, false);
        // Binding has to happen before setUp, because setUp reads the three tile fields, which
        // stay null until then.
        setUnBinder(ButterKnife.bind(this, view));
        return view;
    }

    /**
     * Each tile must contain children with the ids image and text; if one is missing, findViewById
     * returns null and the setter call throws.
     */
    @Override
    protected void setUp(View view) {
        ((ImageView) coobserveExperiment.findViewById(R.id.image)).setImageResource(R.drawable.ic_new_form);
        ((TextView) coobserveExperiment.findViewById(R.id.text)).setText(R.string.coobserve_new_experiment);

        ((ImageView) savedCoobserve.findViewById(R.id.image)).setImageResource(R.drawable.ic_saved_form);
        ((TextView) savedCoobserve.findViewById(R.id.text)).setText(R.string.saved_coobserved_experiments);

        ((ImageView) submittedCoobserve.findViewById(R.id.image)).setImageResource(R.drawable.ic_submitted_form);
        ((TextView) submittedCoobserve.findViewById(R.id.text)).setText(R.string.submitted_coobserved_experiments);
    }

    /**
     * Returns false; unlike ManageUserFragment, which keeps the base behaviour, this class has no
     * injected fields.
     */
    @Override
    public boolean hasInjector() {
        return false;
    }

    @Override
    public void resetToHomeFromForm1() {
        // Finishes the host activity; getActivity() is null once the fragment is detached, so this
        // relies on being attached.
        getActivity().finish();
    }

    @OnClick(R.id.coobserve_experiment)
    public void onCoobserveExperimentClicked() {
        CoobserveStep1Activity.start(getContext());
    }

    @OnClick(R.id.submitted_coobserve)
    public void onSubmittedCoobserveExperimentClicked() {
        // false selects the submitted list; the saved tile below passes true to the same activity.
        CoobserveListActivity.start(getContext(), false);
    }

    @OnClick(R.id.saved_coobserve)
    public void onSavedCoobserveExperimentClicked() {
        CoobserveListActivity.start(getContext(), true);
    }
}
