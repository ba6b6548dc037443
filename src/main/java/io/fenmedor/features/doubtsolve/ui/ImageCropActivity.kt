/*
 * Shows a captured photo in a crop view, or a bundled sample image when no path arrives. It fixes
 * the photo's orientation from its EXIF data first, and lets the user rotate the image, reset it
 * or move the crop overlay. On continue, the cropped bitmap goes into the shared
 * CameraHelperUtils.tempBitmap. A background thread then writes it as a JPEG into app-private
 * storage, compresses that file on an IO coroutine and opens SearchDoubtActivity with the file
 * name and the flags read from the launching intent. originalBitmap is shared state: it is
 * decoded, then replaced by a rotated copy, then handed to the cropper.
 */
package io.fenmedor.features.doubtsolve.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.media.ExifInterface
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import dagger.hilt.android.AndroidEntryPoint

import id.zelory.compressor.Compressor

import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.delayOnLifecycle
import io.fenmedor.core.extensions.gone
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.safeCompress
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.databinding.ActivityImageCropBinding
import io.fenmedor.features.doubtsolve.CameraHelperUtils

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ImageCropActivity: Hilt_ImageCropActivity(), View.OnClickListener {

    /**
     * Inflated on first access, which is setContentView in onCreate; every later use gets the same
     * instance.
     */
    private val binding by lazy { ActivityImageCropBinding.inflate(layoutInflater) }
    /**
     * Filled from the capturedImageUri extra; while null, setupImage loads the sample asset
     * instead of a photo.
     */
    private var path: String? = null
    /**
     * Overwritten in getIntentData, which falls back to false when the extra is missing, so this
     * default only shows before that call.
     */
    private var isSampleQuestion = true
    private var doubtSource = "doubt_search"
    /**
     * Holds the decoded bitmap, replaced by a rotated copy when the EXIF orientation asks for it;
     * rotateImage reads it.
     */
    private var originalBitmap: Bitmap? = null
    private val viewModel by viewModels<DoubtSolveUIViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initialize()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initialize() {
        changeStatusBarColor(false, false, R.color.black)
        addCommonViews(binding.root, this) { addLoadingView() }
        setupClickListeners()
        // Must run before setupImage, because path is null until this call and setupImage would
        // otherwise load the sample image.
        getIntentData()
        getDoubtSolvePaymentStatus()
        setupImage()
        showToolTip()
    }

    private fun getDoubtSolvePaymentStatus(){
        // Loading and Error are ignored; each Success result is passed to the view model's
        // crop-photo event.
        viewModel.doubtSolvePaymentStatus.observe(this) {
            when(it) {
                is RequestResponse.Loading -> {}
                is RequestResponse.Error -> {}
                is RequestResponse.Success -> {
                    viewModel.onCropPhotoEvent(it.data)
                }
            }
        }
    }

    private fun showToolTip() {
        // The guideline text is hidden 2,200 ms after setup.
        binding.tvGuideline.delayOnLifecycle(2_200){
            binding.tvGuideline.gone()
        }
    }

    private fun setupImage() {

        // Any exception from decoding, EXIF reading or the cropper is only logged, which leaves
        // the cropper empty.
        try {

            if (path != null) {
                originalBitmap = BitmapFactory.decodeFile(path!!)
                // Must follow the decode, because it reads originalBitmap and replaces it with the
                // upright copy.
                setRotationAccordingToCameraSpecs(path!!)
                setCropperImage(originalBitmap)
                // The hand animation is positioned only for captured photos, not for the sample
                // image.
                setHandAnimationPosition()
            } else {
                loadSampleQuestion()
            }

        }catch (imageSetupException: Exception){
            printLog(imageSetupException.toString())
        }
    }

    private fun loadSampleQuestion(){
        // If the asset cannot be opened, the exception reaches setupImage's catch.
        val inputStream = assets?.open("sample_question.png")
        originalBitmap = BitmapFactory.decodeStream(inputStream)
        setCropperImage(originalBitmap)
    }

    private fun getIntentData() {
        path = intent.getStringExtra("capturedImageUri")
        isSampleQuestion = intent.getBooleanExtra("isSampleQuestion", false)
        doubtSource = intent.getStringExtra("doubtSource") ?: "doubt_search"
    }

    private fun setupClickListeners(){

        binding.apply {

            backIcon.setOnClickListener(this@ImageCropActivity)
            continueTextView.setOnClickListener(this@ImageCropActivity)
            resetButton.setOnClickListener(this@ImageCropActivity)
            rotateButton.setOnClickListener(this@ImageCropActivity)

            // The first drag of the overlay frees the aspect ratio and hides the hand animation,
            // so the hint shows only until the user interacts.
            binding.imageCropper.setOnSetCropOverlayMovedListener {
                binding.imageCropper.setFixedAspectRatio(false)
                binding.lottieAnimation.gone()
            }
        }
    }

    private fun setHandAnimationPosition(){

        val imageRectangle = binding.imageCropper.wholeImageRect
        val cropPoints = binding.imageCropper.cropPoints

        binding.lottieAnimation.x = imageRectangle.left.toFloat()
        binding.lottieAnimation.y = binding.root.height.toFloat() - imageRectangle.height()
        binding.lottieAnimation.y = cropPoints[0]
    }

    private fun setCropperImage(bitmapImage: Bitmap?) {
        // A null bitmap, for example when decodeFile cannot read the file, gives a toast instead
        // of an image.
        if (bitmapImage != null) {
            binding.imageCropper.setImageBitmap(bitmapImage)
            setCropperRectangle(bitmapImage)
        } else
            shortToast("Unable to load the picture, please try again.")
    }

    /**
     * The initial crop is a band 200 px tall, centred vertically and inset 100 px from each side.
     * For example, a 1000x800 bitmap gives Rect(100, 300, 900, 500).
     */
    private fun setCropperRectangle(originalBitmap: Bitmap){
        val left = 100
        val right = originalBitmap.width - 100
        val top = (originalBitmap.height / 2) - 100
        val bottom = (originalBitmap.height / 2) + 100
        binding.imageCropper.setCropRect(Rect(left, top, right, bottom))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.backIcon -> {
                onBackPressed()
            }
            R.id.resetButton -> {
                resetImageRotation()
            }
            R.id.rotateButton -> {
                rotateBitmap()
            }
            R.id.continueTextView -> {
                // The crop runs synchronously on the UI thread before the background thread
                // starts, because that thread reads tempBitmap. If cropping throws, tempBitmap
                // keeps whatever it held before.
                getCroppedImage()
                continueToSearchDoubt()
            }
        }
    }

    private fun getCroppedImage() {
        try{
            CameraHelperUtils.tempBitmap = binding.imageCropper.croppedImage
        }catch (getCroppedImageException: Exception){
            Firebase.crashlytics.log(getCroppedImageException.toString())
            printLog("getCroppedImage", getCroppedImageException.toString())
        }
    }

    private fun continueToSearchDoubt() {
        showLoading()
        // Uses a plain thread so that writing the JPEG stays off the main thread.
        object : Thread() {
            override fun run() {
                try {
                    convertBitmapToFile()
                } catch (exception: Exception) {
                    printLog("CAUGHT ERROR", exception.toString())

                }
            }
        }.start()
    }

    private fun resetImageRotation() {

        // Failures are logged to Crashlytics and logcat only; unlike rotateBitmap, no toast is
        // shown.
        try {
            binding.imageCropper.rotateImage(0)
            binding.imageCropper.resetCropRect()
        } catch (resetImageException: Exception) {
            Firebase.crashlytics.log(resetImageException.toString())
            printLog("resetImageRotation", resetImageException.toString())
        }
    }

    private fun convertBitmapToFile() {

        try {

            // The millisecond timestamp gives each save a fresh file name, so earlier crops are
            // not overwritten.
            val imageName = "ds_cropped_${System.currentTimeMillis()}.jpg"
            // MODE_PRIVATE creates the file in the app's internal files directory.
            val fileOutputStream: FileOutputStream = openFileOutput(imageName, MODE_PRIVATE)

            /** Get croppedBitmap */
            CameraHelperUtils.tempBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)

            // Closing before the file is read back makes sure the JPEG bytes are written out
            // before compression opens it.
            fileOutputStream.close()

            /** imageName is our image title, so we can get our cropped file here */
            val compressedFile = getFileStreamPath(imageName)
            // getFileStreamPath resolves the same name in the same internal directory that
            // openFileOutput used.
            compressFileSize(compressedFile)

        }catch (doubtSearchBitmapException: Exception){

            Firebase.crashlytics.log(doubtSearchBitmapException.toString())
            printLog("doubtSearchImageException", doubtSearchBitmapException.toString())
        }
    }

    private fun compressFileSize(file: File?) {
        file?.let {
            // lifecycleScope cancels this coroutine if the activity is destroyed before
            // compression finishes.
            lifecycleScope.launch(Dispatchers.IO) {
                val compressedFile = Compressor.safeCompress(this@ImageCropActivity, file)
                navigateToSearchScreen(compressedFile)
            }
        }
    }

    private fun navigateToSearchScreen(compressedImageFile: File) {
        // Called from the IO coroutine, so starting the activity and finishing must be moved onto
        // the main thread.
        runOnUiThread {

            launchActivity<SearchDoubtActivity> {
                // Only the file name travels in the intent, not the bitmap or a full path.
                putExtra("savedImageTitle", compressedImageFile.name)
                putExtra("isSampleQuestion", isSampleQuestion)
                putExtra("doubtSource", doubtSource)
            }

            overridePendingTransition(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            // Finishing removes the crop screen, so going back from the search screen skips it.
            finish()
        }
    }

    private fun rotateBitmap() {
        try {
            // Each tap asks the cropper for a further 90-degree turn; failures show a toast and
            // are logged to Crashlytics.
            binding.imageCropper.rotateImage(90)
        } catch (rotatingException: Exception) {
            shortToast("There is something wrong with rotation")
            Firebase.crashlytics.log(rotatingException.toString())
        }
    }

    private fun setRotationAccordingToCameraSpecs(path: String){

        val exifInterface = ExifInterface(path)
        // A missing tag yields ORIENTATION_UNDEFINED; that case and mirrored orientations fall to
        // else and keep the bitmap as decoded.
        val rotation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        originalBitmap =
            when (rotation) {
                // A photo tagged ROTATE_90 is turned 90 degrees so that it displays upright in the
                // cropper.
                ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(90F)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(180F)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(270F)
                else -> originalBitmap
            }
    }

    /**
     * Builds a rotated copy of originalBitmap, or returns null when there is none; the filter flag
     * smooths the result. For 90 or 270 degrees the sides swap, so a 4000x3000 bitmap becomes
     * 3000x4000.
     */
    fun rotateImage(angle: Float): Bitmap?{

        val matrix = Matrix()
        matrix.postRotate(angle)

        return originalBitmap?.let { Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true) }
    }
}
