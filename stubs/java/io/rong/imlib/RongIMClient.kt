// Stand-in for RongCloud's IM client (an outside IM service that can't be had here): it keeps the
// connection state and the chat rooms joined on this device, so that the app's screens can run.
package io.rong.imlib

class RongIMClient private constructor() {

    interface ConnectionStatusListener {
        enum class ConnectionStatus { CONNECTED, CONNECTING, UNCONNECTED, TOKEN_INCORRECT }
    }

    enum class ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT }

    enum class DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    enum class ErrorCode { NOT_IN_CHATROOM, NOT_CONNECTED }

    abstract class ConnectCallback {
        abstract fun onSuccess(userId: String?)
        abstract fun onError(code: ConnectionErrorCode?)
        abstract fun onDatabaseOpened(status: DatabaseOpenStatus?)
    }

    abstract class OperationCallback {
        abstract fun onSuccess()
        abstract fun onError(code: ErrorCode?)
    }

    var currentConnectionStatus = ConnectionStatusListener.ConnectionStatus.UNCONNECTED
        private set
    var currentUserId: String? = null
        private set
    private val chatRooms = mutableSetOf<String>()

    /** A token of the form "userId:secret" connects as that user; any other is refused. */
    internal fun connect(token: String?, callback: ConnectCallback?) {
        // Unlike RongCloud, whose server checks the token, this stub never checks the part after
        // the colon. "7:abc" connects as user 7, while "abc", ":abc" or null reach the
        // TOKEN_INCORRECT branch.
        val userId = token?.substringBefore(':', "")
        if (userId.isNullOrEmpty()) {
            currentConnectionStatus = ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT
            callback?.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)
            return
        }
        currentUserId = userId
        currentConnectionStatus = ConnectionStatusListener.ConnectionStatus.CONNECTED
        callback?.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS)
        callback?.onSuccess(userId)
    }

    internal fun disconnect() {
        chatRooms.clear()
        currentUserId = null
        currentConnectionStatus = ConnectionStatusListener.ConnectionStatus.UNCONNECTED
    }

    fun joinChatRoom(roomId: String, defMessageCount: Int, callback: OperationCallback?) {
        if (currentConnectionStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback?.onError(ErrorCode.NOT_CONNECTED)
            return
        }
        chatRooms.add(roomId)
        callback?.onSuccess()
    }

    fun quitChatRoom(roomId: String, callback: OperationCallback?) {
        if (chatRooms.remove(roomId)) callback?.onSuccess() else callback?.onError(ErrorCode.NOT_IN_CHATROOM)
    }

    fun isInChatRoom(roomId: String): Boolean = roomId in chatRooms

    companion object {
        private val client by lazy { RongIMClient() }

        @JvmStatic
        fun getInstance(): RongIMClient = client
    }
}
