/*
 * One row of the compare table, holding a parameter with its description and two settings, each as
 * hex text plus a description. CompareTableModel reads these through the getters per column and
 * writes the public fields directly.
 */
package com.welrezo.definitions;

public class _CCF_Compare {
	public _CCF_Compare(String MDF,String parameter,String parameter_description,String setting1_hexValue,String setting1_description,String setting2_hexValue,String setting2_description) {
		this.MDF = MDF;
		this.parameter = parameter;
		this.parameter_description = parameter_description;
		this.setting1_hexValue = setting1_hexValue;
		this.setting1_description = setting1_description;
		this.setting2_hexValue = setting2_hexValue;
		this.setting2_description = setting2_description;
	}
	/**
	 * Field order matches the CompareTableModel columns, from MDF at column 0 to
	 * setting2_description at column 6.
	 */
	public String MDF;
	public String parameter;
	public String parameter_description;
	public String setting1_hexValue;
	public String setting1_description;
	public String setting2_hexValue;
	public String setting2_description;
	
	/**
	 * Getter names differ from the fields they return, e.g. getsetting1HexValue returns
	 * setting1_hexValue.
	 */
	public String getMDF() 						{ return MDF; 							}
	public String getparameter() 				{ return parameter; 					}
	public String getparameter_description() 	{ return parameter_description; 		}
	public String getsetting1HexValue() 		{ return setting1_hexValue; 			}
	public String getsetting1Description()  	{ return setting1_description; 			}
	public String getsetting2HexValue()  		{ return setting2_hexValue; 			}
	public String getsetting2Description() 		{ return setting2_description; 			}


}
