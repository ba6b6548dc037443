/*
 * Declares the single call Hilt_ECATPackageActivity makes, after casting its generated component,
 * to inject fields.
 */
package io.fenmedor.features.monetisation.conversionpage.ui;

/**
 * Hilt's injector for ECATPackageActivity; the component injects its members here.
 */
public interface ECATPackageActivity_GeneratedInjector {
  void injectECATPackageActivity(ECATPackageActivity eCATPackageActivity);
}
