/*
 * Runs BlackjackView under Robolectric with Deck's dealCard replaced, so each test sets the exact
 * cards dealt, clicks buttons, and reads the message, credits, bet, card images and which buttons
 * are visible. The shadow's queue is static and shared, so open() empties it before it builds a
 * fresh activity for each test. The round helpers return the message and the credits together;
 * rounds within one test share one activity, so credits carry over from one assertion to the next.
 */
package com.Brivinex.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import casino.meganfox.blackjack.R;

import com.Brivinex.Model.Card;
import com.Brivinex.Model.Deck;

import java.util.ArrayDeque;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Deck's package must be instrumented for the shadow to take effect; otherwise the real shuffled
 * deck deals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BlackjackViewTest.StackedDeck.class, instrumentedPackages = "com.Brivinex.Model")
public class BlackjackViewTest {

	/** Deals the cards a test lines up, in order, in place of the shuffled ones. */
	@Implements(Deck.class)
	public static class StackedDeck {
		static final ArrayDeque<Card> cards = new ArrayDeque<Card>();

		@Implementation
		protected Card dealCard() {
			// An empty queue throws here, so a test that stacks too few cards fails instead of
			// dealing null.
			return cards.remove();
		}
	}

	BlackjackView game;

	@Before
	public void open() {
		StackedDeck.cards.clear();
		// setup() drives the activity through create, start and resume, leaving it on the opening
		// screen.
		game = Robolectric.buildActivity(BlackjackView.class).setup().get();
	}

	/** Lines up spades of these ranks: dealer's two, player's two, then each card drawn after. */
	void stack(int... ranks) {
		for (int rank : ranks) {
			StackedDeck.cards.add(new Card(rank, 0));
		}
	}

	void click(int id) {
		game.findViewById(id).performClick();
	}

