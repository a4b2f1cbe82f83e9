/*
 * Runs the start menu. It shows a banner ad, an unlocked-images count read from DBHelper, and a
 * list of dealer names from a string-array resource. Tapping a name saves it through
 * DBHelper.update and shows a toast with the value read back from the database. Buttons open
 * BlackjackView, the Web activity or a store page, or finish the activity. onResume recomputes the
 * unlock text, so the count is current whenever this screen returns to the foreground.
 */
package com.Brivinex.View;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import casino.meganfox.blackjack.R;

import com.Brivinex.Controller.DBHelper;
import com.Brivinex.Model.Dealer;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class start extends ListActivity implements View.OnClickListener  {
	
	Button Start, More, Exit;
	Dealer dealer = new Dealer();
	ImageButton Upgrade;
	TextView imagetotal;
	public DBHelper dbHelper;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        this.dbHelper = new DBHelper(this);
        

        String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
        AdView adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);

        LinearLayout layout = (LinearLayout)findViewById(R.id.adSpace);

        layout.addView(adView);

        AdRequest request = new AdRequest();
        adView.loadAd(request);
        
        Upgrade  = (ImageButton)findViewById(R.id.upgrade); 
		Upgrade.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
				// Opens the store listing through ACTION_VIEW. If no app can handle the URI,
				// startActivity throws ActivityNotFoundException.
				Uri uri = Uri.parse("https://market.android.com/details?id=casino.meganfoxpro.blackjack");
				Intent it  = new Intent(Intent.ACTION_VIEW,uri);
				startActivity(it);
			}  
		});
        
		imagetotal = (TextView)findViewById(R.id.imagetotal);
		
		// Both database values are treated as highest indexes, so adding 1 turns them into counts.
		// For example, unlockTotal 2 and imageTotal 16 display "3 of 17 images unlocked".
		int unlockTotal = this.dbHelper.unlockTotal();
		unlockTotal = unlockTotal + 1;
		int totalImages = this.dbHelper.imageTotal() + 1;
        imagetotal.setText(unlockTotal + " of " + totalImages + " images unlocked");
        
		Start  = (Button)findViewById(R.id.begin1); 
		Start.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
			Intent i = new Intent(v.getContext(), BlackjackView.class);
    		startActivity(i);     
    		}
		}); 
		
		More = (Button)findViewById(R.id.more);
		More.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			Intent i = new Intent(v.getContext(), Web.class);
    		startActivity(i);     
    		}
		});
		 
		// Exit is handled by this activity's own onClick rather than an anonymous listener.
		Exit  = (Button)findViewById(R.id.exit); Exit.setOnClickListener(this); 
		
		String[] dealers = getResources().getStringArray(R.array.dealers);
		// Each row is inflated from list_dealers, and the item click handler below relies on that
		// row being a TextView.
		setListAdapter(new ArrayAdapter<String>(this, R.layout.list_dealers, dealers));
		ListView lv = getListView();
        lv.setTextFilterEnabled(true);
        
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                
            	// This cast fails unless the root view of the list_dealers row is a TextView.
            	TextView tv =  (TextView) view;
                
            	String dealerName = (String) tv.getText();

            	// The name is saved first, then the toast reads it back, so the message shows what
            	// the database actually stored.
            	start.this.dbHelper.update(dealerName);
            	Toast.makeText(getApplicationContext(),"Celebrity Dealer is " + start.this.dbHelper.dealerFromDatabase(),
                        Toast.LENGTH_SHORT).show();
            }
        });
        
		
    }
    
    void exit() 
	{  finish();
	}

	void doThis() 
	{  
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.exit:
		     exit();
		     break;
	 }
	}
	
	@Override
    protected void onResume() {
		super.onResume();
		// Repeats the onCreate calculation so the count is re-read each time this screen resumes,
		// for example after BlackjackView finishes.
		imagetotal = (TextView)findViewById(R.id.imagetotal);
		int unlockTotal = this.dbHelper.unlockTotal();
		unlockTotal = unlockTotal + 1;
		int totalImages = this.dbHelper.imageTotal() + 1;
        imagetotal.setText(unlockTotal + " of " + totalImages + " images unlocked");
	}
}
