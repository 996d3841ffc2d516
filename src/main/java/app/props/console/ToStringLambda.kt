package app.props.console

import ads.config.model.Settings2.Rule

/**
 * Formatiert eine [Rule] als "name:urlPrefix".
 */
class ToStringLambda(@JvmField val id: Int) : (Rule) -> String {
    override fun invoke(rule: Rule): String {
        // id unterscheidet die drei gemeinsam genutzten Instanzen
        when (id) {
            0, 1, 2 -> return rule.name + ":" + rule.urlPrefix
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ToStringLambda(0)

        @JvmField
        val LABEL = ToStringLambda(1)

        @JvmField
        val DISPLAY = ToStringLambda(2)
    }
}
