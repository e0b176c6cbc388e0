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
