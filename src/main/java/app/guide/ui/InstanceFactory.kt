/*
 * Acts as a no-argument function object that builds a new ChannelType on every invoke.
 */
package app.guide.ui

import kotlin.jvm.internal.Lambda

object InstanceFactory : Lambda<ChannelType>(0), Function0<ChannelType> {
    override fun invoke(): ChannelType {
        return ChannelType()
    }
}
