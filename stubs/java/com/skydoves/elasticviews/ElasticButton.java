/*
 * Stand-in for the ElasticViews library's ElasticButton, which no registry reachable here serves.
 * A plain Button: the app calls none of its own members, so the elastic press animation is left out.
 */
package com.skydoves.elasticviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ElasticButton extends Button {

    public ElasticButton(Context context) {
        super(context);
    }

    public ElasticButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
