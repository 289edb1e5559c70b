/*
 * Checks the score table through rows, which flattens getListScore into name=score pairs in list
 * order. The expected strings fix both which rows are kept and their order, highest first.
 */
package com.example.at.database;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The high-score table keeps five rows, and a new score replaces the lowest only when it beats it. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	static String rows(Database database) {
		StringBuilder text = new StringBuilder();
		ArrayList<Score> list = database.getListScore();
		for (Score score : list)
			text.append(score.getName()).append('=').append(score.getScore()).append(' ');
		// trim removes only the final space, which gives for example "P0=900 P1=700".
		return text.toString().trim();
	}

	@Test
	public void atMostFiveRowsAndTheLowestIsReplacedOnlyWhenBeaten() {
		Database database = new Database(RuntimeEnvironment.getApplication());
		// The database is opened before any addScore and closed at the end.
		database.openDatabase();
		int[] scores = { 900, 700, 500, 300, 100 };
		for (int i = 0; i < scores.length; i++)
			database.addScore(new Score("P" + i, scores[i]));
		assertEquals("P0=900 P1=700 P2=500 P3=300 P4=100", rows(database));

		database.addScore(new Score("Low", 100));
		// A score of 100 only ties the lowest row, so the table does not change.
		assertEquals("P0=900 P1=700 P2=500 P3=300 P4=100", rows(database));

		database.addScore(new Score("New", 200));
		// 200 beats the lowest score of 100, so New takes the last row and P4 drops out.
		assertEquals("P0=900 P1=700 P2=500 P3=300 New=200", rows(database));
		database.closeDatabase();
	}
}
