/*
 * Holds one onboarding page's title, description and integer image value.
 */
package io.fenmedor.features.auth.models

data class OnBoardingPageModel(val title: String, val description: String, val image: Int)
