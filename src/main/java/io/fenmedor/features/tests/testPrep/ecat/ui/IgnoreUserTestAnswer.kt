/*
 * Callback that accepts a user test answer and discards it, doing nothing.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import io.fenmedor.services.tests.models.UserTestAnswerModel

private object IgnoreUserTestAnswer : (UserTestAnswerModel) -> Unit {
    override fun invoke(userTestAnswer: UserTestAnswerModel) {
    }
}
