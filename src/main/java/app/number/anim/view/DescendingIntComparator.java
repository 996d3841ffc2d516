package app.number.anim.view;

import java.util.Comparator;

/**
 * 自定义Comparator实现类
 * 作用：按降序排列整数
 *
 */
public class DescendingIntComparator implements Comparator {
    /**
     * 构造
     * @param outer
     */
    public DescendingIntComparator(DigitDrawableProvider outer) {
    }

    /**
     * 重写比较方法
     * @param o1
     * @param o2
     * @return int
     */
    @Override
    public int compare(Object o1, Object o2) {
        // Returns o2 - o1, so larger integers sort first. Both arguments must be Integer.
        Integer first = (Integer) o1;
        return ((Integer) o2).intValue() - first.intValue();
    }
}
