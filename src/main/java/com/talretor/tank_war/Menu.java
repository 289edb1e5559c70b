/*
 * Runs the main menu as an Android view screen. onCreate loads the saved music and sound flags,
 * picks one of two layouts by the saved language flag, creates the static Sound, MusicBackground
 * and MySharedPreferences objects that other screens read, and wires four buttons to onClick.
 * Start replaces the menu with LevelSelect, options and high scores open on top of it, and exit
 * and back both show a confirm dialog. onPause pauses the music, and onResume sets it again from
 * Setting.isMusic.
 */
package com.talretor.tank_war;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.talretor.DftAd;
import com.example.at.dialog.DialogExit;
import com.example.at.sound.MusicBackground;
import com.example.at.sound.Sound;
import com.facebook.AppEventsLogger;

public class Menu extends MyGame implements View.OnClickListener {
    Button start;
    Button options;
    Button high;
    Button exit;

    /**
     * Static so LevelSelect reaches the same player; each Menu.onCreate replaces these with new
     * instances.
     */
    public static MusicBackground musicBackground;
    public static Sound mSound;
    public static MySharedPreferences mySharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mySharedPreferences = new MySharedPreferences(this);
        // These load the saved flags into Setting.isMusic and Setting.isSound for the branch below.
        mySharedPreferences.getIsMusic();
        mySharedPreferences.getIsSound();

        // Both layouts must define the four button ids looked up below.
        if (mySharedPreferences.getLanguage())
            setContentView(R.layout.menu);
        else
            setContentView(R.layout.e_menu);

        mSound = new Sound();
        mSound.loadSound(this);

        musicBackground = new MusicBackground();
        musicBackground.loadMusic(this);


        if (Setting.isMusic) {
            musicBackground.playBack();
        } else {
            musicBackground.pausePlay();
        }

        start = findViewById(R.id.startButton);
        start.setOnClickListener(this);

        options = findViewById(R.id.optionsButton);
        options.setOnClickListener(this);

        high = findViewById(R.id.highscoreButton);
        high.setOnClickListener(this);

        exit = findViewById(R.id.exitButton);
        exit.setOnClickListener(this);

        DftAd.onCreate(this);
    }
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.highscoreButton:
                mSound.playClick();
                // Music is paused before Top10 opens; onResume plays it again according to
                // Setting.isMusic when the user returns.
                musicBackground.pauseBack();
                clickTop10();
                break;
            case R.id.startButton:
                clickStart();
                mSound.playClick();
                break;
            case R.id.optionsButton:
                mSound.playClick();
                clickSetting();
                break;
            case R.id.exitButton:
                mSound.playClick();
                showExitDialog();
                break;
            default:
                break;
        }
    }

    public void clickStart() {
        try {
            // The menu finishes itself, so LevelSelect comes back by starting a new Menu, which
            // rebuilds the sound, music and preferences objects.
            finish();
            Intent start = new Intent(this, LevelSelect.class);
            startActivity(start);
        } catch (Exception e) {

        }
    }


    public void clickSetting() {
        try {
            // The menu is not finished here, so closing Setting or Top10 lands back on it, and
            // onResume reapplies the music choice.
            Intent setting = new Intent(this, Setting.class);
            startActivity(setting);
        } catch (Exception e) {

        }
    }

    public void clickTop10() {
        try {
            Intent top = new Intent(this, Top10.class);
            startActivity(top);
        } catch (Exception e) {

        }
    }

    public void showExitDialog() {
        DialogExit mDialogExit = new DialogExit(this);
        mDialogExit.show();
    }


    public void onBackPressed() {
        // Asks first, as the exit button does: the dialog's yes pauses the music and leaves, no
        // stays on the menu.
        showExitDialog();
    }

    @Override
    protected void onPause() {
        // This runs whenever the menu leaves the foreground, including the switch to LevelSelect,
        // which sets the music again in its own onCreate and onResume.
        musicBackground.pauseBack();
        super.onPause();
    }

    @Override
    protected synchronized void onResume() {
        // Log facebook
        AppEventsLogger.activateApp(this, "YOUR_FACEBOOK_APP_ID");

        if (Setting.isMusic) {
            musicBackground.playBack();
        } else {
            musicBackground.pauseBack();
        }
        super.onResume();
    }

}
