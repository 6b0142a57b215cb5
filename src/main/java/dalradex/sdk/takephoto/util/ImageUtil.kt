/*
 * Prepares, saves and loads the photos that the take-photo flow uses. getPhotoDir supplies the
 * base directory, and createTempImageUri and copyToTempUri place files under it and expose them as
 * FileProvider uris through UriUtil.getFileUri. loadCorrectedBitmap turns a photo path into one
 * bitmap: decodeCompressedBitmap subsamples it using calculateInSampleSize and recompresses it
 * under a byte limit, then readExifRotation supplies the angle that turns it upright. saveBitmap
 * writes a bitmap back to disk as JPEG.
 */
package dalradex.sdk.takephoto.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.text.TextUtils
import dalradex.sdk.takephoto.TakePhotoOptions
import dalradex.sdk.takephoto.TakePhotoSettings
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

object ImageUtil {

    fun getPhotoDir(context: Context): File {
        val rootDir = FileUtil.getDir(context)
        if (rootDir != null && !rootDir.exists()) {
            rootDir.mkdirs()
        }
        // Throws a NullPointerException if FileUtil.getDir returned null.
        return rootDir!!
    }

    fun createTempImageUri(context: Context): Uri {
        val curTime = SimpleDateFormat(
                "yyyyMMdd_HHmmss", Locale.getDefault())
                .format(Date())

        // Resolves to photoDir/tempDirName/ with a yyyyMMdd_HHmmss.jpg name, which has one-second
        // resolution, so calls within the same second get the same file name.
        val file = File(getPhotoDir(context),

                "/" + TakePhotoSettings.tempDirName
                        + "/" + curTime + ".jpg")
        if (file.parentFile != null && !file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        return UriUtil.getFileUri(context, file)
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to picPath/fileName and replaces any existing file;
     * returns null when picPath is empty, the bitmap is null, or an IO or null-pointer error
     * occurs.
     */
    fun saveBitmap(picPath: String, fileName: String, bitmap: Bitmap?): File? {
        if (!TextUtils.isEmpty(picPath) && bitmap != null) {
            try {
                val file = File(picPath, fileName)
                if (file.exists()) {
                    file.delete()
                }
                file.createNewFile()
                FileOutputStream(file).use { fileOut ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOut)
                    fileOut.flush()
                }
                return file
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

        }

        return null
    }

    /**
     * Returns null for an empty path or a failed decode; otherwise it returns the downsampled,
     * size-limited bitmap rotated by its EXIF angle.
     */
    fun loadCorrectedBitmap(filePath: String, maxSize: Long, width: Int, height: Int): Bitmap? {
        if (TextUtils.isEmpty(filePath)) {
            return null
        }

        var bitmap = decodeCompressedBitmap(filePath, maxSize, width, height)
        if (bitmap != null) {
            val exif = readExifRotation(filePath)
            val matrix = Matrix()
            matrix.postRotate(exif.toFloat())
            var rotatedBitmap: Bitmap? = null
            //捕获异常，旋转失败时沿用原图
            try {
                // The filter flag smooths the pixels when the matrix rotates them.
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width,bitmap.height, matrix, true)
            } catch (e: Exception) {
            }
            if (rotatedBitmap == null) {
                rotatedBitmap = bitmap
            }
            // With a rotation of 0, createBitmap can return the source instance itself, so the
            // bitmap is recycled only when a distinct copy was made; this keeps the returned
            // bitmap usable.
            if (bitmap != rotatedBitmap) {
                bitmap.recycle()
                bitmap = rotatedBitmap
            }
        }
        return bitmap
    }

    fun createOptions(width: Int, height: Int): TakePhotoOptions {
        val builder = TakePhotoOptions.Builder()
        builder.withMaxWidth(width)
        builder.withMaxHeight(height)
        builder.withQuality(width)
        builder.withRotation(height)
        val options = builder.build()
        return options
    }

    /**
     * Uses the smaller of the two rounded ratios; e.g. a 4000x3000 image requested at 1000x1000
     * gives a width ratio of 4 and a height ratio of 3, so the result is 3. The result stays 1
     * when the image fits both bounds, and BitmapFactory rounds non-power-of-two values down to a
     * power of two.
     */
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
        }

        return inSampleSize
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees; any other value, including normal or
     * mirrored orientations, and any read error yield 0.
     */
    private fun readExifRotation(path: String): Int {
        try {
            val orientation = ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> return 270
                ExifInterface.ORIENTATION_ROTATE_180 -> return 180
                ExifInterface.ORIENTATION_ROTATE_90 -> return 90
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        return 0

    }

    /**
     * Works in stages: a bounds-only decode to choose the sample factor, a subsampled decode, JPEG
     * re-encoding at falling quality until the bytes fit maxSize, and a final decode of those
     * bytes into the result. When an error such as OutOfMemoryError occurs, the intermediate
     * bitmap is recycled if it exists and null is returned.
     */
    fun decodeCompressedBitmap(filePath: String, maxSize: Long, width: Int, height: Int): Bitmap? {
        var result: Bitmap? = null

        val opts = BitmapFactory.Options()
        var bitmap: Bitmap? = null
        var baos: ByteArrayOutputStream? = null
        var bais: ByteArrayInputStream? = null
        try {
            opts.inJustDecodeBounds = true // 不加载到内存
            BitmapFactory.decodeFile(filePath, opts)

            opts.inSampleSize = calculateInSampleSize(opts, width, height)
            opts.inJustDecodeBounds = false
            // If the file cannot be decoded, bitmap stays null; the !! on the next line then
            // throws, and the Throwable catch turns that into a null return.
            bitmap = BitmapFactory.decodeFile(filePath, opts)
            var quality = 100

            baos = ByteArrayOutputStream()
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, quality, baos)

            // Quality steps through 100, 84, 68, 52, 36, 20 and 4; the next step would reach -12,
            // so the loop stops there.
            while (baos!!.toByteArray().size > maxSize) {
                quality -= 16
                baos.reset()
                if (quality > 0) {
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                } else {
                    break
                }
            }

            // The result is decoded from the compressed bytes, so it carries the JPEG loss of the
            // last quality used.
            bais = ByteArrayInputStream(baos.toByteArray())
            result = BitmapFactory.decodeStream(bais)
            bitmap!!.recycle()
        } catch (e: OutOfMemoryError) {
            bitmap?.recycle()
        } catch (e: Throwable) {
            bitmap?.recycle()
        } finally {
            try {
                baos?.close()
                bais?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        return result
    }

    /**
     * Reads only the header; BitmapFactory leaves outWidth at -1 when the file cannot be decoded,
     * so this check allocates no pixels.
     */
    fun isValidImage(context: Context, path: String?): Boolean {
        if (path == null) {
            return false
        }

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return options.outWidth != -1
    }

    /**
     * Copies the stream behind the uri into a randomly named file in the photo directory, e.g.
     * -12345tmp.jpg, and returns a provider uri for it; failures to open or copy propagate as
     * IOException.
     */
    @Throws(IOException::class)
    fun copyToTempUri(context: Context, uri: Uri): Uri {
        val `is` = context.contentResolver.openInputStream(uri)
        val path = getPhotoDir(context).absolutePath
        val tempFile = File(path, Random().nextInt().toString() + "tmp.jpg")
        FileUtil.copyStream(`is`, tempFile)
        return UriUtil.getFileUri(context, tempFile)
    }

}
