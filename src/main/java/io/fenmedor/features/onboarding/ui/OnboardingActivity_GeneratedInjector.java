/*
 * Declares one method that takes an OnboardingActivity and injects its dependencies into it.
 */
package io.fenmedor.features.onboarding.ui;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
