/*
 * Evaluates a cubic Bezier curve for PointF animations. The start and end values are the curve's
 * endpoints, and the two fixed control points bend the path between them.
 */
package app.number.anim;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator {

    /**
     * 两个不在路径上的控制点
     */
    public PointF controlPoint1, controlPoint2;
    /**
     * Every evaluate call writes into and returns this one point, so a caller that keeps a value
     * must copy it before the next frame.
     */
    public PointF tempPoint;

    
    public BezierEvaluator(PointF controlPoint1, PointF controlPoint2) {
        this.tempPoint = new PointF();
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        final PointF startPointF = (PointF) startValue;
        final PointF endPointF = (PointF) endValue;
        float inverse = 1 - fraction;
        float fractionSquared = fraction * fraction;
        float fractionCubed = fractionSquared * fraction;
        float inverseSquared = inverse * inverse;
        float inverseCubed = inverseSquared * inverse;
        // 三阶贝塞尔曲线的两个中间权重
        float weight1 = inverseSquared * 3 * fraction;
        float weight2 = inverse * 3 * fractionSquared;

        // At fraction 0.5 the four weights are 0.125, 0.375, 0.375 and 0.125; at 0 and 1 the
        // result is exactly the start and end point.
        tempPoint.x = endPointF.x * fractionCubed
                + (controlPoint2.x * weight2 + (controlPoint1.x * weight1 + startPointF.x * inverseCubed));
        tempPoint.y = fractionCubed * endPointF.y
                + (weight2 * controlPoint2.y + (weight1 * controlPoint1.y + inverseCubed * startPointF.y));
        return tempPoint;
    }
}
