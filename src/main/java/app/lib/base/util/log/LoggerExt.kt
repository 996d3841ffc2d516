package app.lib.base.util.log

import app.ui.log.Logger

/** Logs [message] under the record [name] at info level through this logger. */
fun Logger.info(name: String, message: String) = Logger.info(this, name, message)

/** Logs [message] under the record [name] at error level through this logger. */
fun Logger.error(name: String, message: String) = Logger.error(this, name, message)
