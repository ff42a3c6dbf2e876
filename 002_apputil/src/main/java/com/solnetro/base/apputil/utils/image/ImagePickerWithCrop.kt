/*
 * Lets the user pick a picture from the camera or the gallery, or remove the current one, then
 * sends the picture through a crop screen and reports the outcome through ImagePickerListener.
 * pickImage either shows a choice dialog or goes straight to a source. The camera and gallery
 * handlers check connectivity, and camera permission for the camera, then start an activity for
 * result. The host Activity must forward its results to processActivityResult, which routes them
 * by request code: 50 for the camera, 52 for the gallery, and CropImage's own code for the crop
 * screen. pickReason and photoUri are set before an activity is launched and read when its result
 * returns, so the same instance has to live across that round trip.
 */
package com.solnetro.base.apputil.utils.image

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.exifinterface.media.ExifInterface

import com.iftalab.runtimepermission.AppPermissionListener
import com.iftalab.runtimepermission.DangerousPermission
import com.solnetro.base.apputil.Util
import com.solnetro.base.apputil.arch.AppContext
import com.solnetro.base.apputil.arch.Supplier
import com.solnetro.base.apputil.dialog.DialogFactory
import com.solnetro.base.apputil.utils.CameraUtil
import com.solnetro.base.apputil.utils.image.imageListDialog.ImageListAdapter
import com.solnetro.base.apputil.utils.image.imageListDialog.ImageListItem
import com.revesoft.dialer.apputil.R
import com.revesoft.itelmobiledialer.config.KhuchraConfig
import com.revesoft.itelmobiledialer.imbackend.Executor
import com.revesoft.logger.Timber
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * activity shows every dialog and toast, starts every child activity and receives their results.
 * tempFileMediaDirectory is where handleRemoveImage writes the default avatar file.
 */
