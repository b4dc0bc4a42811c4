/*
 * Shows the text passed in the launching intent's "webalert" extra, titled "Server Response", as
 * white text on black in a scrollable area, with a Close button below it that finishes the
 * activity. The whole view tree is built in code in onCreate rather than from a layout resource.
 */
package com.jalmefen.apps;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ng.jalmefen.fsas.R;

public class ALERTME extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
	    super.onCreate(icicle);
	    LinearLayout ll = new LinearLayout(this);
	    ll.setOrientation(LinearLayout.VERTICAL);
	    ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	    // This pixel size is used for both the message and the button, so it is applied with
	    // COMPLEX_UNIT_PX to avoid scaling it a second time.
	    int textSize=this.getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin);
	    int white = this.getResources().getColor(R.color.white_90_percent);
	    int black = this.getResources().getColor(R.color.black);
	    // A touch outside the window does not finish the activity.
	    setFinishOnTouchOutside(false);
	    ScrollView scroller= new ScrollView(this);
	    TextView tv1 = new TextView(this);
	    Button closeButton = new Button(this);
	    closeButton.setText("Close");
	    closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	    closeButton.setBackgroundColor(black);
	    closeButton.setTextColor(white);
	    closeButton.setOnClickListener(v -> finish());
	    Bundle extras=this.getIntent().getExtras();
	    // The string concatenation below turns a missing "webalert" value into the visible text
	    // "null".
	    String response=extras.getString("webalert");
	    this.setTitle("Server Response");
	    tv1.setText(response +"\n");
	    tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	    tv1.setBackgroundColor(black);
	    tv1.setTextColor(white);
	    scroller.setBackgroundColor(black);
	    scroller.setPadding(10, 10, 10, 10);
	    scroller.addView(tv1);
	    // A height of 0 with weight 1 gives the scroller all the height left after the button, so
	    // the button stays at the bottom however long the text is.
	    ll.addView(scroller, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 0, 1));
	    ll.addView(closeButton);
	    this.setContentView(ll);
	  }
	

}
