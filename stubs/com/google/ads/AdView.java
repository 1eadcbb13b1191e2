// Stand-in for the AdMob banner view: the ad service is not rebuilt here. It shows a plain box
// with the word Ad where the banner would be, and loads nothing.
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * This stub never requests an ad, unlike the library's AdView, which fetches banners from the ad
 * service. It only draws a light grey box with a centred black "Ad".
 */
public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.LTGRAY);
	}
}
