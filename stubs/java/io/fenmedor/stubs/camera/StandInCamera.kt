/*
 * Stand-in for the phone's camera, used where CameraX finds no camera to open (as under
 * Robolectric): a "photo" is a plain page drawn here and saved as a JPEG, so the capture flow
 * carries on to cropping and search as it does with a real picture.
 */
package io.fenmedor.stubs.camera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.io.File
import java.io.FileOutputStream

object StandInCamera {
    private const val WIDTH = 720
    private const val HEIGHT = 960

    /** Writes a white page with grey lines, like a printed question, to the file. */
    fun takePicture(file: File): File {
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val line = Paint().apply { color = Color.DKGRAY }
        for (row in 0 until 6) {
            val top = 380f + row * 40f
            canvas.drawRect(80f, top, WIDTH - 80f - (row % 3) * 120f, top + 16f, line)
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
