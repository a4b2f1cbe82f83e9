/*
 * Runs the blackjack table screen. onCreate reads the selected dealer name and the unlock total
 * from DBHelper, shows the first background for that dealer, wires the buttons and card image
 * slots, loads a banner ad, and creates the Controller last. Clicks are routed by view id to
 * Controller methods. The Deal button first moves the background index through the unlocked range
 * and then asks the Controller to deal. Widgets and the card drawable tables are public fields of
 * this activity, and the Controller is given the activity itself.
 */
package com.Brivinex.View;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import casino.meganfox.blackjack.R;

import com.Brivinex.Controller.Controller;
import com.Brivinex.Controller.DBHelper;
import com.Brivinex.Model.Dealer;
import com.Brivinex.Model.Deck;
import com.Brivinex.Model.GameHand;
import com.Brivinex.Other.SoundManager;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.TimerTask;

public class BlackjackView extends Activity implements View.OnClickListener{
			  
		  public Controller controlViewObject;
		  public int i = 0;
		  public TextView bet;
		  public Deck deck;
		  public GameHand playerHand, dealerHand;
		  public Button Ibet, Dbet, Hit1, Stand1, Double1, Deal1, Change1;
		  public TextView message,ini;
		  public TextView playerArea, dealerArea, dealerCard, playerCard, unlock;
		  /**
		   * Six slots, but onCreate fills only indexes 1 to 5 for both the dealer and the player,
		   * so index 0 stays null.
		   */
		  public ImageView[] dimages = new ImageView[6] ;
		  public ImageView[] pimages = new ImageView[6] ;
		  /**
		   * Background drawable ids from Dealer, indexed by imageNumber.
		   */
		  public int[] textureArrayWin;
		  
		  public DBHelper dbHelper;
		  public String dealerTest;
		  /**
		   * Highest background index the player may reach, taken from DBHelper.unlockTotal() and
		   * re-read on every Deal.
		   */
		  public int totalImages;
		  
		  public SoundManager mSoundManager;
		  
		  /**
		   * Index 0 is the closed-card image and indexes 1 to 13 hold club1 to club13, so a value
		   * from 1 to 13 indexes straight in. The diamonds, hearts and spades tables use the same
		   * layout.
		   */
		  public int[] clubs= {R.drawable.closed,R.drawable.club1,R.drawable.club2,
		   R.drawable.club3,R.drawable.club4,R.drawable.club5,R.drawable.club6,
		   R.drawable.club7,R.drawable.club8,R.drawable.club9,R.drawable.club10,
		   R.drawable.club11,R.drawable.club12,R.drawable.club13};
		  
		  public int[] diamonds = {R.drawable.closed,R.drawable.diamond1,R.drawable.diamond2,
		   R.drawable.diamond3,R.drawable.diamond4,R.drawable.diamond5,R.drawable.diamond6,
		   R.drawable.diamond7,R.drawable.diamond8,R.drawable.diamond9,R.drawable.diamond10,
		   R.drawable.diamond11,R.drawable.diamond12,R.drawable.diamond13};
		  
		  public int[] hearts = {R.drawable.closed,R.drawable.heart1,R.drawable.heart2,
		   R.drawable.heart3,R.drawable.heart4,R.drawable.heart5,R.drawable.heart6,
		   R.drawable.heart7,R.drawable.heart8,R.drawable.heart9,R.drawable.heart10,
		   R.drawable.heart11,R.drawable.heart12,R.drawable.heart13};
		  
		  public int[] spades = {R.drawable.closed,R.drawable.spade1,R.drawable.spade2,
		   R.drawable.spade3,R.drawable.spade4,R.drawable.spade5,R.drawable.spade6,
		   R.drawable.spade7,R.drawable.spade8,R.drawable.spade9,R.drawable.spade10,
		   R.drawable.spade11,R.drawable.spade12,R.drawable.spade13}; 
		  
		  /**
		   * Index into textureArrayWin of the background currently shown, starting at 0.
		   */
		  public int imageNumber = 0;
		  
