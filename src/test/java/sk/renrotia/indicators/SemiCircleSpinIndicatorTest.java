/*
 * Checks that SemiCircleSpinIndicator draws its arc over the whole target view and that its
 * animation turns that view. A recording canvas captures the oval passed to drawArc. The main
 * looper is then advanced so the animator runs frames.
 */
package sk.renrotia.indicators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SemiCircleSpinIndicatorTest {

    @Test
    public void drawsItsArcInTheTargetsBoundsAndSpinsTheTarget() {
        View target = new View(RuntimeEnvironment.getApplication());
        // Laying out directly gives 40×30 bounds without a measure pass.
        target.layout(0, 0, 40, 30);
        SemiCircleSpinIndicator indicator = new SemiCircleSpinIndicator();
        indicator.setTarget(target);

        final RectF[] arc = new RectF[1];
        indicator.draw(new Canvas() {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                // The oval is copied, so later changes to the passed object cannot alter what was
                // captured.
                arc[0] = new RectF(oval);
            }
        }, new Paint());
        assertEquals(new RectF(0, 0, 40, 30), arc[0]);

        List<Animator> animators = indicator.createAnimation();
        // Advancing 150 ms lets the animator apply frames, so the rotation has moved off zero.
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        assertNotEquals(0f, target.getRotation(), 0f);
        // Cancelling stops the animator from driving the view after the check.
        animators.get(0).cancel();
    }
}
