/*
 * Rotates a view half a turn about its own centre, easing out over 500 ms, and holds the end angle
 * so it stays turned.
 */
package com.quavinor.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

public class Animations {
    /**
     * @param view     : view to be animated
     * @param showMore the boolean value to control the animation.
     */
    public static void showMoreOrLessImage(View view, boolean showMore) {
        AnimationSet animSet = new AnimationSet(true);
        animSet.setInterpolator(new DecelerateInterpolator());
        // Both fill flags keep the final angle once the animation ends; without them the view
        // snaps back to where it started.
        animSet.setFillAfter(true);
        animSet.setFillEnabled(true);

        final RotateAnimation animRotate;
        if (showMore) {
            // showMore turns from 0 to 180 degrees, otherwise from 180 back to 0, with the pivot
            // at half the view's own width and height.
            animRotate = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            animRotate = new RotateAnimation(180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }

        animRotate.setDuration(500);
        animRotate.setFillAfter(true);
        animSet.addAnimation(animRotate);

        view.startAnimation(animSet);
    }
}
