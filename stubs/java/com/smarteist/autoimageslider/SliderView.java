/*
 * Stand-in for the AutoImageSlider library's SliderView, which no registry reachable here serves.
 * A plain FrameLayout: the app calls none of its own members, so no slides are shown.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
