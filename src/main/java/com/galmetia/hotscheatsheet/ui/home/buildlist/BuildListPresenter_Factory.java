/*
 * Creates BuildListPresenter objects, passing each the Realm that realmProvider returns at the
 * time of the get call.
 */
package com.galmetia.hotscheatsheet.ui.home.buildlist;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class BuildListPresenter_Factory implements Factory<BuildListPresenter> {
  private final Provider<Realm> realmProvider;

  public BuildListPresenter_Factory(Provider<Realm> realmProvider) {  
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  @Override
  public BuildListPresenter get() {  
    // The provider is consulted anew on every get, and each call returns a new presenter.
    return new BuildListPresenter(realmProvider.get());
  }

  public static Factory<BuildListPresenter> create(Provider<Realm> realmProvider) {  
    return new BuildListPresenter_Factory(realmProvider);
  }
}
