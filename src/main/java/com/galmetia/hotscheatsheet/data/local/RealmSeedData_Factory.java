/*
 * Supplies RealmSeedData objects by taking a Realm and a Context from two providers and passing
 * both to the constructor on each get call. The providers are fixed at construction and reused for
 * every object built.
 */
package com.galmetia.hotscheatsheet.data.local;

import android.content.Context;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmSeedData_Factory implements Factory<RealmSeedData> {
  private final Provider<Realm> realmProvider;

  private final Provider<Context> contextProvider;

  public RealmSeedData_Factory(
      Provider<Realm> realmProvider, 
      Provider<Context> contextProvider) {  
    // These asserts only fire with Java assertions enabled. Without them, a null provider is kept
    // and surfaces as a NullPointerException inside get.
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RealmSeedData get() {  
    // The Realm is fetched before the Context, in the constructor's parameter order. Both
    // providers are consulted anew on every call.
    return new RealmSeedData(realmProvider.get(), contextProvider.get());
  }

  public static Factory<RealmSeedData> create(
      Provider<Realm> realmProvider, 
      Provider<Context> contextProvider) {  
    return new RealmSeedData_Factory(realmProvider, contextProvider);
  }
}
