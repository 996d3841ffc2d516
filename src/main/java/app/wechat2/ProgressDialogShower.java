/*
 * Runnable that shows the login-update progress dialog on the core context and stores it in the
 * shared holder, so code that keeps the LoginProgressHolder can reach the dialog later.
 */
package app.wechat2;

import android.app.ProgressDialog;

import app.stats.launch.CoreManager;

public class ProgressDialogShower implements Runnable
{
    public final WeChatManager.LoginProgressHolder holder;

    public ProgressDialogShower(WeChatManager.LoginProgressHolder loginProgressHolder, WeChatManager weChatManager)
    {
        holder = loginProgressHolder;
    }


    @Override
    public void run()
    {
        holder.progressDialog = ProgressDialog.show(CoreManager.getCoreManager().getContext(),
            "提示",
            "正在更新微信登录信息...");
    }
}
