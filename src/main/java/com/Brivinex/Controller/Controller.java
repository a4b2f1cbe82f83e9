/*
 * Runs a single-player blackjack round against a dealer on top of a BlackjackView, whose public
 * fields hold the deck, both hands, the card image slots, the buttons and the credit and bet text
 * fields. deal builds a fresh deck and hands and settles immediate blackjacks; doHit, doStand and
 * doDoubleDown then play out the round, each settling credits by parsing and rewriting the ini and
 * bet text. The gameInProgress flag decides which actions do anything, and repaint, called at the
 * end of each action, switches the visible buttons to match it. Between rounds the bet steps by 5,
 * and reaching 200 credits spends 100 to record an unlock through the view's database helper.
 */
package com.Brivinex.Controller;

import android.view.View;

import com.Brivinex.Model.Card;
import com.Brivinex.Model.Deck;
import com.Brivinex.Model.GameHand;
import com.Brivinex.View.BlackjackView;

public class Controller implements IBlackjack
	{
	/**
	 * True from a deal that leaves no blackjack until the round is settled; while set it blocks a
	 * new deal and bet changes, and while clear hit and stand only prompt.
	 */
	private boolean gameInProgress;
	
	/**
	 * Set by doDoubleDown for the one settlement it triggers; whichever of doHit or doStand
	 * settles the round halves the bet back and clears it.
	 */
	private boolean DoubleDown=false;
	
	/**
	 * The view whose widgets and game objects every method reads and writes; apart from the two
	 * flags the controller keeps no game state of its own.
	 */
	BlackjackView actionObject;
	
	public Controller(BlackjackView view) {
		this.actionObject = view;
		}
	
	 /**
	  * Starts a round unless one is running. The dealer's first card stays face down, with slot 1
	  * showing the image at clubs[0] until doStand reveals it. The dealer's 21 is checked before
	  * the player's, so when both hold 21 the player loses. A player blackjack adds twice the bet:
	  * credits 100 and bet 10 become 120, while a dealer blackjack makes them 90.
	  */
	 public void deal() {
		//deal cards, check for Blackjacks.
		
		if (gameInProgress) {
				
				actionObject.message.setText("You still have to finish this game!");
				repaint();
				}
		else {
			clearDisplay();
			actionObject.deck = new Deck();   // Create the deck first
			// and the hand
			actionObject.dealerHand = new GameHand();
			// and the hand
			actionObject.playerHand = new GameHand();
			actionObject.deck.shuffle();
			
			actionObject.dealerHand.addCard(actionObject.deck.dealCard());
			//hidden card
			
			actionObject.dimages[1].setImageResource (actionObject.clubs[0]);
			actionObject.dealerHand.addCard(actionObject.deck.dealCard());
			displayCard(actionObject.dealerHand.getCard(1), 2);
			actionObject.playerHand.addCard(actionObject.deck.dealCard());
			displayPlayerCard(actionObject.playerHand.getCard(0),1);
			actionObject.playerHand.addCard(actionObject.deck.dealCard());
			
			displayPlayerCard(actionObject.playerHand.getCard(1),2);
			if (actionObject.dealerHand.getValue() == 21) {
				actionObject.message.setText("Dealer has Blackjack.You lose!");
				
				CharSequence creditTotal = actionObject.ini.getText();
				CharSequence betTotal = actionObject.bet.getText();
				int betnumber = Integer.parseInt(betTotal.toString());
				int creditnumber = Integer.parseInt(creditTotal.toString());
				String text = Integer.toString(creditnumber - betnumber);
				actionObject.ini.setText(text);
				
				gameInProgress = false;

			} 
			else if (actionObject.playerHand.getValue() == 21) {
				actionObject.message.setText("You have Blackjack.You win!");
				
				CharSequence creditTotal = actionObject.ini.getText();
				CharSequence betTotal = actionObject.bet.getText();
				int betnumber = Integer.parseInt(betTotal.toString());
				betnumber = betnumber*2;
				int creditnumber = Integer.parseInt(creditTotal.toString());
				String text = Integer.toString(creditnumber + betnumber);
				actionObject.ini.setText(text);
							
				gameInProgress = false;
			} 
			else {
			    actionObject.message.setText("You have " + actionObject.playerHand.getValue() + ".Hit or stand?");
			    gameInProgress = true;
			}
			repaint();			
		}

	}
		
		
	 /**
	  * Deals one card into the player's next slot, then settles a bust as a loss of the bet or a
	  * fifth card without a bust as a win of the bet; otherwise the round stays open. When reached
	  * from doDoubleDown the bet is already doubled, so the loss takes the doubled amount and the
	  * final block halves it back: bet 10 becomes 20, credits drop by 20, and the bet returns to
	  * 10.
	  */
	 public void doHit() {
		//Player is being hit
			
			if ( ! gameInProgress ) {
				
				actionObject.message.setText(" Click \"Deal\" to start a new game.");
			
			} else {
				// The new card goes into the slot equal to the new card count, e.g. the third card
				// into pimages[3]. A busted double already holds its one card, so none is dealt.
				if ( ! DoubleDown ) {
				actionObject.playerHand.addCard(actionObject.deck.dealCard());
				displayPlayerCard(actionObject.playerHand.getCard(actionObject.playerHand.getCardCount()-1),actionObject.playerHand.getCardCount());
				}
				
			if ( actionObject.playerHand.getValue() > 21 ) {
				//if the player has more than 21.
				actionObject.message.setText("You've busted! You lose.");
				
				CharSequence creditTotal = actionObject.ini.getText();
				CharSequence betTotal = actionObject.bet.getText();
				int betnumber = Integer.parseInt(betTotal.toString());
				int creditnumber = Integer.parseInt(creditTotal.toString());
				String text = Integer.toString(creditnumber - betnumber);
				actionObject.ini.setText(text);
		
				gameInProgress = false;
			
			} else if (actionObject.playerHand.getCardCount() == 5) {
				//player has five cards and no bust
				actionObject.message.setText("You win by taking 5 cards without going over 21.");

				CharSequence creditTotal = actionObject.ini.getText();
				CharSequence betTotal = actionObject.bet.getText();
				int betnumber = Integer.parseInt(betTotal.toString());
				int creditnumber = Integer.parseInt(creditTotal.toString());
				String text = Integer.toString(creditnumber + betnumber);
				actionObject.ini.setText(text);
				
				gameInProgress = false;
			} 
			else {
				actionObject.message.setText("You have " + actionObject.playerHand.getValue() + ".Hit or Stand?");
			}
			if(DoubleDown)
			{
				CharSequence betTotal = actionObject.bet.getText();
				int betnumber = Integer.parseInt(betTotal.toString());
				String text = Integer.toString(betnumber/2);
				actionObject.bet.setText(text);
				DoubleDown = false;

			}
			repaint();
		}
	 }
		//dealer turn
		 public void doStand() {
		
				
				// Standing reveals the hidden first dealer card in slot 1, then the dealer draws
				// while at 16 or less and holding fewer than 5 cards.
				if ( ! gameInProgress ) {
					
					actionObject.message.setText("Click \"Deal\" to start a new game.");
				
				} else {
					// Cleared first so that repaint at the end shows the deal and bet controls
					// whatever the outcome.
					gameInProgress = false;
					//player stands
					
					displayCard(actionObject.dealerHand.getCard(0), 1);

				// Each new card goes into the slot matching the new count: a dealer at 12 with 2
				// cards draws a 3 into slot 3 and, now at 15, draws again into slot 4; at 17 or
				// with 5 cards it stops.
				while (actionObject.dealerHand.getValue() <= 16 && actionObject.dealerHand.getCardCount() < 5) {
					//dealer will hit
					actionObject.dealerHand.addCard(actionObject.deck.dealCard());
					displayCard(actionObject.dealerHand.getCard(actionObject.dealerHand.getCardCount()-1),actionObject.dealerHand.getCardCount());
					
				}
						// Outcomes are tested in order: a dealer bust wins the bet even with 5
						// cards, a 5-card dealer hand under 22 beats any player total, then the
						// totals are compared, and an equal total leaves credits unchanged.
						if (actionObject.dealerHand.getValue() > 21) {
							actionObject.message.setText("You win! Dealer has busted with " + actionObject.dealerHand.getValue() + "." );
							
							CharSequence creditTotal = actionObject.ini.getText();
							CharSequence betTotal = actionObject.bet.getText();
							int betnumber = Integer.parseInt(betTotal.toString());
							int creditnumber = Integer.parseInt(creditTotal.toString());
							String text = Integer.toString(creditnumber + betnumber);
							actionObject.ini.setText(text);
						} 
						else if (actionObject.dealerHand.getCardCount() == 5) {
							actionObject.message.setText("Sorry, you lose. Dealer took 5 cards without going over 21." );
														
							CharSequence creditTotal = actionObject.ini.getText();
							CharSequence betTotal = actionObject.bet.getText();
							int betnumber = Integer.parseInt(betTotal.toString());
							int creditnumber = Integer.parseInt(creditTotal.toString());
							String text = Integer.toString(creditnumber - betnumber);
							actionObject.ini.setText(text);
					} 
					else if (actionObject.dealerHand.getValue() > actionObject.playerHand.getValue()) {
						actionObject.message.setText("Sorry, you lose, " + actionObject.dealerHand.getValue() 
								+ " to " + actionObject.playerHand.getValue() + "."   );
						
						CharSequence creditTotal = actionObject.ini.getText();
						CharSequence betTotal = actionObject.bet.getText();
						int betnumber = Integer.parseInt(betTotal.toString());
						int creditnumber = Integer.parseInt(creditTotal.toString());
						String text = Integer.toString(creditnumber - betnumber);
						actionObject.ini.setText(text);
			
					}else if (actionObject.dealerHand.getValue() == actionObject.playerHand.getValue()) {
						actionObject.message.setText("PUSH" );
					
					}
					else {
						actionObject.message.setText("You win," + actionObject.playerHand.getValue() + 
								" to " + actionObject.dealerHand.getValue() + "!"   );
						
						CharSequence creditTotal = actionObject.ini.getText();
						CharSequence betTotal = actionObject.bet.getText();
						int betnumber = Integer.parseInt(betTotal.toString());
						int creditnumber = Integer.parseInt(creditTotal.toString());
						String text = Integer.toString(creditnumber + betnumber);
						actionObject.ini.setText(text);
					
						
						
					}
					// After a double down the settlement above used the doubled bet; halving
					// restores the stake the player chose.
					if(DoubleDown)
					{
						CharSequence betTotal = actionObject.bet.getText();
						int betnumber = Integer.parseInt(betTotal.toString());
						String text = Integer.toString(betnumber/2);
						actionObject.bet.setText(text);
						DoubleDown = false;
					}
					repaint();
				}
		 }

		/**
		 * The value is parsed from and written back to the bet text, so that field has to hold an
		 * integer for parseInt to succeed.
		 */
		public void doBetIncrease() {
			//Bet amount should increase by 5 as long as there isn't a game being dealt
			
			if(!gameInProgress)
			{
					CharSequence betTotal = actionObject.bet.getText();
					int betnumber = Integer.parseInt(betTotal.toString());
					String text = Integer.toString(betnumber+5);
					actionObject.bet.setText(text);
			}
		}

		public void doBetDecrease() {
			//Bet amount should decrease by 5 as long as there isn't a game being dealt
			if(!gameInProgress)
			{
				CharSequence betTotal = actionObject.bet.getText();
				int betnumber = Integer.parseInt(betTotal.toString());
				// A bet of exactly 5 is left as is, so stepping down from 15 gives 10, then 5,
				// then stays at 5.
				if(betnumber != 5)
				{
				betnumber = betnumber-5;
				}
				String text = Integer.toString(betnumber);
				actionObject.bet.setText(text);
			}
		}

		public void doSplit() {
			//splitting is not supported
		}

		/**
		 * Deals exactly one card and doubles the bet, then passes settlement to doHit on a bust or
		 * to doStand otherwise; with DoubleDown set, doHit deals no further card, and both paths
		 * halve the bet again after settling.
		 */
		public void doDoubleDown() {
			//the bet is doubled, one more card is dealt, then the hand is settled.
			DoubleDown = true;
			actionObject.playerHand.addCard(actionObject.deck.dealCard());
			displayPlayerCard(actionObject.playerHand.getCard(actionObject.playerHand.getCardCount()-1),actionObject.playerHand.getCardCount());
			if ( actionObject.playerHand.getValue() > 21 ) {
				CharSequence betTotal = actionObject.bet.getText();
				int betnumber = Integer.parseInt(betTotal.toString());
				String text = Integer.toString(betnumber*2);
				actionObject.bet.setText(text);
				doHit();
			}
			else
			{
				CharSequence betTotal = actionObject.bet.getText();
				int betnumber = Integer.parseInt(betTotal.toString());
				String text = Integer.toString(betnumber*2);
				actionObject.bet.setText(text);
				doStand();
			}
			repaint();
		}
		
		  /**
		   * Blanks slots 1 to 5 on both sides, the range the display methods write into; index 0
		   * of dimages and pimages is not touched.
		   */
		  void clearDisplay() {
			//each card image view is cleared.
			for (int j=1; j<=5; j++)
			{
				actionObject.dimages[j].setImageBitmap(null);
				actionObject.pimages[j].setImageBitmap(null);
			}
			
		}
		  /**
		   * During a round Hit and Stand show and Double shows only with exactly two player cards;
		   * between rounds Deal, dealer change and the bet buttons show. The closing loops pass
		   * every dealer card from index 1 and every player card to the draw helpers, which only
		   * act on null.
		   */
		  public void repaint()
		  {  //the buttons and image views are changed to fit the purpose of that round.
			  actionObject.playerArea.setText("Your Cards");
			  actionObject.dealerArea.setText("Dealer's Cards");
			  actionObject.playerCard.setText("");
			  actionObject.dealerCard.setText("");
			  if (gameInProgress) {
				  if(actionObject.playerHand.getCardCount() == 2)
				  {
					  actionObject.Double1.setVisibility(View.VISIBLE);
				  }
				  else
				  {
					  actionObject.Double1.setVisibility(View.INVISIBLE);
				  }
			        actionObject.Stand1.setVisibility(View.VISIBLE);
			        actionObject.Hit1.setVisibility(View.VISIBLE);
			        actionObject.Deal1.setVisibility(View.INVISIBLE);
			        actionObject.Change1.setVisibility(View.INVISIBLE);
			        actionObject.Ibet.setVisibility(View.INVISIBLE);
			        actionObject.Dbet.setVisibility(View.INVISIBLE);
			        actionObject.unlock.setVisibility(View.INVISIBLE);
			        dealerDrawCard(null);
			        
			         }
			  else 
			  {   actionObject.Double1.setVisibility(View.INVISIBLE);
		          actionObject.Stand1.setVisibility(View.INVISIBLE);
		          actionObject.Hit1.setVisibility(View.INVISIBLE);
		          actionObject.Deal1.setVisibility(View.VISIBLE);
		          actionObject.Change1.setVisibility(View.VISIBLE);
		          actionObject.Ibet.setVisibility(View.VISIBLE);
		          actionObject.Dbet.setVisibility(View.VISIBLE);
		          
		          //if the player reaches 200 credits, 100 credits are spent to unlock a new picture.

					CharSequence creditTotal = actionObject.ini.getText();
					int creditnumber = Integer.parseInt(creditTotal.toString());

			          // Checked on every repaint outside a round, so crossing the threshold spends
			          // 100 at once: 210 credits become 110 and the stored unlock count goes up by
			          // one.
			          if(creditnumber>=200)
			          {
			        	  creditnumber = creditnumber-100;
			        	  String text = Integer.toString(creditnumber);
							actionObject.unlock.setVisibility(View.VISIBLE);
							actionObject.unlock.setText("Good Job! New Picture Unlocked");
							actionObject.ini.setText(text);
							actionObject.dbHelper.updateUnlock();
							
			          }
			          
			          dealerDrawCard(actionObject.dealerHand.getCard(0));
			       
			         }
			        int i; // Index for the LOOP.
			  for ( i = 1; i < actionObject.dealerHand.getCardCount(); i++ )
			              dealerDrawCard(actionObject.dealerHand.getCard(i));
			  for ( i = 0; i < actionObject.playerHand.getCardCount(); i++ )
		                  playerDrawCard(actionObject.playerHand.getCard(i));

		  }
		//the image to be drawn are decided depending on the type of card and its value
		    void displayCard(Card card, int cardindex) {
				// Picks the suit's image array from the suit label and indexes it with
				// returnCardValue, placing the image in dealer slot cardindex; a label equal to
				// none of the four leaves the slot unchanged.
				if( card.getSuitAsString() == "Spade:" )
				{
			    
			    	actionObject.dimages[cardindex].setImageResource(actionObject.spades[card.returnCardValue()]);
			    			    
				}
			    if( card.getSuitAsString() == "Heart:" )
				{
			    
			    	actionObject.dimages[cardindex].setImageResource(actionObject.hearts[card.returnCardValue()]);
				}
			    if( card.getSuitAsString() == "Diamond:" )
				{
			    	
			    	actionObject.dimages[cardindex].setImageResource(actionObject.diamonds[card.returnCardValue()]);
				}
			    if( card.getSuitAsString() == "Club:" )
				{
			    	
			    	actionObject.dimages[cardindex].setImageResource(actionObject.clubs[card.returnCardValue()]);
				}
		    }//end display card

		    /**
		     * Same suit lookup as displayCard, but writes to the player's image slots.
		     */
		    void displayPlayerCard(Card card, int cardindex)
		    {
		    	if( card.getSuitAsString() == "Spade:" )
				{
			    	actionObject.pimages[cardindex].setImageResource(actionObject.spades[card.returnCardValue()]);
				}
			    if( card.getSuitAsString() == "Heart:" )
				{
			    	
			    	actionObject.pimages[cardindex].setImageResource(actionObject.hearts[card.returnCardValue()]);
				}
			    if( card.getSuitAsString() == "Diamond:" )
				{
			    	
			    	actionObject.pimages[cardindex].setImageResource(actionObject.diamonds[card.returnCardValue()]);
				}
			    if( card.getSuitAsString() == "Club:" )
				{
			    	
			    	actionObject.pimages[cardindex].setImageResource(actionObject.clubs[card.returnCardValue()]);
				}
		    	
		    } //end display player card
		    /**
		     * Only a null card has an effect, clearing the player card text; any other card
		     * changes nothing.
		     */
		    void playerDrawCard(Card card) {
		    	  			
		                  if (card == null) {
		                     actionObject.playerCard.setText("");
		                  }
		                  
		  } //end playerDrawCard

		    /**
		     * Same as playerDrawCard, for the dealer card text.
		     */
		    void dealerDrawCard(Card card) {
		   
		                  if (card == null) {
		                     actionObject.dealerCard.setText("");
		                  }
		     
		  } //end dealerDrawCard

        
}
