package unnamed

import app.storage.KvStore
import com.google.gson.Gson
import com.hyphenate.chat.EMMessage
import com.zendelia.main.entities.ImMessageExtDTO
import com.zendelia.main.entities.MessageBean

/** An IM message as the chat screens show it: its text, its extension fields, and whether it is one's own. */
fun EMMessage.toMessageBean(): MessageBean {
    val gson = Gson()
    val extend = gson.fromJson(gson.toJson(ext()), ImMessageExtDTO::class.java)
    val self = from.isNotEmpty() && from == KvStore.getString("imUserId", "")
    return MessageBean(content, extend, this, self)
}

/** The rows the red-packet group shows, made from IM messages it builds itself. */
object MessageFactory {
    fun textMessage(message: EMMessage): MessageBean = message.toMessageBean()

    /** A red packet row; [redOpen] marks it opened, with the [amount] it held. */
    fun redMessage(message: EMMessage, redOpen: Boolean, amount: Double?): MessageBean =
        message.toMessageBean().also { it.redOpen = redOpen; it.amount = amount }
}
