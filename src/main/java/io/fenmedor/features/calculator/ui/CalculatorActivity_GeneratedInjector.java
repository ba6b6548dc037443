/*
 * Hilt_CalculatorActivity.inject casts the generated component to this interface and calls its
 * method.
 */
package io.fenmedor.features.calculator.ui;

/**
 * Hilt injects CalculatorActivity's members through this method.
 */
public interface CalculatorActivity_GeneratedInjector {
  void injectCalculatorActivity(CalculatorActivity calculatorActivity);
}
