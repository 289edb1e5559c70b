/*
 * Keeps one SoundPool with six effect clips. loadSound creates the pool and stores the sample id
 * that each load returns. Every public play method passes one stored id to play. play reads the
 * static Setting.isSound on each call, so flipping the switch takes effect on the very next sound
 * without any reload.
 */
package com.example.at.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.talretor.tank_war.R;
import com.talretor.tank_war.Setting;

/**
 * The short sound effects. loadSound must run before any play method. Nothing plays while
 * Setting.isSound (the saved sound switch) is off.
 */
public class Sound
{
	public SoundPool mSoundPool;
	private int mClick, mNo, mFire, mMove, mWin, mFail;

	public Sound()
	{}

	public void loadSound(final Context mContext)
	{
		// At most six streams play at once, one per effect; the final 0 is the source-quality
		// argument, the default.
		mSoundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
		// load returns the sample id at once while decoding goes on, so a play issued right after
		// loading may be silent.
		mClick = mSoundPool.load(mContext, R.raw.sound_click, 1);
		mNo = mSoundPool.load(mContext, R.raw.sound_no, 1);
		mFire = mSoundPool.load(mContext, R.raw.sound_fire, 1);
		mMove = mSoundPool.load(mContext, R.raw.sound_move, 1);
		mWin = mSoundPool.load(mContext, R.raw.sound_win, 1);
		mFail = mSoundPool.load(mContext, R.raw.sound_fail, 1);
	}

	private void play(int soundId)
	{
		// Plays at full left and right volume, priority 1, loop count 0 (once) and normal rate
		// 1.0.
		if (Setting.isSound)
			mSoundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
	}

	public void playClick()		{ play(mClick); }
	public void playNo()		{ play(mNo); }
	public void playFire()		{ play(mFire); }
	public void playMove()		{ play(mMove); }
	/**
	 * playFinish plays the win clip and playGameOver the fail clip.
	 */
	public void playFinish()	{ play(mWin); }
	public void playGameOver()	{ play(mFail); }
}
