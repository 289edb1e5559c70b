/*
 * Language screen reached from Setting. Two buttons store the language choice as a boolean in
 * preferences, true for vietnam_2 and false for my_2, and confirm it with a long toast. Other
 * screens such as Top10 read that value later to pick a layout. backSetting returns to Setting,
 * while backButton and the system back key go to Menu; each finishes this activity first. The menu
 * music pauses with this activity and resumes only if Setting.isMusic is true.
 */
package com.talretor.tank_war;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class SettingLanguage extends MyGame implements View.OnClickListener {

	Button backButton, backSetting;
	Button vietnam,my;
	
	MySharedPreferences mySharedPreferences;
	
	/**
	 * These static flags are separate from those in Setting; onResume reads Setting.isMusic, not
	 * the isMusic here.
	 */
	public static boolean isSound = true;

	public static boolean isMusic = true;
	
	public static boolean isVietNam = false;
	
	public static boolean isMy = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mySharedPreferences = new MySharedPreferences(this);
		// Both loaders write into Setting's static fields, not into the fields of this class.
		mySharedPreferences.getIsMusic();
		mySharedPreferences.getIsSound();

		setContentView(R.layout.e_activity_options);

		backButton = findViewById(R.id.backButton);
		backButton.setOnClickListener(this);
		
		backSetting = findViewById(R.id.backSetting);
		backSetting.setOnClickListener(this);
		
		vietnam = findViewById(R.id.vietnam_2);
		vietnam.setOnClickListener(this);
		
		my = findViewById(R.id.my_2);
		my.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.backSetting:
			finish();
			Menu.mSound.playClick();
			Intent intent = new Intent(this, Setting.class);
			startActivity(intent);

			break;
		case R.id.vietnam_2:
			
			// true is stored for vietnam_2; Top10 treats true as the layout without the e_ prefix.
			mySharedPreferences.updateLanguage(true);
			Toast.makeText(this, "Thay đổi đã được lưu", Toast.LENGTH_LONG).show();
			
			break;

		case R.id.my_2:
			
			mySharedPreferences.updateLanguage(false);
			Toast.makeText(this, "Save success", Toast.LENGTH_LONG).show();
			break;
		case R.id.backButton:

			finish();
			Menu.mSound.playClick();
			Intent intent1 = new Intent(this, Menu.class);
			startActivity(intent1);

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
		if (Setting.isMusic) {
			Menu.musicBackground.playBack();
		} else {
			Menu.musicBackground.pauseBack();
		}
		super.onResume();
	}
}