		  @Override
		  public void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.main3);
		    
		    // The helper must exist before the dealer name and unlock total below are read.
		    this.dbHelper = new DBHelper(this);
		    Dealer dealer = new Dealer();
		    dealerTest = this.dbHelper.dealerFromDatabase();
		    this.totalImages = this.dbHelper.unlockTotal();
		    // The background set depends only on the dealer name stored in the database, and index
		    // 0 is shown first.
		    textureArrayWin = dealer.backgroundImages(dbHelper.dealerFromDatabase());
		    
		    final ImageView img = (ImageView) findViewById(R.id.widget0);
		    img.setImageResource(textureArrayWin[imageNumber]);
		    
		    // Hit, Stand and Double start hidden, so only Deal, change dealer and the bet buttons
		    // are shown when the screen opens.
		    Hit1 = (Button)findViewById(R.id.Hit1); Hit1.setOnClickListener(this); Hit1.setVisibility(View.INVISIBLE);
		    Stand1  = (Button)findViewById(R.id.Stand1); Stand1.setOnClickListener(this);  Stand1.setVisibility(View.INVISIBLE);
		    Double1 = (Button)findViewById(R.id.Double1); Double1.setOnClickListener(this); Double1.setVisibility(View.INVISIBLE);
		    Deal1 = (Button)findViewById(R.id.Deal1); Deal1.setOnClickListener(this);
		    Change1 = (Button)findViewById(R.id.ChangeDealer); Change1.setOnClickListener(this);
		    message = (TextView)findViewById(R.id.message); 
		    unlock = (TextView)findViewById(R.id.unlock); unlock.setVisibility(View.INVISIBLE);
		    playerArea=(TextView)findViewById(R.id.playerArea);
		    dealerArea=(TextView)findViewById(R.id.dealerArea);
		    playerCard = (TextView)findViewById(R.id.playerCards);
		    dealerCard = (TextView)findViewById(R.id.dealerCards);
		    dimages[1] = (ImageView)findViewById(R.id.dimage1); 
		    dimages[2] = (ImageView)findViewById(R.id.dimage2); 
		    dimages[3] = (ImageView)findViewById(R.id.dimage3); 
		    dimages[4] = (ImageView)findViewById(R.id.dimage4); 
		    dimages[5] = (ImageView)findViewById(R.id.dimage5); 
		    pimages[1] = (ImageView)findViewById(R.id.pimage1); 
		    pimages[2] = (ImageView)findViewById(R.id.pimage2); 
		    pimages[3] = (ImageView)findViewById(R.id.pimage3); 
		    pimages[4] = (ImageView)findViewById(R.id.pimage4); 
		    pimages[5] = (ImageView)findViewById(R.id.pimage5);
		    bet = (TextView)findViewById(R.id.betini);
		    ini = (TextView)findViewById(R.id.ini);
		    Ibet = (Button)findViewById(R.id.Ibet); Ibet.setOnClickListener(this);
		    Dbet  = (Button)findViewById(R.id.Dbet); Dbet.setOnClickListener(this);
		    
		    String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
		    AdView adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);

		    LinearLayout layout = (LinearLayout)findViewById(R.id.adSpace);

		    layout.addView(adView);

		      AdRequest request = new AdRequest();
		      adView.loadAd(request);
		      
		    // Created last, so every widget field above is already assigned when the Controller
		    // receives this activity.
		    controlViewObject = new Controller(this);
		  }
		  
		
		  /**
		   * finish() closes this activity and returns to the screen that started it.
		   */
		  void exit() 
		  { 
			  finish(); 
		  }
		  
		  @Override
		  public void onClick(View v) {
		    switch (v.getId()) {
		     case R.id.Hit1:  
			    controlViewObject.doHit();
		    break;
		    case R.id.Stand1:
		    	controlViewObject.doStand();
			    break;
		    case R.id.Double1:
			    controlViewObject.doDoubleDown();
			    break;
		    case R.id.Deal1:
		    	
		    	// Advance to the next unlocked background, wrapping back to the first
		    	if (imageNumber < this.totalImages ){
		    		// Example with totalImages 3: successive Deals move imageNumber 0, 1, 2, 3 and
		    		// then back to 0. That cycles indexes 0 to totalImages inclusive, which is
		    		// totalImages + 1 backgrounds.
		    		imageNumber = imageNumber + 1;
		    		// Re-reading after the step means a change in the unlock total takes effect
		    		// from the next Deal onward.
		    		this.totalImages = this.dbHelper.unlockTotal();
		    	}else if (imageNumber == this.totalImages ){
		    		imageNumber = 0;
		    		this.totalImages = this.dbHelper.unlockTotal();
		    	}else{
		    		// Reached when the unlock total has dropped below the current index, so the
		    		// cycle restarts at 0.
		    		imageNumber = 0;
		    		this.totalImages = this.dbHelper.unlockTotal();
		    	}
		    	// imageNumber must stay within textureArrayWin, indexes 0 to 16. That holds only
		    	// while unlockTotal does not exceed 16.
		    	Drawable info = getResources().getDrawable(textureArrayWin[imageNumber]);
		    	ImageView i = (ImageView) findViewById(R.id.widget0); 
		    	i.setImageDrawable(info);
		    	
			    // The background is swapped before the new hand is dealt.
			    controlViewObject.deal();
			    break;
		    case R.id.ChangeDealer:
			    exit();
			    break;
		    case R.id.Ibet:
			    controlViewObject.doBetIncrease();
			    break;
		    case R.id.Dbet:
		    	controlViewObject.doBetDecrease();
			    break;
		    }
		  }
		  
	/**
	 * Starts the frame animation set as widget0's background. The cast throws ClassCastException
	 * if that background is not an AnimationDrawable. As a TimerTask, run() executes on the
	 * timer's thread.
	 */
	class MyAnimationRoutine extends TimerTask 
	{ 
		public void run(){
		
		final ImageView img = (ImageView) findViewById(R.id.widget0); 
		AnimationDrawable frameAnimation = (AnimationDrawable) img.getBackground(); 
		frameAnimation.start();
		}
	}
	
	/**
	 * Stops the same background frame animation, with the same cast requirement as
	 * MyAnimationRoutine.
	 */
	class MyAnimationRoutine2 extends TimerTask 
	{ 
		public void run(){
		
		final ImageView img = (ImageView) findViewById(R.id.widget0); 
		AnimationDrawable frameAnimation = (AnimationDrawable) img.getBackground(); 
		frameAnimation.stop();
		}
	}
		  
}
