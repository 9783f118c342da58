/*
 * Injects a BuildFragment. After the BaseFragment injector fills inherited members, it sets four
 * fields from providers: the talents adapter, the build presenter, the event bus and the analytics
 * object. Each provider is asked once per injectMembers call, always in that order, and its result
 * goes straight into the matching field. The providers are held from construction and reused
 * across fragment instances.
 */
package com.galmetia.hotscheatsheet.ui.home.build;

import com.galmetia.hotscheatsheet.analytics.FabricAnalytics;
import com.galmetia.hotscheatsheet.ui.base.BaseFragment;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class BuildFragment_MembersInjector implements MembersInjector<BuildFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<TalentsAdapter> adapterProvider;
  private final Provider<BuildPresenter> presenterProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<FabricAnalytics> analyticsProvider;

  public BuildFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector, 
      Provider<TalentsAdapter> adapterProvider, 
      Provider<BuildPresenter> presenterProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<FabricAnalytics> analyticsProvider) {  
    // The asserts guard against null arguments only when Java assertions are enabled. Otherwise a
    // null provider is kept and fails with a NullPointerException the first time injectMembers
    // calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(BuildFragment instance) {  
    // A null fragment is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseFragment members are injected before this class's four fields.
    supertypeInjector.injectMembers(instance);
    // Because the fields are written directly, adapter, presenter, eventBus and analytics must be
    // non-private in BuildFragment.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * A static shortcut with the same arguments as the constructor, returning the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<BuildFragment> create(
      MembersInjector<BaseFragment> supertypeInjector, 
      Provider<TalentsAdapter> adapterProvider, 
      Provider<BuildPresenter> presenterProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<FabricAnalytics> analyticsProvider) {  
    return new BuildFragment_MembersInjector(
        supertypeInjector, 
        adapterProvider, 
        presenterProvider, 
        eventBusProvider, 
        analyticsProvider);
  }
}
