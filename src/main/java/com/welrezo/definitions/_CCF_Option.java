/*
 * One value for a parameter of an mdf, paired with its option text; DataRepository builds these
 * from both CSV files.
 */
package com.welrezo.definitions;

public class _CCF_Option {
	public _CCF_Option(int mdf,String Param,int value,String Option) {
		this.mdf = mdf;
		this.Param = Param;
		this.value = value;
		this.Option = Option;
	}
	public int mdf;
	public String Param;
	public int value;
	public String Option;
}
