/*
 * Shows one page image at a time and moves between pages when the next and back buttons call next
 * and back. The field page holds the current number, and both methods keep it within 1 to 224.
 */
package com.galraro.ahadees;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Chapters extends Activity {

	// The layout opens on p1; the pages run from p1 to p224
	private int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reading);
	}
	
	public void next(View view){
		if (page < 224) show(page + 1);
	}
	
	public void back(View view){
		if (page > 1) show(page - 1);
	}
	
	// R's ids follow the names' order, so a page is found by its name
	private void show(int newPage){
		// show stores the new number before it builds the drawable name, so page 3 loads the
		// drawable named p3.
		page = newPage;
		((ImageView) findViewById(R.id.main_image)).setImageResource(getResources().getIdentifier("p" + page, "drawable", getPackageName()));
	}
}
