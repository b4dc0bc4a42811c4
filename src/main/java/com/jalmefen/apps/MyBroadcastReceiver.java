/*
 * On each broadcast, picks one of two promotional lines, shows it as a long toast and posts it as
 * a notification that opens MainActivity when tapped. stanley stores the chosen line in the dapost
 * field and onReceive reads it afterwards, so stanley must run first.
 */
package com.jalmefen.apps;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import ng.jalmefen.fsas.R;

public class MyBroadcastReceiver extends BroadcastReceiver{

	/**
	 * Posting under one fixed id replaces the previous notification instead of adding another.
	 */
	private static final int NOTIFY_ME_ID = 2015;
	String dapost ="Buy, Sell, Auction and Import Cars"; 

	
	public void stanley() {
		 // Chooses by the parity of the current time in milliseconds: for example, 1001 is odd and
		 // gives the first line, while 1002 gives the second.
		 if(System.currentTimeMillis()%2==1){	        
			 dapost ="Buy, Sell, Auction and Import Cars";

		 }
		 else{		
			 dapost ="Get cars in USA, Nigeria, Togo and Benin";
		 }

}
	@Override
	public void onReceive(Context context, Intent intent) {
		stanley();		
		Toast.makeText(context, dapost, Toast.LENGTH_LONG).show();
		
		 NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
	        .setSmallIcon(R.drawable.ic_launcher)
	        .setContentTitle("Sample Motors")
	        .setContentText(dapost);

	    Intent notificationIntent = new Intent(context, MainActivity.class);
	    // Request code 0 with FLAG_UPDATE_CURRENT reuses one matching pending intent and updates
	    // it rather than creating a new one.
	    PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent,
	        PendingIntent.FLAG_UPDATE_CURRENT);
	    builder.setContentIntent(contentIntent);

	    // Add as notification
	    NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	    nm.notify(NOTIFY_ME_ID, builder.build()); 

	}

}
