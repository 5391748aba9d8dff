/*
 * Supplies the list screen's dependencies. The layout manager and inflater are built from the
 * fragment's context, and the presenter interface is bound to the FormListPresenter instance that
 * is injected into providePresenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

@Module
public class FormListModule {
    @Provides
    LinearLayoutManager provideLinearLayoutManager(FormListFragment fragment) {
        // Built from the fragment's context at the moment it is provided.
        return new LinearLayoutManager(fragment.getContext());
    }

    @Provides
    LayoutInflater provideLayoutInflater(FormListFragment fragment) {
        return LayoutInflater.from(fragment.getContext());
    }

    @Provides
    FormListMvpPresenter<FormListMvpView> providePresenter(FormListPresenter<FormListMvpView> presenter) {
        return presenter;
    }
}
