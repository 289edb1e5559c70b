/*
 * Lets the player pick one of two interface languages at first launch: onCreate marks the first
 * game as done in MySharedPreferences and wires both buttons, and each button stores a value in
 * the static language flag, saves it, then opens Menu and closes this screen.
 */
package com.talretor.tank_war;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Language extends MyGame implements View.OnClickListener {
	public Button my;
	public Button vietNam;
	MySharedPreferences mySharedPreferences;
	/**
	 * Static, so other screens read the last choice; true comes from the vietnam_1 button, false
	 * from my_1.
	 */
	public static boolean language= true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_language);
		mySharedPreferences = new MySharedPreferences(this);
		mySharedPreferences.updateFirstGame(false);
		vietNam = findViewById(R.id.vietnam_1);
		vietNam.setOnClickListener(this);
		my = findViewById(R.id.my_1);
		my.setOnClickListener(this);
		
	}

	/**
	 * With an empty body and no super call, Back does nothing, so the player must tap one of the
	 * buttons.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onClick(View v) {
		// Both branches differ only in the flag value; finish() keeps this screen off the back
		// stack.
		switch (v.getId()) {
		case R.id.vietnam_1:
			language = true;
			mySharedPreferences.updateLanguage(language);
			Intent myintent = new Intent(Language.this, Menu.class);
			startActivity(myintent);
			finish();
			break;
		case R.id.my_1:
			language = false;
			mySharedPreferences.updateLanguage(language);
			Intent myintent1 = new Intent(Language.this, Menu.class);
			startActivity(myintent1);
			finish();
			break;

		default:
			break;
		}
	}
}
