/*
 * Hilt_DashboardActivity.inject() casts the activity's component to this type before injecting.
 */
package io.fenmedor.features.dashboard.main.ui;

/**
 * Hilt injects DashboardActivity's members through this method.
 */
public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
