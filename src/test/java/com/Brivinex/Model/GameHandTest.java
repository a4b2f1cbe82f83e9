/*
 * Checks GameHand totals for hands built from the given ranks.
 */
package com.Brivinex.Model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GameHandTest {

	static int value(int... ranks) {
		GameHand hand = new GameHand();
		for (int rank : ranks) {
			hand.addCard(new Card(rank, 0));
		}
		return hand.getValue();
	}

	@Test
	public void acesCountElevenUnlessThatBusts() {
		assertEquals(21, value(1, 13));
		assertEquals(20, value(12, 11));
		// Two aces give 1+1=2, and adding 10 once makes 12.
		assertEquals(12, value(1, 1));
		// Counting the ace as 11 would give 25, so the total is 1+9+5=15.
		assertEquals(15, value(1, 9, 5));
	}
}
