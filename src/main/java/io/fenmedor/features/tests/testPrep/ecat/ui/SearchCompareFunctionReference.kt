/*
 * Exposes searchCompareFunctionForGrandTest as a private function value that maps each model to a
 * String.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import io.fenmedor.services.tests.models.PastPaperTestYearModel

private inline val searchCompareFunction: (PastPaperTestYearModel) -> String
    get() = ::searchCompareFunctionForGrandTest
