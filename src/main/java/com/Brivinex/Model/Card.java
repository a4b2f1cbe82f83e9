package com.Brivinex.Model;

/**
 * One playing card: a rank from 1 (ace) to 13 (king) and a suit from 0 to 3.
 */
public class Card {

	private final int value;
	private final int suit;

	public Card(int value, int suit) {
		this.value = value;
		this.suit = suit;
	}

	/**
	 * The rank 1 to 13, which is also the card's slot in the view's suit image arrays.
	 */
	public int returnCardValue() {
		return value;
	}

	/**
	 * Controller compares these with ==, so they are always the same literals.
	 */
	public String getSuitAsString() {
		switch (suit) {
		case 0:
			return "Spade:";
		case 1:
			return "Heart:";
		case 2:
			return "Diamond:";
		default:
			return "Club:";
		}
	}
}
