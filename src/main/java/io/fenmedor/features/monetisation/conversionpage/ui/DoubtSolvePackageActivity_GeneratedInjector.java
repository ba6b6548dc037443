/*
 * A single void method taking the DoubtSolvePackageActivity instance; the interface declares
 * nothing else.
 */
package io.fenmedor.features.monetisation.conversionpage.ui;

/**
 * Hilt's injector for DoubtSolvePackageActivity; the component injects its members here.
 */
public interface DoubtSolvePackageActivity_GeneratedInjector {
  void injectDoubtSolvePackageActivity(DoubtSolvePackageActivity doubtSolvePackageActivity);
}
