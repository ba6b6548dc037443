/*
 * Builds the product service base URL and holds the relative routes that ProductApi uses.
 */
package io.fenmedor.services.monetization.repository.api.product

object ProductConstants {
    fun getBaseURL(): String {
        val env = "product.monetization.example"
        // The trailing slash lets routes without a leading slash resolve under this base.
        return "https://$env/"
    }
    const val ProductByID = "product/{id}"
    const val ProductByResourceID = "product/service/{service}/{resourceID}"
    const val access = "access"
    const val upgradeUser = "user/upgrade/course-journey/{userID}"
}
