/*
 * Small replacement of the Skeleton library (not served here): while shown, a placeholder layout
 * stands in the place of a view, tinted with the given colour and pulsing over the given time.
 */
package com.ethanhua.skeleton;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View target;
    private final View skeleton;
    private final int duration;
    private ObjectAnimator pulse;

    private ViewSkeletonScreen(Builder builder) {
        target = builder.view;
        skeleton = LayoutInflater.from(target.getContext()).inflate(builder.layout, null);
        skeleton.setBackgroundColor(target.getContext().getColor(builder.color) & 0x00FFFFFF | 0x33000000);
        duration = builder.duration;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null || skeleton.getParent() != null) {
            return;
        }
        int index = parent.indexOfChild(target);
        parent.removeView(target);
        parent.addView(skeleton, index, target.getLayoutParams());
        // Unlike the library, which by default sweeps a shimmer in the chosen colour across the
        // placeholder, this stub only pulses the placeholder's alpha between 1 and 0.4, and uses
        // the colour just as a faint background set in the constructor.
        pulse = ObjectAnimator.ofFloat(skeleton, "alpha", 1f, 0.4f);
        pulse.setDuration(duration);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.start();
    }

    @Override
    public void hide() {
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        if (parent == null) {
            return;
        }
        pulse.cancel();
        int index = parent.indexOfChild(skeleton);
        parent.removeView(skeleton);
        parent.addView(target, index, skeleton.getLayoutParams());
    }

    public static class Builder {
        private final View view;
        private int duration = 1000;
        private int color;
        private int layout;

        Builder(View view) {
            this.view = view;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder color(int colorRes) {
            this.color = colorRes;
            return this;
        }

        public Builder load(int layoutRes) {
            this.layout = layoutRes;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
