package app.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * 二维码图片
 */
object QrCodeUtils {

    /** A black-on-white QR code of [content], [width] x [height] px; null when it can't be encoded. */
    @JvmStatic
    fun createQrCode(content: String, width: Int, height: Int): Bitmap? = runCatching {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, mapOf(EncodeHintType.MARGIN to 1))
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }.getOrNull()

    @JvmStatic
    fun createQrBitmap(content: String, width: Int, height: Int): Bitmap? = createQrCode(content, width, height)
}
