/*
 * A CoordinatorLayout behavior that slides its child down by its own measured height when content
 * scrolls down, and back to its resting position when content scrolls up. onStartNestedScroll
 * accepts only purely vertical scrolls, and onNestedScroll compares the consumed distance with
 * currentState before starting an animation. onLayoutChild records the height used as the hidden
 * offset. When a hide animation ends, the view slides back up on its own after 500 ms.
 */
package com.quavinor.customviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.animation.AnimationUtils;

public class CustomHideBottomViewOnScroll<V extends View> extends CoordinatorLayout.Behavior<V> {

  /**
   * The hidden offset in pixels; it stays 0 until the first layout, so a slide down before then
   * does not move the view.
   */
  private int height = 0;
  private ViewPropertyAnimator currentAnimator;

  private static final int STATE_SCROLLED_DOWN = 1;
  private static final int STATE_SCROLLED_UP = 2;
  /**
   * Starts as scrolled up, meaning shown, so the first downward scroll hides the view.
   */
  private int currentState = STATE_SCROLLED_UP;

  public CustomHideBottomViewOnScroll() {
  }

  public CustomHideBottomViewOnScroll(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
    // This is an exact equality check, so a scroll reporting both axes is rejected.
    return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target,
      int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    // Only consumed distance counts, so a dy of 0 changes nothing. The state check keeps repeated
    // scroll events from restarting the same animation.
    if (currentState != STATE_SCROLLED_DOWN && dyConsumed > 0) {
      slideDown(child);
    } else if (currentState != STATE_SCROLLED_UP && dyConsumed < 0) {
      slideUp(child, 0);
    }
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
    height = child.getMeasuredHeight();
    return super.onLayoutChild(parent, child, layoutDirection);
  }

  private void slideDown(final V child) {
    // Cancelling first stops two animators from driving translationY at the same time.
    if (currentAnimator != null) {
      currentAnimator.cancel();
      child.clearAnimation();
    }
    currentState = STATE_SCROLLED_DOWN;
    // Takes 175 ms with no start delay. The target equals height, which is how onAnimationEnd
    // recognises a finished hide.
    animateChildTo(child, height, 175L, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR, 0);
  }

  private void slideUp(final V child, int duration) {
    if (currentAnimator != null) {
      currentAnimator.cancel();
      child.clearAnimation();
    }
    currentState = STATE_SCROLLED_UP;
    // Takes 225 ms back to translation 0. The int argument becomes the start delay: 0 when
    // triggered by a scroll, 500 ms from the automatic return.
    animateChildTo(child, 0, 225L, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR, duration);
  }

  private void animateChildTo(final V child, final int targetY, long duration,
      TimeInterpolator interpolator, int delay) {
    currentAnimator = child.animate()
        .translationY(targetY)
        .setInterpolator(interpolator)
        .setStartDelay(delay)
        .setDuration(duration)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            // Clearing the reference records that nothing is running, so the next slide skips the
            // cancel step.
            currentAnimator = null;
            // Once fully hidden, bring the view back after a short delay
            if (targetY == height) {
              slideUp(child, 500);
            }
          }
        });
  }
}
