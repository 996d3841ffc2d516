package app.sdk.dp.core.activity;

/**
 * 网络变化监听
 */
public abstract class AboutClickListener {

    /**
     * 网络类型变化
     *
     * @param preType 之前的网络类型
     * @param curType 当前网络类型，参考{@link solvevik.utils.SolveVikUtils#getNetworkTypeCode(android.content.Context)}
     */
    public void onNetworkChanged(int preType, int curType) {
    }
}
