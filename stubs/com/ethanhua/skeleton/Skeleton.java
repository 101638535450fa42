/*
 * Small replacement of the Skeleton library (not served here): while shown, a placeholder layout
 * stands in the place of a view.
 */
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
