/*
 * Holds the number animation's process-wide state in one lazily created instance: file paths for
 * the digit and suffix-level images, a cache of decoded drawables, and the callback that supplies
 * resource ids. AnimatedNumberView and DigitDrawableProvider read the paths and the cache, decode
 * misses through loadDrawable and store the results back. The cache holds its keys weakly, so
 * entries can vanish and are then decoded again.
 */
package app.number.anim.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 动画资源管理类
 * 单例模式设计
 */
public class NumberResourceManager {
    // ==========================================
    // 核心配置区域
    // ==========================================
    // 档位阈值：大于 40 (即 41+) 用档位3，大于 20 (即 21+) 用档位2，否则用档位1
    public static final int[] LEVEL_THRESHOLDS = {2, 21, 41};
    public File cacheDir;
    /**
     * Must be set before loadDrawable runs, because it reads display metrics and resources from
     * it.
     */
    public Context context;
    public List<String> resourcePaths;
    public volatile boolean loading = false;
    /**
     * setNumber reads digitNames only when it holds 10 entries, looking up one path per digit
     * 0 to 9.
     */
    public androidx.collection.ArrayMap<Integer, String> digitNames;
    /**
     * Maps level keys 2, 21 and 41 to suffix image paths; a missing key falls through to resource
     * ids.
     */
    public androidx.collection.ArrayMap<Integer, String> levelNames;

    // 单例实例
    public static NumberResourceManager instance;

    // 内存缓存
    public WeakHashMap<String, Drawable> drawableCache;

    // 外部监听器接口
    public NumberAnimationCallback listener = new NumberAnimationCallback() {
        @Override
        public void onNumberChanged(int newNumber) {
        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public boolean isVisible() {
            return false;
        }

        @Override
        public boolean isCancelable() {
            return false;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public long getDelayMillis() {
            return 500;
        }

        // Adds nothing, so a provider built while this default listener is in place has no
        // resource ids.
        @Override
        public void addEmojiResources(List<Integer> drawableResIds, Map<Integer, Integer> resIdMap,
                                      Map<Integer, Integer> tensMap) {
        }
    };

    public static NumberResourceManager getInstance() {
        // The lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (NumberResourceManager.class) {
                if (instance == null) {
                    instance = new NumberResourceManager();
                }
            }
        }
        return instance;
    }


    /**
     * 图片加载逻辑
     *
     * @param filePath 资源地址
     */
    public final Drawable loadDrawable(String filePath) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Equal source, target and screen densities make the decode keep the file's pixel size
        // unscaled.
        options.inDensity = displayMetrics.densityDpi;
        options.inScreenDensity = displayMetrics.densityDpi;
        options.inTargetDensity = displayMetrics.densityDpi;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        // If the file cannot be decoded the bitmap is null, and callers' cache checks treat such a
        // drawable as a miss. mutate gives this drawable its own state.
        return new BitmapDrawable(context.getResources(), bitmap).mutate();
    }

    /**
     * 通知监听者动画状态变化
     */
    public void notifyListener(int number) {
        if (listener != null) {
            listener.onNumberChanged(number);
        }
    }

}
