package com.Brivinex.Model;

/**
 * The 52 cards, dealt from the top one at a time.
 */
public class Deck {

	private Card[] deck = new Card[52];
	private int cardsUsed;

	public Deck() {
		int i = 0;
		for (int suit = 0; suit < 4; suit++) {
			for (int value = 1; value <= 13; value++) {
				deck[i++] = new Card(value, suit);
			}
		}
	}

	/**
	 * Puts every card back and orders them at random.
	 */
	public void shuffle() {
		for (int i = deck.length - 1; i > 0; i--) {
			int rand = (int) (Math.random() * (i + 1));
			Card temp = deck[i];
			deck[i] = deck[rand];
			deck[rand] = temp;
		}
		cardsUsed = 0;
	}

	public Card dealCard() {
		cardsUsed++;
		return deck[cardsUsed - 1];
	}
}
