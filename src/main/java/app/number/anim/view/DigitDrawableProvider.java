/*
 * Resolves the suffix image shown after a number and estimates the width a number takes. The
 * constructor asks NumberResourceManager's listener to fill digitDrawables, resIdMap and tensMap,
 * then keeps resIdMap's keys in digitOrder, largest first. getDrawableForNumber first tries a file
 * image from the manager's levelNames and then falls back to resIdMap resource ids. measureWidth
 * adds that image's width to a per-digit estimate.
 */
package app.number.anim.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 资源展示类，用来加载配置好的数字图片
 *
 */
public class DigitDrawableProvider {
    public androidx.collection.ArrayMap<Integer, Integer> tensMap = new androidx.collection.ArrayMap<>();
    public androidx.collection.ArrayMap<Integer, Integer> resIdMap = new androidx.collection.ArrayMap<>();
    public boolean hasNoResources;
    public List<Integer> digitDrawables = new ArrayList<Integer>();
    public List<Integer> digitOrder = new ArrayList<Integer>();
    public DigitDrawableProvider() {
        NumberResourceManager manager = NumberResourceManager.getInstance();
        List<Integer> drawableResIds = digitDrawables;
        androidx.collection.ArrayMap<Integer, Integer> resIdMap = this.resIdMap;
        androidx.collection.ArrayMap<Integer, Integer> tensMap = this.tensMap;
        // With the manager's default listener nothing is added, so resIdMap stays empty and
        // hasNoResources becomes true.
        NumberAnimationCallback callback = manager.listener;
        if (callback != null) {
            callback.addEmojiResources(drawableResIds, resIdMap, tensMap);
        }
        if (this.resIdMap.isEmpty()) {
            this.hasNoResources = true;
        } else {
            this.hasNoResources = false;
            Iterator iterator = this.resIdMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                this.digitOrder.add((Integer) entry.getKey());
            }

            // Descending order lets getDrawableForNumber stop at the first key not above the
            // value, which is the largest key that fits.
            Collections.sort(this.digitOrder, new DescendingIntComparator(this));
        }
    }

    /**
     * 最低排名字符长度计算，为动画做准备
     */
    public float measureWidth(Context context, float iconWidth, float iconHeight, int number) {
        Drawable drawable = this.getDrawableForNumber(context, number);
        int dpWidth;
        // Numbers below 10 count as 2 digits. Otherwise 99 gives ceil(log10 100) = 2 and 100 gives
        // ceil(log10 101) = 3.
        if (number < 10) {
            dpWidth = 2;
        } else {
            dpWidth = (int) Math.ceil(Math.log10(number + 1));
        }
        float xMove = 20 * context.getResources().getDisplayMetrics().density + 0.5f;
        // With the view's iconWidth and iconHeight of 0, density 2 and number 305, this is 40.5 +
        // (3 × 40 + 0.5) = 161 px plus the suffix's intrinsic width.
        return iconHeight * dpWidth + (xMove + (dpWidth * 20 * context.getResources().getDisplayMetrics().density + 0.5f) + iconWidth) + (drawable == null ? 0 : drawable.getIntrinsicWidth());
    }

    public Drawable getDrawableForNumber(Context context, int totalDigitCount) {
        NumberResourceManager manager = NumberResourceManager.getInstance();
        Drawable resolvedDrawable = null;
        // File images take priority over resource ids; any failure while loading one is swallowed,
        // and the resource-id lookup runs instead.
        if (manager.levelNames != null) {
            // 大于 40 用档位3 (key=41)，大于 20 用档位2 (key=21)，否则用档位1 (key=2)
            String path = null;
            // Both callers pass the number itself as this value, so 35 picks key 21 and 41 picks
            // key 41.
            if (totalDigitCount > 40) {
                path = manager.levelNames.get(41);
            } else if (totalDigitCount > 20) {
                path = manager.levelNames.get(21);
            } else {
                path = manager.levelNames.get(2);
            }
            if (path != null) {
                try {
                    // 尝试从缓存或加载
                    Drawable cachedDrawable = manager.drawableCache.get(path);
                    if (cachedDrawable == null || cachedDrawable instanceof BitmapDrawable &&
                            (((BitmapDrawable) cachedDrawable).getBitmap() == null ||
                            ((BitmapDrawable) cachedDrawable).getBitmap().isRecycled())) {
                        cachedDrawable = manager.loadDrawable(path);
                        manager.drawableCache.put(path, cachedDrawable);
                    }
                    resolvedDrawable = cachedDrawable;
                } catch (Exception e) {
                }
            }
        }
        if (resolvedDrawable != null) {
            return resolvedDrawable;
        }
        int resId = 0;
        if (this.hasNoResources) {
            if (this.resIdMap != null && !this.resIdMap.isEmpty()) {
                if (totalDigitCount > 40) {
                    resId = (Integer) this.resIdMap.get(41);
                } else if (totalDigitCount > 20) {
                    resId = (Integer) this.resIdMap.get(21);
                } else {
                    resId = (Integer) this.resIdMap.get(2);
                }
            }
        } else {
            // 阈值按降序排列，第一个满足的即为最大的匹配档位
            int i;
            // With keys 41, 21 and 2, the value 30 fails 41 and matches 21. The value 1 matches
            // none, so resId stays 0 and null is returned.
            for (i = 0; i < this.digitOrder.size(); ++i) {
                int digit = (Integer) this.digitOrder.get(i);
                if (totalDigitCount >= digit) {
                    resId = (Integer) this.resIdMap.get(digit);
                    break;
                }
            }
        }
        // A resource that cannot be loaded also yields null, so every caller must cope with a
        // missing suffix.
        if (resId == 0) {
            return null;
        } else {
            try {
                return context.getResources().getDrawable(resId);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