class ImagePickerWithCrop
    (
    val activity: Activity,
    val imagePickerListener: ImagePickerListener,
    val tempFileMediaDirectory: File,
) {
    private var currentPhotoPath: String? = null
    // Holds -1 until a caller passes a reason. It is echoed unchanged in every listener callback,
    // so the caller can tell which request a result belongs to.
    private var pickReason: Int = -1
    // Set by openCamera before the camera starts and read when request 50 returns. If it is null
    // at that point, the result is treated as "no image selected".
    private var photoUri: Uri? = null

    /**
     * the aspect ratio of the cropped avatar bitmap. By default it is 1x1
     */
    var currentCropRatio: Double = 1.0

    // Reuses the reason from the previous call, so the first call through this overload reports
    // -1.
    fun pickImage(imagePickerType: ImagePickerType) {
        pickImage(imagePickerType, pickReason)
    }

    fun pickImage(imagePickerType: ImagePickerType, imagePickingReason: Int) {
        pickReason = imagePickingReason
        // When this flag is on, imagePickerType is ignored and the icon list is shown instead. The
        // order gallery, camera, remove must stay as it is, because showOptionDialog maps click
        // positions 0, 1 and 2 to those actions in that order.
        if (KhuchraConfig.hasProfileImageUpdateMenuWithIcon) {
            val types = listOf(ImagePickerType.FROM_GALLERY,
                ImagePickerType.FROM_CAMERA)
            val pickerTypes : ArrayList<ImagePickerType> = ArrayList<ImagePickerType>(types)
            // The list holds two entries, or three when the remove option is enabled.
            if (KhuchraConfig.hasProfileImageRemoveOption())
                pickerTypes.add(ImagePickerType.OPTION_REMOVE)
            showOptionDialog(pickerTypes, activity.getString(R.string.chooseMethod))
            return
        }
        when (imagePickerType) {
            ImagePickerType.ASK_USER -> {
                val dialog = DialogFactory.getDialogBuilder(activity)
                dialog.setTitle(activity.getString(R.string.chooseMethod))
                // The order of these strings sets the click positions handled below: position 0
                // takes a new photo and position 1 opens the gallery.
                val methods = ArrayList<String>()
                methods.add(activity.getString(R.string.takeNewPhoto))
                methods.add(activity.getString(R.string.selectFromGallery))
                val adapter =
                    ArrayAdapter(activity, R.layout.list_item_text_view, methods)
                dialog.setAdapter(adapter) { methodDialog,
                                             which ->
                    methodDialog.dismiss()
                    when (which) {
                        0 -> {
                            handleCameraCapture()
                        }
                        1 -> {
                            handleGallerySelection()
                        }
                        2 -> {
                            handleRemoveImage()
                        }
                        else -> {}
                    }
                }
                dialog.setNegativeButton(R.string.cancel) { dialog1,
                                                            _ ->
                    run {
                        dialog1.dismiss()
                    }
                }

                dialog.create().show()
            }
            ImagePickerType.FROM_CAMERA -> {
                handleCameraCapture()
            }
            ImagePickerType.FROM_GALLERY -> {
                handleGallerySelection()

            }
            // Shows a full-width custom dialog anchored to the bottom of the screen, with one
            // clickable row per source.
            ImagePickerType.ASK_USER_WITH_ICON -> {
                val dialog =
                    Dialog(activity,
                        R.style.DialogSlideAnim)
                dialog.setContentView(R.layout.dialog_profile_picture)
                val window = dialog.window
                // window can be null, so the layout and gravity are applied only when it exists.
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                    window.setGravity(Gravity.BOTTOM)
                }
                val mCamera = dialog.findViewById<View>(R.id.pickFromCamera) as LinearLayout
                val mGallery = dialog.findViewById<View>(R.id.pickFromGallery) as LinearLayout
                dialog.setCancelable(true)
                // The capture or selection flow starts first and the sheet is dismissed after it.
                mCamera.setOnClickListener(View.OnClickListener {
                    handleCameraCapture()
                    dialog.dismiss()
                })
                mGallery.setOnClickListener(View.OnClickListener {
                    handleGallerySelection()
                    dialog.dismiss()
                })
                dialog.show()
            }
            else -> {}
        }
    }

    // The camera also needs a connection. When offline, only an alert is shown and no listener
    // method is called. On grant the camera opens; on rejection pickCancelled is reported with the
    // current reason.
    private fun handleCameraCapture() {
        if (Util.hasConnection(activity)) {
            DangerousPermission.CameraPermission
                .getAccess(activity)
                .requestPermission(activity, object :
                    AppPermissionListener {
                    override fun onPermissionGranted() {
                        openCamera()
                    }

                    override fun onPermissionRejected() {
                        imagePickerListener.pickCancelled(pickReason)
                    }
                }, String.format(Supplier.getString(R.string.to_capture_photo_and_video_permission_message_body), AppContext.getAccess().name))
        } else
            alert(activity.getString(R.string.alert_check_internet_connection))
    }

    // Builds the message dialog and shows it at once.
    fun alert(message: String) {
        val t: AlertDialog.Builder = alertDialogBuilder(message)
        t?.show()
    }

    private fun alertDialogBuilder(message: String): AlertDialog.Builder {
        val b: AlertDialog.Builder
        b = getDialogBuilder()
        b.setMessage(message)
        b.setCancelable(true)
        // The only button just closes the dialog, and the dialog can also be cancelled by tapping
        // outside.
        b.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        b.create()
        return b
    }

    private fun getDialogBuilder(): AlertDialog.Builder {
        val builder = DialogFactory.getDialogBuilder(activity)
        return builder
    }

    // Gallery selection is likewise blocked when offline, again with no listener callback.
    private fun handleGallerySelection() {
        if (Util.hasConnection(activity))
            openGallery()
        else
            alert(activity.getString(R.string.alert_check_internet_connection))
    }

    private fun openGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 52)
    }

    private fun openCamera() {
        // On versions above Q, this URI is replaced by a FileProvider URI for a new file in the
        // app's external Pictures directory.
        photoUri = CameraUtil.getOutputMediaFileUri(CameraUtil.MediaFileType.IMAGE, activity)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            photoUri = dispatchTakePictureIntent()
        }
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        Timber.d(" $photoUri")
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // resolveActivity returns null when no app can handle the capture. In that case only a
        // toast is shown and the listener is not told anything.
        if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            activity.startActivityForResult(takePictureIntent, 50)
            Timber.d("Tried $photoUri")
        } else {
            Toast.makeText(activity, activity.getString(R.string.noDefaultCameraFound),
                Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Start crop image activity for the given image.
     */
    private fun performCrop(picUri: Uri): Boolean {
        val isSuccess: Boolean
        isSuccess = try {
            var finalUri: Uri? = null
            try {
                // An IOException here is only logged. finalUri then stays null and cropping still
                // starts.
                finalUri = Uri.fromFile(Util.createImageFile(activity))
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // A ratio of 1.0 gives 1:1. Any other ratio is scaled to a whole number over 100: 1.5
            // gives 150:100, and 0.333 truncates to 33:100.
            val ratioY: Int = if (currentCropRatio == 1.0) 1 else 100
            val ratioX: Int = if (currentCropRatio == 1.0) 1 else (currentCropRatio * 100).toInt()
            // Asks for a fixed-ratio JPEG at quality 100, with a requested size of 1000 by 1000.
            // The result comes back under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage.activity(picUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setOutputUri(finalUri)
                .setOutputCompressQuality(100)
                .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                .setRequestedSize(1000, 1000)
                .setAspectRatio(ratioX, ratioY)
                .setFixAspectRatio(true)
                .setAllowRotation(true)
                .setActivityTitle(activity.getString(R.string.image))
                .setActivityMenuIconColor(R.color.accent)
                .start(activity)
            // true means the crop screen was launched, so callers wait for its result. false means
            // starting it threw; a toast has been shown and callers deliver the uncropped URI
            // instead.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, activity.getString(R.string.error_image_cropping_not_supported),
                Toast.LENGTH_SHORT).show()
            false
        }
        return isSuccess
    }

    /**
     * Start crop image activity for the given image.
     */
    private fun performCrop(picUri: Uri, ratioX: Int, ratioY: Int, quality:Int, multiplier:Int): Boolean {
        val isSuccess: Boolean
        isSuccess = try {
            var finalUri: Uri? = null
            try {
                finalUri = Uri.fromFile(Util.createImageFile(activity))
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The requested size is the ratio times multiplier, so a 4:3 ratio with a multiplier
            // of 300 asks for 1200 by 900. Output quality is taken from the quality argument.
            CropImage.activity(picUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setOutputUri(finalUri)
                .setOutputCompressQuality(quality)
                .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                .setRequestedSize(ratioX*multiplier, ratioY*multiplier)
                .setAspectRatio(ratioX, ratioY)
                .setFixAspectRatio(true)
                .setAllowRotation(true)
                .setActivityTitle(activity.getString(R.string.image))
                .setActivityMenuIconColor(R.color.accent)
                .start(activity)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, activity.getString(R.string.error_image_cropping_not_supported),
                Toast.LENGTH_SHORT).show()
            false
        }
        return isSuccess
    }

    // The content resolver may return null here, and the caller checks for that before writing.
    private fun getOutputSteamFromUri(uri: Uri): OutputStream? =
        activity.contentResolver.openOutputStream(uri)

    // Must receive the host Activity's onActivityResult arguments unchanged. Request codes not
    // listed below are ignored.
    fun processActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {

            50 -> {
                Timber.d("$photoUri\n$resultCode")
                if (resultCode == Activity.RESULT_OK) {
                    if (photoUri != null) {
                        Timber.d("$photoUri\n$resultCode")
                        try {
                            // Above Q, the captured image is decoded with downsampling and EXIF
                            // rotation, then written back over the same URI as a quality-100 JPEG.
                            // The crop screen therefore opens upright pixels, and they are no
                            // larger than the sampling allows.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                val photo = handleSamplingAndRotationBitmap(activity, photoUri!!)
                                val outStream = getOutputSteamFromUri(photoUri!!)
                                if (outStream != null)
                                    outStream.use { photo?.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                            }
                            // If the crop screen cannot start, the camera image, rewritten or not,
                            // is delivered uncropped.
                            if (!performCrop(photoUri!!)) {
                                imagePickerListener.onImagePicked(photoUri, pickReason)
                            }
                        } catch (e: Exception) {
                            Timber.w(e)
                            Toast.makeText(activity,
                                activity.getString(R.string.error_no_image_selected),
                                Toast.LENGTH_SHORT).show()
                            imagePickerListener.pickCancelled(pickReason)
                        }
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.error_no_image_selected),
                            Toast.LENGTH_SHORT).show()
                        imagePickerListener.pickCancelled(pickReason)
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_no_image_selected),
                        Toast.LENGTH_SHORT).show()
                    imagePickerListener.pickCancelled(pickReason)
                }
            }

            // Only an OK result that carries a data URI is handled. A cancelled or empty gallery
            // result produces no listener callback.
            52 -> if (resultCode == Activity.RESULT_OK && data != null && data.data != null) {
                val viewUri = data.data
                if (viewUri != null) {
                    if (!performCrop(viewUri)) {
                        imagePickerListener.onImagePicked(viewUri, pickReason)
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_no_image_selected),
                        Toast.LENGTH_SHORT).show()
                    imagePickerListener.pickCancelled(pickReason)
                }
            }

            // The crop result is parsed from data. RESULT_OK with a URI delivers the cropped file,
            // and RESULT_CANCELED reports a cancel. Any other result code produces no callback,
            // and exceptions are only printed.
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                try {
                    val result = CropImage.getActivityResult(data)
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            val resultUri = result.uri
                            if (resultUri != null) {
                                imagePickerListener.onImagePicked(resultUri, pickReason)
                            } else {
                                Toast.makeText(activity,
                                    activity.getString(R.string.error_image_cropping_failed),
                                    Toast.LENGTH_SHORT).show()
                                imagePickerListener.pickCancelled(pickReason)
                            }
                        }
                        Activity.RESULT_CANCELED -> {
                            Toast.makeText(activity, R.string.error_no_image_selected,
                                Toast.LENGTH_SHORT).show()
                            imagePickerListener.pickCancelled(pickReason)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // The name includes a millisecond timestamp, and createTempFile adds random characters, so
    // repeated captures never overwrite each other. If getExternalFilesDir returns null,
    // createTempFile falls back to the default temp directory.
    private fun createImageFile(): File {
        // Create an image file name
        @SuppressLint("SimpleDateFormat") val timeStamp =
            SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.ENGLISH).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
        )

        currentPhotoPath = image.absolutePath
        return image
    }

    // Returns Uri.EMPTY when the file could not be created. The authority, package name plus
    // ".fileprovider", must match a provider declared for a path that covers the Pictures
    // directory, or getUriForFile throws IllegalArgumentException.
    private fun dispatchTakePictureIntent(): Uri {
        var photoURI = Uri.EMPTY
        // Create the File where the photo should go
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            Timber.d("Can Not Create File")
        }

        // Continue only if the File was successfully created
        if (photoFile != null) {
            photoURI = FileProvider.getUriForFile(activity,
                activity.packageName + ".fileprovider",
                photoFile
            )
            Timber.d(photoURI.toString())
        } else {
            Timber.d(photoURI.toString())
        }
        return photoURI
    }

    // Decodes in two passes. The first reads only the dimensions to choose a sample size, and the
    // second decodes the pixels at that reduced size before EXIF rotation is applied. A 4000 by
    // 3000 photo comes out at roughly 1333 by 1000.
    @Throws(IOException::class)
    fun handleSamplingAndRotationBitmap(context: Context, selectedImage: Uri): Bitmap? {
        val MAX_HEIGHT = 1024
        val MAX_WIDTH = 1024

        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        var imageStream = context.contentResolver.openInputStream(selectedImage)
        BitmapFactory.decodeStream(imageStream, null, options)
        // This throws a NullPointerException if the resolver could not open a stream for the URI.
        imageStream!!.close()

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        imageStream = context.contentResolver.openInputStream(selectedImage)
        var img = BitmapFactory.decodeStream(imageStream, null, options)
        img = rotateImageIfRequired(context, img, selectedImage)
        return img
    }

    // Example: 4000 by 3000 with 1024 limits gives a height ratio of round(2.93) = 3 and a width
    // ratio of round(3.91) = 4, so the smaller, 3, is taken. The pixel check then compares
    // 12,000,000 / 9 with the 2,097,152 cap, passes, and keeps 3. A panorama of 8000 by 1000
    // starts at 1 and the loop raises it to 2, since 8,000,000 / 4 is under the cap. Images within
    // 1024 on both sides keep 1.
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and width
            val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
            val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio

            // This offers some additional logic in case the image has a strange
            // aspect ratio. For example, a panorama may have a much larger
            // width than height. In these cases the total pixels might still
            // end up being too large to fit into the memory allocated.
            val totalPixels = (width * height).toFloat()

            // Anything more than 2x the requested pixels we'll sample down further
            val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++
            }
        }
        return inSampleSize
    }

    @Throws(IOException::class)
    private fun rotateImageIfRequired(context: Context, img: Bitmap?, selectedImage: Uri): Bitmap? {
        val input = context.contentResolver.openInputStream(selectedImage)
        val ei:ExifInterface
        ei = if (Build.VERSION.SDK_INT > 23) ExifInterface(input!!)
        else {
            val path: String = selectedImage.path!!
            ExifInterface(path)
        }
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(img, 90)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(img, 180)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(img, 270)
            else -> img
        }
    }

    // Filtering is on for smoother rotated pixels. The source bitmap is recycled, so callers must
    // use only the returned bitmap. A null input throws at the !! operator.
    private fun rotateImage(img: Bitmap?, degree: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        val rotatedImg = Bitmap.createBitmap(img!!, 0, 0, img.width, img.height, matrix, true)
        img.recycle()
        return rotatedImg
    }

    // Click positions map to fixed actions, 0 gallery, 1 camera and 2 remove, so imagePickerTypes
    // must be built in that order, as pickImage does. The positive button is labelled cancel and
    // only closes the dialog.
    private fun showOptionDialog(
        imagePickerTypes: List<ImagePickerType>,
        title:String
    ) {
        val options: MutableList<ImageListItem> = ArrayList()
        for (item in imagePickerTypes) {
            options.add(getImageItemList(item))
        }
        DialogFactory.getDialogBuilder(activity).setTitle(title)
            .setAdapter(ImageListAdapter(activity, options, false), object: DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface?, index: Int) {
                    when(index){
                        0 -> handleGallerySelection()
                        1 -> handleCameraCapture()
                        2 -> handleRemoveImage()
                    }
                    dialogInterface?.dismiss()
                }
            }).setPositiveButton(activity.getString(R.string.cancel), object:DialogInterface.OnClickListener{
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    p0?.dismiss()
                }
            }).show()
    }

    // Runs off the main thread through Executor.ex, and every listener call is posted back with
    // runOnUiThread. An existing non-empty default file is reused. Otherwise the person drawable
    // is written as a PNG, and the listener receives that file's URI, or null if writing fails.
    private fun handleRemoveImage() {
        Executor.ex  {
                val outputFile = File(tempFileMediaDirectory, "ic_user_default.png")

                // Check if file already exists and is not empty
                if (outputFile.exists() && outputFile.length() > 0) {
                    Timber.d( "saveBitmap: Using existing valid file: %s", outputFile)
                    activity.runOnUiThread {
                        imagePickerListener.onImageRemoved(outputFile.toUri())
                    }
                    return@ex
                }

                try {
                    FileOutputStream(outputFile).use { outStream ->
                        BitmapFactory.decodeResource(Supplier.getResources(), R.drawable.person)
                            .compress(Bitmap.CompressFormat.PNG, 100, outStream)
                        outStream.flush()
                        Timber.d( "saveBitmap: Successfully saved to %s", outputFile)
                        activity.runOnUiThread {
                            imagePickerListener.onImageRemoved(outputFile.toUri())
                        }
                    }
                } catch (e: Exception) {
                    Timber.e( "saveBitmap: Error saving file: %s", e.message)
                    activity.runOnUiThread {
                        imagePickerListener.onImageRemoved(null)
                    }
                }
            }
    }

    // Gives each supported type its label and icon. Any other type throws IllegalStateException,
    // so showOptionDialog may receive only camera, gallery and remove.
    private fun getImageItemList(imagePickerType: ImagePickerType):ImageListItem {
        return when (imagePickerType){
            ImagePickerType.FROM_CAMERA -> ImageListItem(activity.getString(R.string.camera),
                R.drawable.ic_camera)
            ImagePickerType.FROM_GALLERY -> ImageListItem(activity.getString(R.string.gallery),
                R.drawable.ic_gallery)
            ImagePickerType.OPTION_REMOVE -> ImageListItem(activity.getString(R.string.remove),
                R.drawable.ic_remove)
            else -> throw IllegalStateException("Unexpected value: $imagePickerType")
        }
    }


}
