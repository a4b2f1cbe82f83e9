package com.Brivinex.Model;

import java.util.ArrayList;

/**
 * The cards one player holds, in the order they were dealt.
 */
public class GameHand {

	private ArrayList<Card> hand = new ArrayList<Card>();

	public void addCard(Card card) {
		hand.add(card);
	}

	public Card getCard(int position) {
		return hand.get(position);
	}

	public int getCardCount() {
		return hand.size();
	}

	/**
	 * The blackjack total: jack, queen and king count 10, and one ace counts 11 unless that takes
	 * the hand over 21.
	 */
	public int getValue() {
		int value = 0;
		boolean ace = false;
		for (Card card : hand) {
			int cardValue = card.returnCardValue();
			if (cardValue > 10) {
				cardValue = 10;
			}
			if (cardValue == 1) {
				ace = true;
			}
			value = value + cardValue;
		}
		if (ace && value + 10 <= 21) {
			value = value + 10;
		}
		return value;
	}
}
