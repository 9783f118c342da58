/*
 * Creates BuildPresenter objects, giving each one the Realm returned by realmProvider when get is
 * called.
 */
package com.galmetia.hotscheatsheet.ui.home.build;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class BuildPresenter_Factory implements Factory<BuildPresenter> {
  private final Provider<Realm> realmProvider;

  public BuildPresenter_Factory(Provider<Realm> realmProvider) {  
    // This is checked only with assertions enabled. A null provider otherwise fails at get.
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  @Override
  public BuildPresenter get() {  
    // Each call builds a new presenter around a fresh provider lookup.
    return new BuildPresenter(realmProvider.get());
  }

  public static Factory<BuildPresenter> create(Provider<Realm> realmProvider) {  
    return new BuildPresenter_Factory(realmProvider);
  }
}
