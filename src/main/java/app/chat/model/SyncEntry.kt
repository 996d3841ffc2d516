package app.chat.model

data class SyncEntry(val name : String, val path : String, val head : ChannelType?, val tail : ChannelType?, val meta : ChannelType?) {
}
