/*
 * Click listener that forwards every click, whatever the clicked view, to
 * SceneFragment.openLinkAndFinish for its held fragment.
 */
package app.anim.fragment

import android.view.View

class BackClickListener(val fragment: SceneFragment) : View.OnClickListener {//animView控件点击逻辑处理
    override fun onClick(v: View?) {//onClick重写方法定义
        SceneFragment.openLinkAndFinish(fragment)
    }//点击事件逻辑处理结束
}//BackClickListener类结束
