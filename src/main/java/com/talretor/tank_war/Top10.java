/*
 * Shows the stored scores in a vertical LinearLayout, one inflated row per Score, ranked from 1 in
 * the order the database returns them. The layout is chosen from the stored language flag. This
 * screen plays its own score track, separate from Menu.musicBackground, and follows
 * Setting.isMusic on creation and on every resume. The database is opened only to read the list
 * and is closed before the rows are built. Leaving pauses the score track, the back key also
 * restarts the menu music, and onDestroy releases the track.
 */
package com.talretor.tank_war;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.at.database.Database;
import com.example.at.database.Score;
import com.example.at.sound.MusicBackground;

import java.util.ArrayList;

public class Top10 extends MyGame {

	public MusicBackground musicBackground;
	LinearLayout content;
	MySharedPreferences mySharedPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mySharedPreferences = new MySharedPreferences(this);
		
		
		if (mySharedPreferences.getLanguage()) {
			setContentView(R.layout.activity_top);
		} else {
			setContentView(R.layout.e_activity_top);
		}

		// This instance plays the score track; onPause and onResume pause and play it too, and
		// onDestroy releases it.
		musicBackground = new MusicBackground();
		musicBackground.loadMusic(this);
		if (Setting.isMusic) {
			musicBackground.playScore();
		} else {
			musicBackground.pauseScore();
		}

		content = findViewById(R.id.content);

		Database mDatabase = new Database(this);
		mDatabase.openDatabase();
		ArrayList<Score> listScore = mDatabase.getListScore();
		// The list is read in full before closing, so building rows does not need the database
		// open.
		mDatabase.closeDatabase();

		for (int i = 0; i < listScore.size(); i++) {
			// The loop index is passed as the rank; getView adds 1, so the first score shows 1.
			content.addView(getView(i, listScore.get(i)));
		}

		Button button_yes = findViewById(R.id.button_yes);
		button_yes.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				Menu.mSound.playClick();
				musicBackground.pauseScore();
				finish();

			}
		});
	}

	public View getView(int stt, Score score) {
		View v = View.inflate(this, R.layout.item_top10, null);
		TextView txt_stt = v.findViewById(R.id.txt_stt);
		TextView txt_name = v.findViewById(R.id.txt_name);
		TextView txt_score = v.findViewById(R.id.txt_score);

		// Java evaluates this left to right, so the int sum comes first and is then turned into
		// text; stt = 0 gives "1", not "01".
		txt_stt.setText(stt + 1 + "");
		txt_name.setText(score.getName());
		txt_score.setText(String.valueOf(score.getScore()));

		return v;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Menu.mSound.playClick();
		musicBackground.pauseScore();
		Menu.musicBackground.playBack();
		finish();
	}

	@Override
	protected void onPause() {
		// Pause the music.
		musicBackground.pauseScore();
		super.onPause();
	}

	@Override
	protected synchronized void onResume() {
		// Start the music.
		if (Setting.isMusic) {
			musicBackground.playScore();
		} else {
			musicBackground.pauseScore();
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Releasing here frees the player created in onCreate; it must not be used after this.
		musicBackground.release();
		super.onDestroy();
	}

}
