/*
 * Saves images as JPEG files in a cache subfolder and can share those files through a FileProvider
 * content URI. copyImageToFile decodes the image at a URI into a bitmap and passes it to
 * compressBitmapToFile. That method reads the EXIF orientation from a second stream on the same
 * URI, rotates the bitmap to match, and writes it at JPEG quality 50. Errors are logged rather
 * than thrown.
 */
package com.vp.aicaloriecounter.core.managers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface

import com.vp.aicaloriecounter.core.extensions.logError

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class TempFileManager {
    companion object {
        fun createFile(cacheDir: File): File {
            // Files go into an "image-pic" subfolder of cacheDir. mkdir creates only that one
            // level, so cacheDir itself must already exist.
            val tempFolderPath = cacheDir.absolutePath + "/image-pic"
            val tempFolder = File(tempFolderPath)

            if (!tempFolder.exists())
                tempFolder.mkdir()

            // createTempFile adds random characters between the millisecond prefix and ".jpg", so
            // two calls in the same millisecond still get different names.
            return File.createTempFile(
                System.currentTimeMillis().toString(),  /* prefix */
                ".jpg",        /* suffix */
                tempFolder       /* directory */
            )

        }

        /**
         * The authority must match a FileProvider declared for this package, and the file must lie
         * under a path it exposes; otherwise getUriForFile throws IllegalArgumentException.
         */
        fun getContentUri(file: File, context: Context): Uri =
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)

        fun copyImageToFile(uri: Uri, file: File, context: Context) {
            try {
                // decodeStream consumes this stream, so the EXIF data is read later from a fresh
                // stream.
                val iStream: InputStream? = context.contentResolver.openInputStream(uri)
                val bitmap: Bitmap? = BitmapFactory.decodeStream(iStream)
                iStream?.close()

                // If the URI cannot be opened or decoded, bitmap is null and the !! throws. The
                // catch below only logs this, and the target file is not touched.
                compressBitmapToFile(file, bitmap!!, context, uri)
            }
            catch (e: Exception) {
                logError(e, "copyImageToFile")
            }
        }

        fun compressBitmapToFile(file: File, bitmap: Bitmap, context: Context, uri: Uri) {
            try {
                // The orientation comes from the URI because a decoded Bitmap carries no EXIF
                // tags.
                val rotatedBitmap = rotate(rotateBitmapByExif(bitmap, context, uri))

                // Opening the stream truncates the file, so it is emptied even when rotate returns
                // null and nothing is compressed into it.
                val out = FileOutputStream(file)
                rotatedBitmap
                    ?.compress(Bitmap.CompressFormat.JPEG, 50, out)

                out.flush()
                out.close()
            }
            catch (e: Exception) {
                logError(e, "compressBitmap")
            }
        }

        /**
         * A failure to open the URI or parse its EXIF falls through to 0 degrees, so the bitmap is
         * written without rotation.
         */
        private fun rotateBitmapByExif(bitmap: Bitmap, context: Context, uri: Uri): RotateBitmapResult {
            var input: InputStream? = null
            var ei: ExifInterface? = null

            try {
                input = context.contentResolver.openInputStream(uri)
                if (input != null) {
                    ei = ExifInterface(input)

                    try {
                        input.close()
                    }
                    catch (e: Exception) {}
                }
            }
            catch (e: Exception) {}

            if (ei != null) {
                val rotationResult = rotateBitmapByExif(bitmap, ei)
                if (rotationResult != null)
                    return rotationResult;
            }

            return RotateBitmapResult(bitmap, 0f)
        }

        /**
         * Maps the EXIF tag to clockwise degrees, e.g. ORIENTATION_ROTATE_270 gives 270f. A
         * missing tag defaults to NORMAL, and mirrored or transposed values also give 0f.
         */
        private fun rotateBitmapByExif(bitmap: Bitmap, exif: ExifInterface): RotateBitmapResult {
            val orientation: Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            val rotate = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                else -> 0f
            }

            return RotateBitmapResult(bitmap, rotate)
        }

        private fun rotate(result: RotateBitmapResult): Bitmap? {
            return try {
                val matrix = Matrix()
                matrix.postRotate(result.degrees)
                // The result is a new bitmap; a 90 or 270 degree turn swaps its size, e.g.
                // 4000x3000 becomes 3000x4000. Any Exception here yields null.
                Bitmap.createBitmap(result.bitmap, 0, 0, result.bitmap.width, result.bitmap.height, matrix, true)
            }
            catch (e: Exception) {
                null
            }
        }

        /**
         * Pairs a bitmap with the clockwise angle it still needs to be turned.
         */
        class RotateBitmapResult(val bitmap: Bitmap, val degrees: Float)
    }
}
