/*
 * Activity with one web view that loads the store address when it is created; start's more button
 * opens it, and StartTest checks which address it loaded.
 */
package com.Brivinex.View;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import casino.meganfox.blackjack.R;

public class Web extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);

		// Shows the store listing that start's upgrade button opens.
		WebView webview = (WebView) findViewById(R.id.webview);
		webview.loadUrl("https://market.android.com/details?id=casino.meganfoxpro.blackjack");
	}
}
