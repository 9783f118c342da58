/*
 * Supplies HeroesPresenter objects, each built around the Realm that realmProvider returns when
 * get is called.
 */
package com.galmetia.hotscheatsheet.ui.home.search;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class HeroesPresenter_Factory implements Factory<HeroesPresenter> {
  private final Provider<Realm> realmProvider;

  public HeroesPresenter_Factory(Provider<Realm> realmProvider) {  
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  @Override
  public HeroesPresenter get() {  
    // A new presenter is created per call, with a fresh provider lookup each time.
    return new HeroesPresenter(realmProvider.get());
  }

  public static Factory<HeroesPresenter> create(Provider<Realm> realmProvider) {  
    return new HeroesPresenter_Factory(realmProvider);
  }
}
