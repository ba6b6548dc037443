/*
 * Hilt_MDCATPackageActivity casts its generated component to this type and calls its single method
 * once.
 */
package io.fenmedor.features.monetisation.conversionpage.ui;

/**
 * Hilt's injector for MDCATPackageActivity; the component injects its members here.
 */
public interface MDCATPackageActivity_GeneratedInjector {
  void injectMDCATPackageActivity(MDCATPackageActivity mDCATPackageActivity);
}