	String text(int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	int image(int id) {
		// Gives the drawable resource the image was set from, so it can be compared with
		// R.drawable ids.
		return shadowOf(((ImageView) game.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	boolean shown(int id) {
		return game.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void opensWithDealerBackgroundAndOnlyDealShown() {
		assertEquals(R.drawable.fox1, image(R.id.widget0));
		assertTrue(shown(R.id.Deal1) && shown(R.id.ChangeDealer) && shown(R.id.Ibet) && shown(R.id.Dbet));
		assertTrue(!shown(R.id.Hit1) && !shown(R.id.Stand1) && !shown(R.id.Double1));
		assertEquals("100", text(R.id.ini));
		assertEquals("10", text(R.id.betini));
	}

	@Test
	public void dealShowsTwoCardsEachWithTheDealersFirstDown() {
		// Suit 1 is hearts, 2 diamonds, 3 clubs and 0 spades; the player's 5 and 6 make the 11 in
		// the message.
		StackedDeck.cards.add(new Card(2, 1));
		StackedDeck.cards.add(new Card(9, 2));
		StackedDeck.cards.add(new Card(5, 3));
		StackedDeck.cards.add(new Card(6, 0));
		click(R.id.Deal1);
		assertEquals(R.drawable.fox2, image(R.id.widget0));
		assertEquals(R.drawable.closed, image(R.id.dimage1));
		assertEquals(R.drawable.diamond9, image(R.id.dimage2));
		assertEquals(R.drawable.club5, image(R.id.pimage1));
		assertEquals(R.drawable.spade6, image(R.id.pimage2));
		assertEquals("You have 11.Hit or stand?", text(R.id.message));
		assertTrue(shown(R.id.Hit1) && shown(R.id.Stand1) && shown(R.id.Double1) && !shown(R.id.Deal1));
	}

	@Test
	public void hitAddsACard() {
		// The player's 2 and 3 plus the hit's 4 make 9; after a hit, double is hidden.
		stack(10, 7, 2, 3, 4);
		click(R.id.Deal1);
		click(R.id.Hit1);
		assertEquals(R.drawable.spade4, image(R.id.pimage3));
		assertEquals("You have 9.Hit or Stand?", text(R.id.message));
		assertTrue(shown(R.id.Hit1) && !shown(R.id.Double1));
	}

	@Test
	public void standPlaysTheDealerAndPaysTheBet() {
		stack(10, 7, 10, 9);
		click(R.id.Deal1);
		click(R.id.Stand1);
		assertEquals(R.drawable.spade10, image(R.id.dimage1));
		assertEquals("You win,19 to 17!", text(R.id.message));
		assertEquals("110", text(R.id.ini));
		assertTrue(shown(R.id.Deal1) && !shown(R.id.Hit1));
	}

	@Test
	public void doubleDoublesTheBetForOneCardThenHalvesIt() {
		// Doubling on 5+6 makes the bet 20 and draws one 10 for 21, taking credits from 100 to
		// 120. Then 10+6 doubled draws a 10 for 26, and losing 20 brings credits back to 100. The
		// bet shows 10 again after each round.
		stack(10, 7, 5, 6, 10);
		click(R.id.Deal1);
		click(R.id.Double1);
		assertEquals(R.drawable.spade10, image(R.id.pimage3));
		assertEquals("You win,21 to 17!", text(R.id.message));
		assertEquals("120", text(R.id.ini));
		assertEquals("10", text(R.id.betini));
		stack(10, 7, 10, 6, 10, 9);
		click(R.id.Deal1);
		click(R.id.Double1);
		assertEquals("You've busted! You lose.", text(R.id.message));
		assertEquals(3, game.playerHand.getCardCount());
		assertEquals("100", text(R.id.ini));
		assertEquals("10", text(R.id.betini));
	}

	@Test
	public void betStepsByFiveDownToFiveAndOnlyBetweenRounds() {
		// The bet steps from 10 up to 15, then down to 10 and 5, and the third decrease leaves it
		// at 5. After a deal, neither button changes it.
		click(R.id.Ibet);
		assertEquals("15", text(R.id.betini));
		click(R.id.Dbet);
		click(R.id.Dbet);
		click(R.id.Dbet);
		assertEquals("5", text(R.id.betini));
		stack(10, 7, 2, 3);
		click(R.id.Deal1);
		click(R.id.Ibet);
		click(R.id.Dbet);
		assertEquals("5", text(R.id.betini));
	}

	@Test
	public void twoHundredCreditsUnlockAPicture() {
		// Credits are set directly on the text. The 10 won would make 205, but the text reads 105
		// and the unlock message shows.
		game.ini.setText("195");
		assertEquals("You win,19 to 17! 105", dealAndStand(10, 7, 10, 9));
		assertTrue(shown(R.id.unlock));
		assertEquals("Good Job! New Picture Unlocked", text(R.id.unlock));
		assertEquals(3, game.dbHelper.unlockTotal());
	}

	@Test
	public void changeDealerFinishes() {
		click(R.id.ChangeDealer);
		assertTrue(game.isFinishing());
	}

	/** Deals the lined-up cards and, where more ranks follow, hits once with each. */
	String dealAndHit(int hits, int... ranks) {
		stack(ranks);
		click(R.id.Deal1);
		for (int i = 0; i < hits; i++) {
			click(R.id.Hit1);
		}
		return text(R.id.message) + " " + text(R.id.ini);
	}

	@Test
	public void blackjacksSettleOnTheDeal() {
		// Credits carry between the rounds: 100 less 10 is 90, then the player's blackjack takes
		// 90 to 110.
		assertEquals("Dealer has Blackjack.You lose! 90", dealAndHit(0, 1, 13, 1, 12));
		assertEquals("You have Blackjack.You win! 110", dealAndHit(0, 10, 7, 1, 11));
	}

	@Test
	public void hitsBustOrWinOnFiveCards() {
		assertEquals("You've busted! You lose. 90", dealAndHit(1, 10, 7, 10, 5, 9));
		// 2+3+2+2+2 is 11 on five cards, which wins 10 and takes credits from 90 to 100.
		assertEquals("You win by taking 5 cards without going over 21. 100", dealAndHit(3, 10, 7, 2, 3, 2, 2, 2));
	}

	String dealAndStand(int... ranks) {
		dealAndHit(0, ranks);
		click(R.id.Stand1);
		return text(R.id.message) + " " + text(R.id.ini);
	}

	@Test
	public void standSettlesOnDealerBustFiveCardsAndTotals() {
		// Credits go from 100 to 110 when the dealer busts on 10+6+10, back to 100 when the
		// dealer's five cards total 11, to 90 on 19 against 17, and stay at 90 on the push.
		assertEquals("You win! Dealer has busted with 26. 110", dealAndStand(10, 6, 10, 8, 10));
		assertEquals("Sorry, you lose. Dealer took 5 cards without going over 21. 100", dealAndStand(2, 2, 10, 10, 2, 2, 3));
		assertEquals("Sorry, you lose, 19 to 17. 90", dealAndStand(10, 9, 10, 7));
		assertEquals("PUSH 90", dealAndStand(10, 8, 10, 8));
	}

	@Test
	public void refusesDealDuringARoundAndHitOrStandWithout() {
		// Before any deal, hit and stand refuse with messages that differ only by a leading space.
		click(R.id.Hit1);
		assertEquals(" Click \"Deal\" to start a new game.", text(R.id.message));
		click(R.id.Stand1);
		assertEquals("Click \"Deal\" to start a new game.", text(R.id.message));
		stack(10, 7, 2, 3);
		click(R.id.Deal1);
		click(R.id.Deal1);
		assertEquals("You still have to finish this game!", text(R.id.message));
		// The second deal was refused, so the player's first card is still the stacked 2.
		assertEquals(R.drawable.spade2, image(R.id.pimage1));
	}
}
