/*
 * Fills the injected fields of a BaseActivity in two steps. The injector for the AppCompatActivity
 * supertype runs first, then the eventBus field is set from its provider. The HomeActivity
 * injector calls this one before setting its own fields, so inherited members are in place first.
 */
package com.galmetia.hotscheatsheet.ui.base;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<EventBus> eventBusProvider;

  public BaseActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector, 
      Provider<EventBus> eventBusProvider) {  
    // Assertions are usually off at run time, so these checks may not run. A null argument would
    // then only show up as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {  
    // A null target fails fast, before any provider or supertype injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go in first, so the parent class is injected before this class's own
    // field.
    supertypeInjector.injectMembers(instance);
    // Direct assignment means eventBus must not be private in BaseActivity.
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<BaseActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector, 
      Provider<EventBus> eventBusProvider) {  
    return new BaseActivity_MembersInjector(supertypeInjector, eventBusProvider);
  }
}
