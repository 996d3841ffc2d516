/*
 * Registers FullscreenContainerBase under the fullscreen container route, adding no behavior.
 */
package app.fullscreen2

import com.alibaba.android.arouter.facade.annotation.Route

import app.fullscreen.base.FullscreenContainerBase

@Route(
    path = "/app/page/fullscreen/container"
)
class FullscreenContainerActivity : FullscreenContainerBase()
