/*
 * Checks a consultation room's group chat as reached from the home page. The test opens the room
 * list through 会诊, finds the room named after group G10001 in the server's cloudGroups table, and
 * opens it. The + panel must show album, camera and file entries but no video. The file entry
 * first shows a storage notice. Once storage is granted and confirmed, the chat starts a
 * GET_CONTENT picker for any type.
 */
package com.bridavo.doctor.ui.msg

import android.Manifest
import android.content.Intent
import android.view.View
import com.bridavo.doctor.ui.consultation.ConsultationRoomActivity
import com.bridavo.doctor.ui.consultation.ConsultationRoomChatActivity
import com.jupin.yishibang.doctor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Account
import standin.HomeStart

@RunWith(RobolectricTestRunner::class)
class GroupChatLayoutTest {

    /** A room's group chat (首页 会诊 → a room) offers its own 相册/拍摄/文件; 文件 asks for storage first. */
    @Test
    fun roomChatSendsFilesAfterAskingForStorage() {
        val server = HomeStart.returningDoctor()
        val home = HomeStart.launch()
        HomeStart.tap(home, "会诊")
        val rooms = HomeStart.next(home, ConsultationRoomActivity::class.java)
        // The room name comes from the server row, so both the list lookup and the title check
        // follow the data rather than a fixed string.
        val name = server.find("cloudGroups", "groupId", "G10001")!!["groupName"].toString()
        Account.waitFor { HomeStart.texts(rooms).contains(name) }
        HomeStart.tap(rooms, name)
        val room = HomeStart.next(rooms, ConsultationRoomChatActivity::class.java)
        Account.waitFor { room.binding.titleBarView.title == name }

        HomeStart.tap(room, "+")
        val texts = HomeStart.texts(room)
        assertTrue(texts.containsAll(listOf("相册", "拍摄", "文件")))
        // 录像 must be missing from this chat's panel, even though the other three entries are
        // present.
        assertFalse(texts.contains("录像"))
        HomeStart.tap(room, "文件")
        assertTrue(HomeStart.texts(room).contains("为方便您交流中发送文件，系统将获取存储权限"))
        // Storage is granted before confirming, so the confirm tap leads on to the file picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Account.tap(room.findViewById<View>(R.id.tv_confirm)!!)
        // The picker is started for a result, so it is read from the for-result queue together
        // with its Intent.
        val picker = shadowOf(room).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("*/*", picker.intent.type)
    }
}
