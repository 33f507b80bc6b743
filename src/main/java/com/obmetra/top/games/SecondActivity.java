/*
 * Shows one game at a time from Item's arrays with matching images, lets the user step through
 * them and open the store page, and shows banner and interstitial ads. onClick moves the shared
 * index gameno and redraws every view from it; onResume loads an interstitial unless one was just
 * closed.
 */
package com.obmetra.top.games;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenbeza.top.best.games.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SecondActivity extends Activity implements OnClickListener{
	TextView iv_name,details_text,name_text;
	ImageView iv_install,iv_portion,iv_game_splash,iv_left,iv_right;
	/**
	 * Current position, kept within 0 to 9 by onClick so it always indexes the ten-entry arrays.
	 */
	int gameno =0;
	int[] portion_img_array={R.drawable.portion_1,R.drawable.portion_2,R.drawable.portion_3,R.drawable.portion_4,
			R.drawable.portion_5,R.drawable.portion_6,R.drawable.portion_7,R.drawable.portion_8,R.drawable.portion_9,R.drawable.portion_10};
	int[] splash_img_array={R.drawable.img_1,R.drawable.img_2,R.drawable.img_3,R.drawable.img_4,R.drawable.img_5,R.drawable.img_6,R.drawable.img_7,
			R.drawable.img_8,R.drawable.img_9,R.drawable.img_10};
	Item obj_info;	
	String[] name,link,details;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, which is why this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secact_layout);
		try{
			AdView adView = (AdView)findViewById(R.id.adView);
			adView.loadAd(new AdRequest.Builder().build());
			obj_info=new Item();
			name=obj_info.r_name();
			link=obj_info.r_link();
			details=obj_info.r_details();
			iv_name = (TextView)findViewById(R.id.ewrwre);
			iv_install = (ImageView)findViewById(R.id.sjljljhff);
			iv_portion = (ImageView)findViewById(R.id.portion);
			iv_game_splash = (ImageView) findViewById(R.id.weyurwiyriwr);
			iv_left = (ImageView) findViewById(R.id.etroute);
			iv_right = (ImageView) findViewById(R.id.wiyeyqeiq);
			details_text = (TextView) findViewById(R.id.kkadhkahd);
			name_text = (TextView) findViewById(R.id.reitpeietp);
			details_text.setText(details[0]);
		
			iv_install.setOnClickListener(this);
			iv_left.setOnClickListener(this);
			iv_right.setOnClickListener(this);
			// Views get fixed ids so onClick can tell them apart: 1 install, 2 previous, 3 next
			iv_install.setId(1);
			iv_left.setId(2);
			iv_right.setId(3);
			iv_name.setText(name[0]);
			details_text.setText(details[0]);
			name_text.setText(name[0]);
		}catch(Exception ex){
			ex.printStackTrace();
		}

	}	
	@Override
	public void onClick(View view) {
		// Cleared on every click so the next onResume, for instance after returning from the store
		// page, loads a fresh interstitial.
		adClosed=false;
		if(view.getId()==3){
			
			// Clamped rather than wrapped: at 9 a next press just redraws the last game; the
			// previous button mirrors this at 0.
			if(gameno < 9){
				gameno++;
			}					
			iv_portion.setImageResource(portion_img_array[gameno]);
			iv_game_splash.setImageResource(splash_img_array[gameno]);
			iv_name.setText(name[gameno]);
			name_text.setText(name[gameno]);
			details_text.setText(details[gameno]);
		}		
		if(view.getId()==2){
			
			if(gameno >0){
				gameno--;
			}
			iv_portion.setImageResource(portion_img_array[gameno]);
			iv_game_splash.setImageResource(splash_img_array[gameno]);
			iv_name.setText(name[gameno]);
			name_text.setText(name[gameno]);
			details_text.setText(details[gameno]);
		}
		if(view.getId()==1){
			
			
			try{
				startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link[gameno])));						
			}catch(Exception excep){
				Toast.makeText(SecondActivity.this, "Please open it in web-browser", Toast.LENGTH_SHORT).show();
				excep.printStackTrace();
			}		
					
		}
	}
	/**
	 * Set when the interstitial closes; closing it resumes this activity, and the flag makes that
	 * onResume skip loading another ad.
	 */
	boolean adClosed=false;
	private InterstitialAd interstitial;
	@Override
	protected void onResume() {
		if(!adClosed){
			interstitial = new InterstitialAd(SecondActivity.this);
			interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(new AdListener(){
				@Override
				public void onAdLoaded() {
					// Shown as soon as loading completes, so the ad appears without further user
					// action.
					interstitial.show();					
				}
				@Override
				public void onAdClosed() {
					adClosed=true;
					super.onAdClosed();
				}
			});
		}		
		super.onResume();
	}
}
