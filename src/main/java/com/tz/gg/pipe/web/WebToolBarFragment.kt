/*
 * Shows a toolbar whose title comes from a RouteRequest read from the store, and finishes the
 * hosting activity when the navigation icon is tapped. onCreateDataBinding inflates a ConfigSource
 * binding, and onActivityCreated later casts container to that type, so both must keep using the
 * same binding.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.kit.core.ui.fragment.BindingFragment
import app.base.kit.core.ui.tracking.EventTracker
import app.common.data.store.access.ext.StoreAccess
import app.module.feature.pipe.databinding.ConfigSource
import app.web.client.ServiceRouter.RouteRequest
import strings.codec.ByteStringDecoder

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BindingFragment() {


    /**
     * Stays empty when no request is stored, because onActivityCreated returns before assigning
     * it.
     */
    var title: String = ""

    override fun onCreateDataBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return ConfigSource.inflate(inflater, group, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the store holds null here, the method stops, leaving the toolbar title and its
        // navigation click unset.
        val request =
            StoreAccess.readValue(EventTracker.get(), ByteStringDecoder.decode(byteArrayOf(), 121)) as RouteRequest?
                ?: return
        title = request.group

        (container as ConfigSource).toolbar.title = title
        (container as ConfigSource).toolbar.setNavigationOnClickListener {
            // activity is null once the fragment is detached, so a tap then does nothing.
            activity?.finish()
        }
    }
}
