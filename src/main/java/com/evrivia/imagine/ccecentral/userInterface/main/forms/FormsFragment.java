/*
 * Home screen panel with three tiles for forms: a new form, saved forms and submitted forms.
 * onCreateView inflates the layout, binds the tiles with ButterKnife and passes the unbinder to
 * the base class. setUp then fills in each tile's text and image. Each click handler starts its
 * own activity with the current context.
 */
package com.evrivia.imagine.ccecentral.userInterface.main.forms;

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
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsActivity;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsActivity;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivity;

public class FormsFragment extends BaseFragment {

    @BindView(R.id.new_form)
    View newForm;

    @BindView(R.id.saved_forms)
    View savedForms;

    @BindView(R.id.submitted_forms)
    View submittedForms;

    /**
     * Sets an empty Bundle as the arguments; nothing here reads it.
     */
    public static FormsFragment newInstance() {
        Bundle args = new Bundle();
        FormsFragment fragment = new FormsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_forms, container, false);
        // setUp reads newForm, savedForms and submittedForms, which stay null until this bind.
        setUnBinder(ButterKnife.bind(this, view));
        return view;
    }

    /**
     * Texts are set before images; the order has no effect because each call touches a different
     * child view. A tile without an image or text child makes findViewById return null, and the
     * call throws.
     */
    @Override
    protected void setUp(View view) {
        ((TextView) newForm.findViewById(R.id.text)).setText(R.string.new_form);
        ((TextView) savedForms.findViewById(R.id.text)).setText(R.string.saved_forms);
        ((TextView) submittedForms.findViewById(R.id.text)).setText(R.string.title_activity_submitted_forms);
        ((ImageView) savedForms.findViewById(R.id.image)).setImageResource(R.drawable.ic_saved_form);
        ((ImageView) submittedForms.findViewById(R.id.image)).setImageResource(R.drawable.ic_submitted_form);
        ((ImageView) newForm.findViewById(R.id.image)).setImageResource(R.drawable.ic_new_form);
    }

    /**
     * Returns false; this class has no injected fields, unlike ManageUserFragment, which does not
     * override this method.
     */
    @Override
    public boolean hasInjector() {
        return false;
    }

    @Override
    public void resetToHomeFromForm1() {
        // Ends the host activity; getActivity() is null once detached, so this call expects the
        // fragment to be attached.
        getActivity().finish();
    }

    @OnClick(R.id.new_form)
    public void onNewFormClicked() {
        // Passes null as the second argument of NewFormPartsActivity.start.
        NewFormPartsActivity.start(getContext(), null);
    }

    @OnClick(R.id.saved_forms)
    public void onSavedFormsClicked() {
        SavedFormsActivity.start(getContext());
    }

    @OnClick(R.id.submitted_forms)
    public void onSubmittedFormsClicked() {
        SubmittedFormsActivity.start(getContext());
    }
}
