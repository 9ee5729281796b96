/*
 * Base activity with shared helpers for its subclasses. playVideo loads a banner ad and an
 * interstitial, then plays a raw video resource in a VideoView with the screen kept on. When
 * hideOnFinish is set, completing the video shows the interstitial if it has loaded and restores
 * the play button. resumeVideo, launchToURL and shareApp wrap seeking and the view and share
 * intents. The interstitial field is set only by playVideo, so displayInterstitial needs playVideo
 * to have run first.
 */
package com.evvivo.nursery.rhymes.numberstrainsong;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BaseActivity extends Activity {
	
	private static final String TEST_DEVICE_ID = "samsung-gt_i9080I-41009841818000";
	/**
	 * A new ad replaces this on every playVideo call, so the completion listener always shows the
	 * most recent one.
	 */
	private InterstitialAd interstitial;
	protected void playVideo(final VideoView videoPlayer, int rawFile, final ImageButton playButton, boolean hideOnFinish) {
		
		// The layout must contain R.id.adView; otherwise adView is null and loadAd
		// throws outside the try.
		AdView adView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice(TEST_DEVICE_ID)
        .build();
		adView.loadAd(adRequest);
		
		
		// Prepare an interstitial ad
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId(getString(R.string.admob_interstitial));
	    // Create ad request.  
	    AdRequest interstitialRequest = new AdRequest.Builder().build();
	    // Begin loading your interstitial.  
	    interstitial.loadAd(interstitialRequest);
	    
		try {
        	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    		playButton.setVisibility(ImageButton.INVISIBLE);
    		Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + rawFile);
    		videoPlayer.setVisibility(VideoView.VISIBLE);
    		videoPlayer.setVideoURI(video);
    		videoPlayer.setMediaController(new MediaController(this));
    		videoPlayer.requestFocus();
    		videoPlayer.postInvalidateDelayed(2000);
    		if (hideOnFinish) {
	    		videoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

	    	        @Override
	    	        public void onCompletion(MediaPlayer mp) {
	    	        	displayInterstitial();
		    			videoPlayer.setVisibility(VideoView.INVISIBLE);		    			
		    			playButton.setVisibility(ImageButton.VISIBLE);
		    			// Undoes the flag added before playback so the screen can sleep again;
		    			// without hideOnFinish the flag stays on.
		    			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    	        }
	    	    });
    		}
    		videoPlayer.start();			
		} catch (Exception e) {
			Log.e("TEST", "Error tocando video..");
		}
	}
	
	public void displayInterstitial() {
      // Nothing is shown if loading is still running or failed.
      if (interstitial.isLoaded()) {
    	  interstitial.show();
        }
    }
	
	protected void resumeVideo(VideoView videoPlayer, int stopPosition) {
		// stopPosition is in milliseconds, as VideoView.seekTo expects.
		videoPlayer.seekTo(stopPosition);
		videoPlayer.start();
	}
	
	protected void launchToURL(String url) {
		Uri uri = Uri.parse(url);
		Intent goToURL = new Intent(Intent.ACTION_VIEW, uri);
		// startActivity throws ActivityNotFoundException when no installed app can view the URI.
		startActivity(goToURL);
	}
	
	public void shareApp() {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Try Funny Lunar Trip for Android now!");
		sharingIntent.putExtra(
				Intent.EXTRA_TEXT, 
				"Download this app at >> " +
				"https://play.google.com/store/apps/details?id=" + getPackageName());
		sharingIntent.putExtra(Intent.EXTRA_TITLE, "Try Funny Lunar Trip for Android");
		// The chooser asks the user for a share target each time rather than using a default app.
		startActivity(Intent.createChooser(sharingIntent, "Share via:"));
	}

}
