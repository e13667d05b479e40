/*
 * One row of the main parameter table, holding MDF, byte position, parameter, its description, the
 * setting as hex and as text, and an Updated mark. ParamTableModel maps its seven columns onto
 * these fields in declaration order.
 */
package com.welrezo.definitions;

public class _CCF_Display {
	public _CCF_Display(String MDF,String Byte_Position,String parameter,String parameter_description,String settingHexValue,String settingDescription,String Updated) {
		this.MDF = MDF;
		this.Byte_Position = Byte_Position;
		this.parameter = parameter;
		this.parameter_description = parameter_description;
		this.settingHexValue = settingHexValue;
		this.settingDescription = settingDescription;
		this.Updated = Updated;
	}
	public String MDF;
	public String Byte_Position;
	public String parameter;
	public String parameter_description;
	public String settingHexValue;
	public String settingDescription;
	/**
	 * Holds " ", "*", "+" or both marks, and ParamTableModel's clear methods require it to be
	 * non-null.
	 */
	public String Updated;

	public String getMDF() 						{ return MDF; 							}
	public String getByte_Position() 			{ return Byte_Position;					}
	public String getparameter() 				{ return parameter; 					}
	public String getparameter_description() 	{ return parameter_description; 		}
	public String getsettingHexValue() 			{ return settingHexValue; 				}
	public String getsettingDescription() 		{ return settingDescription; 			}
	public String getUpdated() 					{ return Updated; 						}



	/**
	 * Builds "[MDF, Byte_Position, parameter, " and then appends the description, hex value and
	 * setting text with no separators before the closing bracket.
	 */
	public String toString() {
		String s = "[";
		s+=MDF+", ";
		s+=Byte_Position+", ";
		s+=parameter+", ";
		s+=parameter_description;
		s+=settingHexValue;
		s+=settingDescription;
		s+="]";
		return s;
	}
}
