package app.ad.config

/** A part of the online message config (MessageConfig); Gson fills it from the server answer. */
class MessageInfo
