/*
 * Robolectric tests for QrImportPatientActivity, one for each kind of doctor account. A certified
 * doctor sees the guide text and the server's QR code, told apart from the grey placeholder by its
 * white corner pixel. Tapping 下载 saves the code's card into Gallery, which is registered under
 * MediaStore.AUTHORITY and writes every insert into one cache file. An uncertified doctor gets the
 * server's reason as the guide text instead of a code.
 */
package com.bridavo.doctor.ui.fastrecipe

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.PatientLogin
import standin.PatientLogin.toastText
import standin.PatientLogin.waitUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QrImportPatientActivityTest {

    /** The phone's gallery: it keeps the picture saved to it in one file (Robolectric's own refuses the type the app saves with). */
    class Gallery : ContentProvider() {
        /**
         * Each access resolves to the same cache file, so insert, query and the test's final size
         * check all point at one picture.
         */
        private val picture get() = File(context!!.cacheDir, "gallery.png")
        override fun onCreate() = true
        /**
         * The insert returns the given URI with "1" appended and registers a stream supplier, so
         * anything the app writes to that URI lands in the cache file.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.withAppendedPath(uri, "1").also { shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { picture.outputStream() } }
        /**
         * A query always answers with one row whose DATA column is the cache file's path, whatever
         * projection or selection is asked for.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(picture.path)) }
        /**
         * An update reports one changed row so the caller sees success, and a delete reports none.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        /**
         * The reported type is fixed at image/png for every URI.
         */
        override fun getType(uri: Uri) = "image/png"
    }

    @Test
    fun showsTheImportCodeOfACertifiedDoctor() {
        PatientLogin.signIn()
        val activity = Robolectric.buildActivity(QrImportPatientActivity::class.java).setup().get()
        waitUntil { activity.binding.tvGuideTip.text.isNotEmpty() }
        assertEquals("扫码登记就诊人信息", activity.binding.tvGuideTip.text.toString())
        // the server's code (white margin), not the grey placeholder
        fun corner() = (activity.binding.ivQrCode.drawable as BitmapDrawable).bitmap.getPixel(0, 0)
        // The corner pixel is white only once the server's code has replaced the grey placeholder.
        waitUntil { corner() == Color.WHITE }
        assertEquals(Color.WHITE, corner())

        // 下载 saves the code's card to the gallery
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertEquals("下载", activity.binding.titleBarView.rightTextView.text.toString())
        activity.binding.titleBarView.rightTextView.performClick()
        waitUntil { toastText() != null }
        assertEquals("保存成功!", toastText())
        // A file that is not empty shows the card's bytes were actually written through the
        // registered stream.
        assertTrue(File(activity.cacheDir, "gallery.png").length() > 0)
    }

    @Test
    fun anUncertifiedDoctorGetsTheServersReason() {
        // Signing in with this phone number gives an uncertified account, so the guide text is the
        // server's refusal.
        PatientLogin.signIn("13800000002")
        val activity = Robolectric.buildActivity(QrImportPatientActivity::class.java).setup().get()
        waitUntil { activity.binding.tvGuideTip.text.isNotEmpty() }
        assertEquals("医生认证通过后才能生成患者导入码", activity.binding.tvGuideTip.text.toString())
    }
}
