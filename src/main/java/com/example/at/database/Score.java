/*
 * Plain immutable pair of a player name and a long score; Database.getListScore returns lists of
 * these in table order.
 */
package com.example.at.database;

/**
 * One row of the high-score table: the player's name and score.
 */
public class Score {
	private String name;
	private long score;

	public Score(String name, long score) {
		this.name = name;
		this.score = score;
	}

	public String getName() {
		return name;
	}

	public long getScore() {
		return score;
	}
}
