/*
 * Keeps game settings and level progress in one private SharedPreferences file so they survive
 * restarts. Each get method reads one key, with a default when the key is absent, and copies it
 * into a field here or into the static fields of Setting and Level. Each update method sets the
 * in-memory value and the stored key together, then commits at once, so the value holds both now
 * and on the next launch.
 */
package com.talretor.tank_war;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreferences {

	public final String PREFS_NAME = "MyPrefs";

	public boolean firstGame = true;
	public String language = "";
	SharedPreferences my_share;
	SharedPreferences.Editor editor;

	public MySharedPreferences(Context mContext) {
		my_share = mContext.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		// One editor is made here and reused by every update method, so each commit writes all
		// edits made on it so far.
		editor = my_share.edit();
	}

	public void getFirstGame() {
		// The first-game flag is stored under the key "time" and reads as true until
		// updateFirstGame writes it.
		firstGame = my_share.getBoolean("time", true);
	}

	public void getIsSound() {
		Setting.isSound = my_share.getBoolean("isSound", true);
	}

	public void getIsMusic() {
		Setting.isMusic = my_share.getBoolean("isMusic", true);
	}

	public void getLevelCurrent() {
		Level.CURR_LEVEL = my_share.getInt("CURR_LEVEL", 1);
	}

	public void getLevelUnLock() {
		Level.UNLOCK_LEVEL = my_share.getInt("UNLOCK_LEVEL", 1);
	}

	/**
	 * Unlike the other getters, this returns the stored flag instead of copying it into a field;
	 * Top10 uses the default, true, to pick the layout without the e_ prefix.
	 */
	public boolean getLanguage() {
		return my_share.getBoolean("LANGUAGE", true);
	}

	public void updateIsSound(boolean isSound) {
		Setting.isSound = isSound;
		editor.putBoolean("isSound", isSound);
		editor.commit();
	}

	public void updateIsMusic(boolean isMusic) {
		Setting.isMusic = isMusic;
		editor.putBoolean("isMusic", isMusic);
		editor.commit();
	}

	public void updateCurrentLevel(int curr_level) {
		Level.CURR_LEVEL = curr_level;
		editor.putInt("CURR_LEVEL", curr_level);
		editor.commit();
	}

	public void updateUnlockLevel(int unlock_level) {
		Level.UNLOCK_LEVEL = unlock_level;
		editor.putInt("UNLOCK_LEVEL", unlock_level);
		editor.commit();
	}

	public void updateFirstGame(boolean firstGame) {
		this.firstGame = firstGame;
		editor.putBoolean("time", firstGame);
		editor.commit();
	}

	public void updateLanguage(boolean language) {
		editor.putBoolean("LANGUAGE", language);
		editor.commit();
	}

}
