/*
 * Holds a tab title with two tab indexes, one open and one hex.
 */
package com.welrezo.definitions;

public class HexContent {
	public HexContent(String tabTitle,int openTabindex,int hexTabindex) {
		this.tabTitle = tabTitle;
		this.openTabindex = openTabindex;
		this.hexTabindex = hexTabindex;
	}
	public int openTabindex;
	public int hexTabindex;
	public String tabTitle;
}
