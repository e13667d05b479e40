/*
 * Holds one tab's state: its type and title, whether it is open and at which index, whether its
 * data was updated, and the selected row.
 */
package com.welrezo.definitions;

public class TabContent{
	public TabContent(String tabType,boolean openTab,int openTabindex,String tabTitle,boolean ccfUpdated,int selectedRow) {
		this.tabType = tabType;
		this.openTab = openTab;
		this.openTabindex = openTabindex;
		this.tabTitle = tabTitle;
		this.ccfUpdated = ccfUpdated;
		this.selectedRow = selectedRow;
	}
	public int openTabindex;
	public String tabTitle;
	public boolean ccfUpdated;
	public int selectedRow;
	public boolean openTab;
	public String tabType;
}
