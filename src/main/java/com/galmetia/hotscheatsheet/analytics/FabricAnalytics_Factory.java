/*
 * Builds a FabricAnalytics object on request, handing its constructor the Answers instance that
 * answersProvider yields at the moment get is called.
 */
package com.galmetia.hotscheatsheet.analytics;

import com.crashlytics.android.answers.Answers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FabricAnalytics_Factory implements Factory<FabricAnalytics> {
  private final Provider<Answers> answersProvider;

  public FabricAnalytics_Factory(Provider<Answers> answersProvider) {  
    // The assert runs only when Java assertions are enabled. Otherwise a null provider is stored
    // without complaint and fails with a NullPointerException at the first get.
    assert answersProvider != null;
    this.answersProvider = answersProvider;
  }

  @Override
  public FabricAnalytics get() {  
    // Each call creates a new FabricAnalytics and asks the provider again.
    return new FabricAnalytics(answersProvider.get());
  }

  public static Factory<FabricAnalytics> create(Provider<Answers> answersProvider) {  
    return new FabricAnalytics_Factory(answersProvider);
  }
}
