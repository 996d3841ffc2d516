package app.base.kit.common.support.log

/** Tagged logs, as [com.infra.kit.core.debug.log.Logs] writes them. */
object Logs {
    @JvmStatic
    fun tag(tag: String): com.infra.kit.core.debug.log.Logs.Printer = com.infra.kit.core.debug.log.Logs.tag(tag)
}
