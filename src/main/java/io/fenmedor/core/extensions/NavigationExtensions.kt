/*
 * Starts the image crop screen with the isSampleQuestion extra set to true, which marks the launch
 * as a sample question.
 */
package io.fenmedor.core.extensions

import android.content.Context
import android.content.Intent

import io.fenmedor.features.doubtsolve.ui.ImageCropActivity

fun Context.startSampleQuestionFlow() {
    val intent = Intent(this, ImageCropActivity::class.java)
    intent.putExtra("isSampleQuestion", true)
    startActivity(intent, null)
}
