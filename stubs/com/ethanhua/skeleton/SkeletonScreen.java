/*
 * Small replacement of the Skeleton library (not served here): while shown, a placeholder layout
 * stands in the place of a view.
 */
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
