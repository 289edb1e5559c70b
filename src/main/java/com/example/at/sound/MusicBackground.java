/*
 * Loads three tracks from raw resources into separate MediaPlayer objects, and gives each one
 * play, pause, resume, stop and release calls. loadMusic must run before any other method, because
 * the players are created only there. Each completion listener calls the matching play method,
 * which rewinds and starts again. As a result, every track loops until it is paused, stopped or
 * released.
 */
package com.example.at.sound;

import android.content.Context;
import android.media.MediaPlayer;

import com.talretor.tank_war.R;

public class MusicBackground
{
	/**
	 * These fields stay null until loadMusic runs, and each one keeps its track until release.
	 */
	public MediaPlayer mediaBack, mediaPlay, mediaScore;// media playback cho am thanh
	public MusicBackground()
	{}
	//add file sounds
	public void loadMusic(final Context mContext)
	{
		//background
		mediaBack = MediaPlayer.create(mContext, R.raw.music_background);
		mediaBack.setVolume(0.5f, 0.5f);
		mediaBack.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				playBack();
			}
		});
		
		//scence game
		mediaPlay = MediaPlayer.create(mContext, R.raw.music_play);
		mediaPlay.setVolume(1.0f, 1.0f);
		mediaPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				playPlay();
			}
		});
		
		//scence score
		mediaScore = MediaPlayer.create(mContext, R.raw.music_score);
		mediaScore.setVolume(0.5f, 0.5f);
		mediaScore.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				playScore();
			}
		});
	}
	
	public void playBack()
	{
		// Rewinding first makes play restart the track from the beginning, whether it was paused
		// partway through or has just finished.
		mediaBack.seekTo(0);
		mediaBack.start();
	}
	
	public void playPlay()
	{
		mediaPlay.seekTo(0);
		mediaPlay.start();
	}
	
	public void playScore()
	{
		mediaScore.seekTo(0);
		mediaScore.start();
	}
	
	public void pauseBack()
	{
		if(mediaBack.isPlaying())
		{
			mediaBack.pause();
		}
	}
	
	public void pausePlay()
	{
		if(mediaPlay.isPlaying())
		{
			mediaPlay.pause();
		}
	}
	
	public void pauseScore()
	{
		if(mediaScore.isPlaying())
		{
			mediaScore.pause();
		}
	}
	
	public void resumeBack()
	{
		// This starts from the current position, so a paused track continues where it left off.
		if(!mediaBack.isPlaying())
		{
			mediaBack.start();
		}
	}
	
	public void resumePlay()
	{
		if(!mediaPlay.isPlaying())
		{
			mediaPlay.start();
		}
	}
	
	public void resumeScore()
	{
		if(!mediaScore.isPlaying())
		{
			mediaScore.start();
		}
	}
	
	public void release()
	{
		// Released players can't be used again, so loadMusic must run again before any play, pause
		// or resume call.
		mediaBack.release();
		mediaPlay.release();
		mediaScore.release();
	}
	/**
	 * Stopping pauses and rewinds, so the player stays prepared and a later play or resume starts
	 * the track again.
	 */
	public void stopBack(){
		if(mediaBack.isPlaying()){
			mediaBack.pause();
			mediaBack.seekTo(0);
		}
	}
	public void stopPlay(){
		if(mediaPlay.isPlaying())
		{
			mediaPlay.pause();
			mediaPlay.seekTo(0);
		}
	}
	public void stopScore(){
		if(mediaScore.isPlaying())
		{
			mediaScore.pause();
			mediaScore.seekTo(0);
		}
	}
}
