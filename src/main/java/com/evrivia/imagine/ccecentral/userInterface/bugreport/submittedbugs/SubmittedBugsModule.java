package com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

@Module
public class SubmittedBugsModule {

  @Provides
  SubmittedBugsMvpPresenter<SubmittedBugsMvpView> providePresenter(
      SubmittedBugsPresenter<SubmittedBugsMvpView> presenter) {
    return presenter;
  }

  @Provides
  LayoutInflater provideLayoutInflater(SubmittedBugsFragment fragment) {
    return LayoutInflater.from(fragment.getContext());
  }

  @Provides
  LinearLayoutManager provideLinearLayoutManager(SubmittedBugsFragment fragment) {
    return new LinearLayoutManager(fragment.getContext());
  }

}
