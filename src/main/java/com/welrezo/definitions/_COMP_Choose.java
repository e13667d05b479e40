/*
 * Holds a tab index, tab title and selection state, all as strings with a getter for each, so the
 * index must be parsed before numeric use.
 */
package com.welrezo.definitions;

public class _COMP_Choose {
	public _COMP_Choose(String tabIndex,String tabTitle,String isSelected) {
		this.tabIndex = tabIndex;
		this.tabTitle = tabTitle;
		this.isSelected = isSelected;
	}

	public String tabIndex;
	public String tabTitle;
	public String isSelected;
	public String getIndex() {
		return tabIndex;
	}
	public String getTitle() {
		return tabTitle;
	}
	public String getSelected() {
		return isSelected;
	}
}
