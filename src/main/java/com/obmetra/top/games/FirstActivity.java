/*
 * Shows a non-cancelable loading dialog, probes a URL on a background task, and routes on the
 * result: a non-200 answer opens SecondActivity and finishes this screen, a failed request shows
 * an alert whose OK finishes it, and a 200 answer leaves the dialog up.
 */
package com.obmetra.top.games;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;

import java.net.HttpURLConnection;
import java.net.URL;

public class FirstActivity extends Activity {
	private ProgressDialog progressDialog=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Non-cancelable, so back cannot dismiss it; only onPostExecute removes it.
		progressDialog = ProgressDialog.show(this,"","Loading..",true);
		progressDialog.setCancelable(false);
		new CheckConfigAndNetCon().execute();
	}
	
	// Probes a remote file: reachable with 200 keeps the app on the loading screen, otherwise it moves on.
	private class CheckConfigAndNetCon extends AsyncTask<Void, Void, Void>
	{
		public boolean has_internet =true;
		public boolean inRev=false;
		@Override
		protected Void doInBackground(Void... params) {
			try{
				
				// The config.url system property overrides the default address.
				URL url = new URL(System.getProperty("config.url", "https://config.example/testlink/test.zip"));
			    HttpURLConnection urlc = (HttpURLConnection) url
			                .openConnection();					  
					urlc.setRequestProperty("User-Agent", "Test");
					urlc.setRequestProperty("Connection", "close");
					urlc.setConnectTimeout(8 * 1000);						
					// getResponseCode sends the request; any other status, such as 404, leaves
					// inRev false.
					if (urlc.getResponseCode() == HttpURLConnection.HTTP_OK){
						inRev=true;					
					}					
					else{
						inRev=false;
					}
					urlc.disconnect();
					// Reached only when nothing threw, so a timeout or unknown host leaves
					// has_internet false.
					has_internet=true;					
			}catch(Exception e){
				has_internet=false;
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			// A 200 with a connection matches neither branch, so the dialog stays up with no exit.
			if(!inRev && has_internet){
				if(progressDialog!=null){
					if(progressDialog.isShowing()){
						progressDialog.dismiss();
					}
				}
				Intent intent = new Intent(FirstActivity.this,SecondActivity.class);
				startActivity(intent);
				// Finishing keeps back from SecondActivity from returning here.
				finish();
				super.onPostExecute(result);
			}else if(!has_internet){
				if(progressDialog!=null){
					if(progressDialog.isShowing()){
						progressDialog.dismiss();
					}
				}
				AlertDialog.Builder build = new AlertDialog.Builder(FirstActivity.this);
				build.setTitle("Internet Error!");
				build.setMessage("Please check your Internet Connection and try again.");
				build.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						FirstActivity.this.finish();
					}
				});
				build.show();
			}
		}
	}
}
