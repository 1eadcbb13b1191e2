/*
 * Main menu screen whose click handlers start the reading screen through a custom action, open
 * store listings, or share a download link as plain text. The rate handler shows a toast, then
 * posts the rate runnable field so the store page opens after a delay.
 */
package com.galraro.ahadees;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

public class MainMenu extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);
	}
	
	/**
	 * Resolved by the custom action string instead of a class, so an activity must declare this
	 * action in its intent filter or startActivity throws ActivityNotFoundException.
	 */
	public void start_reading(View view){
		Intent reading = new Intent("com.galraro.ahadees.READING");
		startActivity(reading);
	}
	
	public void rate(View view){
		
		Toast.makeText(this, "Please rate us 5 stars if you have found this app informative.  We hope to improve through your valuable feedback.  Moreover share the knowledge of this application with your friends by pressing the share button.  Thank you.", Toast.LENGTH_LONG).show();
		
		// The Handler uses this thread's looper, so the runnable runs on the UI thread 3000 ms
		// later, after the long toast has started showing.
		new Handler().postDelayed(rate, 3000);
	}
	
	// Opens this app's store page once the toast has had time to show
	private  Runnable rate=new Runnable() {
		@Override
		public void run() {
			Intent rate = new Intent(Intent.ACTION_VIEW , Uri.parse("market://details?id="+MainMenu.this.getPackageName()));
			// NO_HISTORY keeps the store screen off the back stack once the user leaves it.
			rate.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
	                Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			MainMenu.this.startActivity(rate);
			
		}
	};
	
	
	public void more_apps (View view)
    {
            Intent moreappsIntent = new Intent(Intent.ACTION_VIEW , Uri.parse ("market://details?id=com.example.silentringer")) ;
            startActivity(moreappsIntent) ;
    }
	
	public void share_with_friends(View view)
	{
		Intent share=new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, "Hello friend, Download this informative application 'Eik Hazaar Ahadees in Urdu' and I hope you will learn and share it's knowledge with others as well. Click on the following link to download. Thank you. http://market.android.com/search?q=pname:com.galraro.ahadees");
		// createChooser makes the system show the app picker each time rather than using a default
		// sharing app.
		startActivity(Intent.createChooser(share, "Share with Friends via"));
	}
	
}
