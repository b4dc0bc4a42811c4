/*
 * Shows the main layout, then sends an explicit broadcast to MyBroadcastReceiver each time
 * onCreate runs, so the receiver fires on every creation.
 */
package com.jalmefen.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ng.jalmefen.fsas.R;

public class MainActivity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
	    super.onCreate(icicle);
	    this.setContentView(R.layout.activity_main);
	    sendBroadcast(new Intent(this, MyBroadcastReceiver.class));
	  }

}
