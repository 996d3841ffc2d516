package app.fullscreen

import app.base.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 全面屏页面Activity
 *
 * - 继承自ContainerActivity
 */
@Route(path = "/app/page/fullscreen/container")
class FullscreenPageActivity : ContainerActivity()
