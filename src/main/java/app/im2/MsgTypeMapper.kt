package app.im2

/**
 * The kind of an IM message as the conversation list numbers it, from the message type the server
 * reports (the IM service's element names): 1 text, 2 custom, 3 image, 4 voice, 5 video, 6 file,
 * 0 anything else.
 */
object MsgTypeMapper {

    fun toIndex(msgType: String?): Int = when (msgType) {
        "TIMTextElem" -> 1
        "TIMCustomElem" -> 2
        "TIMImageElem" -> 3
        "TIMSoundElem" -> 4
        "TIMVideoFileElem" -> 5
        "TIMFileElem" -> 6
        else -> 0
    }
}
