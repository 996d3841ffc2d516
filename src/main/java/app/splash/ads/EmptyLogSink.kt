/*
 * Declares a LogSink subclass that adds no behaviour of its own.
 */
package app.splash.ads

import app.platform.core.module.base.log.sink.LogSink

class EmptyLogSink : LogSink()
