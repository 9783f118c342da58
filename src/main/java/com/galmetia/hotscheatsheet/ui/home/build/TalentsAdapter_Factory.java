/*
 * Produces TalentsAdapter objects in two steps. The constructor receives a Context and a
 * FabricAnalytics taken from providers. Then the adapter's members injector runs on the new object
 * before it is returned. Callers of get therefore receive an adapter whose constructor arguments
 * and injected fields are both set.
 */
package com.galmetia.hotscheatsheet.ui.home.build;

import android.content.Context;

import com.galmetia.hotscheatsheet.analytics.FabricAnalytics;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentsAdapter_Factory implements Factory<TalentsAdapter> {
  private final MembersInjector<TalentsAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<FabricAnalytics> analyticsProvider;

  public TalentsAdapter_Factory(
      MembersInjector<TalentsAdapter> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<FabricAnalytics> analyticsProvider) {  
    // These asserts are enforced only when Java assertions are enabled. A null provider otherwise
    // fails at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TalentsAdapter get() {  
    // Context is fetched before analytics, matching the constructor's parameter order.
    TalentsAdapter instance = new TalentsAdapter(contextProvider.get(), analyticsProvider.get());
    // Field injection needs a built instance, so it must follow construction. Any injected fields
    // are still unset while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TalentsAdapter> create(
      MembersInjector<TalentsAdapter> membersInjector, 
      Provider<Context> contextProvider, 
      Provider<FabricAnalytics> analyticsProvider) {  
    return new TalentsAdapter_Factory(membersInjector, contextProvider, analyticsProvider);
  }
}
