/*
 * Produces HeroesAdapter objects. A Context and an EventBus from providers go to the constructor,
 * and the members injector then fills any injected fields before the adapter is returned. The
 * providers and injector are fixed at construction and reused for each adapter built.
 */
package com.galmetia.hotscheatsheet.ui.home.search;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class HeroesAdapter_Factory implements Factory<HeroesAdapter> {
  private final MembersInjector<HeroesAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public HeroesAdapter_Factory(
      MembersInjector<HeroesAdapter> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<EventBus> eventBusProvider) {  
    // Enforced only with Java assertions enabled. A null provider otherwise surfaces as a
    // NullPointerException during get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public HeroesAdapter get() {  
    // Context comes first and EventBus second, as the constructor expects.
    HeroesAdapter instance = new HeroesAdapter(contextProvider.get(), eventBusProvider.get());
    // This runs after construction because injection needs the instance. Injected fields stay
    // unset inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HeroesAdapter> create(
      MembersInjector<HeroesAdapter> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<EventBus> eventBusProvider) {  
    return new HeroesAdapter_Factory(membersInjector, contextProvider, eventBusProvider);
  }
}
