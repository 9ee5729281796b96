/*
 * Shows the song screen; a click on its play button hands the video view, song resource and button
 * to the inherited playVideo.
 */
package com.evvivo.nursery.rhymes.numberstrainsong;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

public class MainActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Final so the click listener below can capture both views.
		final VideoView videoPlayer = findViewById(R.id.videoPlayer);
		final ImageButton playButton = findViewById(R.id.playButton);
		playButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playVideo(videoPlayer, R.raw.song, playButton, true);
			}
		});
	}
}
