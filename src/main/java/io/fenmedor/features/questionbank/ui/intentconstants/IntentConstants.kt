/*
 * String keys for Intent extras shared by the question bank screens. Each value equals its
 * constant name, so the screen that sends an extra and the one that reads it must use the same
 * constant.
 */
package io.fenmedor.features.questionbank.ui.intentconstants

object IntentConstants {
    const val pdfUrl = "pdfUrl"
    const val isPastPaperPreview = "isPastPaperPreview"
    const val pastPaperProductID = "pastPaperProductID"
    const val isProductPurchased = "isProductPurchased"
    const val pastPaperProduct = "pastPaperProduct"
    const val topicTitle = "topicTitle"
    const val topicId = "topicId"
    const val capturedImageUri = "capturedImageUri"
    const val productType = "productType"
    const val selectedQuestionBankSubjectPosition = "selectedQuestionBankSubjectPosition"
}
