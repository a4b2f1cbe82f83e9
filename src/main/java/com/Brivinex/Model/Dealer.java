/*
 * Maps a dealer name to the background drawable ids and to the highest background index that the
 * game screen uses. Both methods give the same result for any name passed in.
 */
package com.Brivinex.Model;

import casino.meganfox.blackjack.R;

public class Dealer {

	public String dealer;
	public int totalImages;

	/**
	 * Builds a new 17-element array of drawable ids, indexes 0 to 16, on every call, and both
	 * branches hold the same ids. A null name throws NullPointerException at the equals call.
	 */
	public int[] backgroundImages(String name){
		
		int[] textureArrayWin;
		
		if(name.equals("Megan Fox")){
			int[] backgroundFox =
			{R.drawable.fox1, R.drawable.fox2, R.drawable.fox3, R.drawable.fox4, R.drawable.fox5, R.drawable.fox6, R.drawable.fox7, R.drawable.fox8, R.drawable.fox9, R.drawable.fox10, R.drawable.fox11, R.drawable.fox12, R.drawable.fox13, R.drawable.fox14, R.drawable.fox15, R.drawable.fox16, R.drawable.fox17};
			textureArrayWin = backgroundFox;	
		}
		else{
			int[] backgroundFox =
			{R.drawable.fox1, R.drawable.fox2, R.drawable.fox3, R.drawable.fox4, R.drawable.fox5, R.drawable.fox6, R.drawable.fox7, R.drawable.fox8, R.drawable.fox9, R.drawable.fox10, R.drawable.fox11, R.drawable.fox12, R.drawable.fox13, R.drawable.fox14, R.drawable.fox15, R.drawable.fox16, R.drawable.fox17};
			textureArrayWin = backgroundFox;
		}
		return textureArrayWin;
	}
	
	

	/**
	 * Stores 16 in totalImages and returns it for any name. That value is the last valid index
	 * into the array from backgroundImages, not a count of images.
	 */
	public int imagesTotal(String name){
		
		
		if(name.equals("Megan Fox")){
			totalImages = 16;	
		}
		else{
			totalImages = 16;
		}
		return totalImages;
	}
		
}
