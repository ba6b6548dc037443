/*
 * Turns a two-argument test click into the three-argument onTestClick callback. The third argument
 * is a locked flag built from the user's payment status and the test's own isLocked.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui

import io.fenmedor.features.tests.models.AttemptedTopicTestModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

class TestItemClickHandler(private val userType: UserPaymentStatusModel, private val onTestClick: (Boolean, AttemptedTopicTestModel, Boolean) -> Unit) : (Boolean, AttemptedTopicTestModel) -> Unit {

    /**
     * Example: for a test with isLocked true, an UNSUBSCRIBED user sends true and a SUBSCRIBED
     * user sends false. Any status other than UNSUBSCRIBED always sends false.
     */
    override fun invoke(isAttempted: Boolean, test: AttemptedTopicTestModel) {
        // A test is only treated as locked for unsubscribed users
        onTestClick(isAttempted, test, userType == UserPaymentStatusModel.UNSUBSCRIBED && test.isLocked)
    }

}
