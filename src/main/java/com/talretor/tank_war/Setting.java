/*
 * Options screen for music and sound. onCreate loads both flags from preferences into the static
 * isMusic and isSound before the check boxes are set, so the boxes show the stored state. Each box
 * click writes its new state back through MySharedPreferences. The back and next buttons, and the
 * system back key, finish this activity and open Menu or SettingLanguage. onPause pauses the
 * shared menu music in Menu.musicBackground, and onResume plays it only while isMusic is true.
 */
package com.talretor.tank_war;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

public class Setting extends MyGame implements View.OnClickListener {

	Button backButton,nextSetting;
	CheckBox checkbox_music;
	CheckBox checkbox_sound;
	MySharedPreferences mySharedPreferences;
	
	

	/**
	 * isSound and isMusic are static, so other screens such as Top10 and SettingLanguage read the
	 * current choice without opening preferences.
	 */
	public static boolean isSound = true;

	public static boolean isMusic = true;
	
	public static boolean isVietNam = false;
	
	public static boolean isMy = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mySharedPreferences = new MySharedPreferences(this);
		mySharedPreferences.getIsMusic();
		mySharedPreferences.getIsSound();

		setContentView(R.layout.activity_options);

		backButton = findViewById(R.id.backButton);
		backButton.setOnClickListener(this);
		
		nextSetting = findViewById(R.id.nextSetting);
		nextSetting.setOnClickListener(this);

		checkbox_music = findViewById(R.id.musicCheckOption);
		checkbox_music.setOnClickListener(this);
		checkbox_music.setChecked(isMusic);

		checkbox_sound = findViewById(R.id.soundCheckOption);
		checkbox_sound.setOnClickListener(this);
		checkbox_sound.setChecked(isSound);


	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.musicCheckOption:
			isMusic = checkbox_music.isChecked();

			mySharedPreferences.updateIsMusic(isMusic);

			// Playback is toggled from whether the track is playing at that moment, not set from
			// the new isMusic value.
			if (Menu.musicBackground.mediaBack.isPlaying()) {
				Menu.musicBackground.mediaBack.pause();
			} else {
				Menu.musicBackground.mediaBack.start();
			}

			break;
		case R.id.soundCheckOption:
			isSound = checkbox_sound.isChecked();

			mySharedPreferences.updateIsSound(isSound);

			break;
		case R.id.backButton:

			// finish comes before starting Menu, so this activity does not stay beneath it in the
			// back stack.
			finish();
			Menu.mSound.playClick();
			Intent intent1 = new Intent(this, Menu.class);
			startActivity(intent1);

			break;
			
		case R.id.nextSetting:
			
			finish();
			Menu.mSound.playClick();
			Intent intent = new Intent(this, SettingLanguage.class);
			startActivity(intent);

			break;

		default:
			break;
		}

	}

	@Override
	public void onBackPressed() {
		Menu.mSound.playClick();
		finish();
		Intent intent = new Intent(this, Menu.class);
		startActivity(intent);
		super.onBackPressed();
	}
	

	@Override
	protected void onPause() {
		// Pause the music.
		Menu.musicBackground.pauseBack();
		super.onPause();
	}

	@Override
	protected synchronized void onResume() {
		// Start the music.
		if (isMusic) {
			Menu.musicBackground.playBack();
		} else {
			Menu.musicBackground.pauseBack();
		}
		super.onResume();
	}
}
