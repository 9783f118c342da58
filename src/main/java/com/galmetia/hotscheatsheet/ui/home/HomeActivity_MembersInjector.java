/*
 * Injects a HomeActivity. The BaseActivity injector first fills the inherited members, such as
 * eventBus. Then the userPreferences and analytics fields are set from their providers. The
 * injector and providers are held from construction, so one injector can serve many activity
 * instances, asking each provider once per injectMembers call.
 */
package com.galmetia.hotscheatsheet.ui.home;

import com.galmetia.hotscheatsheet.analytics.FabricAnalytics;
import com.galmetia.hotscheatsheet.data.local.UserPreferences;
import com.galmetia.hotscheatsheet.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<FabricAnalytics> analyticsProvider;

  public HomeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<UserPreferences> userPreferencesProvider, 
      Provider<FabricAnalytics> analyticsProvider) {  
    // Each assert is active only under enabled Java assertions. Otherwise a null argument is
    // stored and fails later with a NullPointerException when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the BaseActivity injector first fills inherited fields before HomeActivity's own,
    // and it also runs the AppCompatActivity step.
    supertypeInjector.injectMembers(instance);
    // These writes reach the fields directly, so userPreferences and analytics must be non-private
    // in HomeActivity.
    instance.userPreferences = userPreferencesProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<HomeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<UserPreferences> userPreferencesProvider, 
      Provider<FabricAnalytics> analyticsProvider) {  
    return new HomeActivity_MembersInjector(
        supertypeInjector, userPreferencesProvider, analyticsProvider);
  }
}
