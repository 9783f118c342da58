/*
 * Builds BuildListAdapter objects. Each one is constructed with a Context and an EventBus from
 * providers and then passed through its members injector, so the object handed back has both
 * constructor arguments and injected fields set. The same providers and injector serve every get
 * call.
 */
package com.galmetia.hotscheatsheet.ui.home.buildlist;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class BuildListAdapter_Factory implements Factory<BuildListAdapter> {
  private final MembersInjector<BuildListAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public BuildListAdapter_Factory(
      MembersInjector<BuildListAdapter> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<EventBus> eventBusProvider) {  
    // These null checks happen only when Java assertions are on. Otherwise a null argument is
    // stored and fails with a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BuildListAdapter get() {  
    // The Context and EventBus providers are each asked once per call, in constructor order.
    BuildListAdapter instance = new BuildListAdapter(contextProvider.get(), eventBusProvider.get());
    // Fields are injected only after construction, so the constructor cannot rely on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BuildListAdapter> create(
      MembersInjector<BuildListAdapter> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<EventBus> eventBusProvider) {  
    return new BuildListAdapter_Factory(membersInjector, contextProvider, eventBusProvider);
  }
}
