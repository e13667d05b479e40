/*
 * Decodes a block of configuration bytes into parameter rows and shows them in a Swing table. show
 * clears the shared static ccfload list and fills it through load_ccf, which walks the bytes in
 * one of three layouts and calls load_table per byte. load_table finds the parameter definitions
 * for that byte, cuts out each bit field, maps it to an option text and appends a display row.
 * displayTable then copies ccfload into the caller's list and the table model, adds a trailer row
 * and reports which parameter groups were present, and resizeColumnWidth sizes the columns last.
 * load_ccf must run before displayTable, since displayTable reads only ccfload.
 */
package com.welrezo.commands;

import com.welrezo.definitions.ParamTableModel;
import com.welrezo.definitions.SDD_CCF;
import com.welrezo.definitions._CCF_Display;
import com.welrezo.definitions._CCF_Option;
import com.welrezo.definitions._CCF_Parameter;
import com.welrezo.definitions._EUCD_CCF;
import com.welrezo.definitions._ParameterGroups;
import com.welrezo.definitions.dataVars;
import com.welrezo.util.ByteUtils;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import org.jdesktop.swingx.JXTable;

public class displayVBFfile
{
	/**
	 * Shared row buffer written by load_table and read by displayTable; show clears it first so
	 * rows from an earlier load do not pile up.
	 */
	private static List<_CCF_Display>  ccfload=new ArrayList<_CCF_Display> ();
	
	public static _ParameterGroups show(int selectedPane, ParamTableModel Model, JXTable Table, List<_CCF_Display> ccf, byte[] ccfData, int ccfDataSize, boolean ngistatus, boolean oldVIN, boolean argFile, JScrollPane panel, boolean reload)
	{
		// On reload the old rows are removed before refilling; on first display the panel is
		// instead widened to the sized table further down.
		if(reload)
		{
			Model.clearTable();
			Table.removeAll();
		}
		ccfload.clear();
		load_ccf(ngistatus, ccfData, ccfDataSize,oldVIN, ccf);
		_ParameterGroups PG =displayTable(selectedPane, Model,ccf,ngistatus);
		displayVBFfile.resizeColumnWidth(Table);

		if(!reload)
		{
			panel.setSize(Table.getWidth(), panel.getHeight());
		}
		return PG;
	}
	
	public static void load_ccf(boolean ngistatus, byte[] ccfData,int ccfDataSize, boolean oldVIN, List<_CCF_Display> ccf)
	{
		if(ngistatus)
		{
			// Layout of 8-byte records: the first byte is the high byte of the mdf and the next
			// seven bytes are one setting each.
			for (int i=0;i<ccfDataSize;i=i+8)
			{
				int bytepointer=i;
				int ccfmdfint=ccfData[bytepointer] & 0xFF;
				// A record whose first byte is zero is still decoded unless the byte after it is
				// 0xFF.
				if (ccfmdfint==0x00)
				{
					int t1=ccfData[bytepointer+1];
					// a signed 0xFF byte marks the end of the data
					if(t1==-1)
					{
						return;
					}
				}
				// The pointer advances before each call, so bytes i+1 to i+7 are decoded. Since +
				// binds tighter than <<, the low byte is (p+1)<<4. Example: first byte 0x12 with
				// p=1 gives 0x1200 + 0x20 = 0x1220, and p=7 gives 0x1280.
				for (int p=1;p<8;p++)
				{
					bytepointer=bytepointer+1;
					int ccfmdfmsb=ccfmdfint<<8;
					int ccfmdflsb=p+1<<4;
					int ccfmdf=ccfmdfmsb + ccfmdflsb;
					load_table(ccfmdf, bytepointer,  oldVIN,   ccfData, ccf);
				}
			}
		}
		else
		{
			if(oldVIN)
			{
				// One byte per _EUCD_CCF entry; each mdf comes from the entry at the byte index
				// plus 0x25e.
				for (int i=0;i<_EUCD_CCF.count();i++)
				{
					int bytepointer=i;
					int ccfmdf=_EUCD_CCF.get_parameter(bytepointer + 0x25e).ccfmdf;
					load_table(ccfmdf, bytepointer, oldVIN,  ccfData,ccf);
				}
			}
			else
			{
				// Fixed layout of 448 bytes; each byte's mdf comes from the SDD_CCF entry at the
				// same index.
				for (int i=0;i<448;i++)
				{
					int bytepointer=i;
					int ccfmdf=SDD_CCF.get_parameter(bytepointer).ccfmdf;
					load_table(ccfmdf, bytepointer, oldVIN,  ccfData, ccf);
				}
			}
		}
	}
	
	private static _ParameterGroups displayTable(int selectedPane, ParamTableModel Model,List<_CCF_Display> ccf, boolean ngistatus)
	{	
		boolean displayEUCD=false;
		boolean displayT5=false;
		boolean displayMultiCAN=false;
		// The caller's list and the model are emptied so that both end up as a copy of ccfload
		// plus the trailer row.
		ccf.clear();
		Model.clearTable();
		
		
		if(ngistatus)
		{
			displayEUCD=false;
			displayT5=false;
			displayMultiCAN=false;
		
			// Three passes put the rows in the order EUCD, then T5, then Multi. A row whose name
			// matches none of these is left out, and a row that matches several is added once for
			// each match.
			for(int i=0;i<ccfload.size();i++)
			{
				_CCF_Display d=ccfload.get(i);
				if(d.parameter.contains("EUCD"))
				{
					displayEUCD=true;
					ccf.add(d);
					Model.addccfData(d);		
				}	
			}
			for(int i=0;i<ccfload.size();i++)
			{
				_CCF_Display d=ccfload.get(i);
				if(d.parameter.contains("T5"))
				{
					displayT5=true;
					ccf.add(d);	
					Model.addccfData(d);	
				}
			}
			for(int i=0;i<ccfload.size();i++)
			{
				_CCF_Display d=ccfload.get(i);
				if(d.parameter.contains("Multi"))
				{
					displayMultiCAN=true;
					ccf.add(d);
					Model.addccfData(d);	
				}
			}
			
		}
		else
		{
			// Keeps every row in load order. displayMultiCAN stays false on this path.
			for(int i=0;i<ccfload.size();i++)
			{
				_CCF_Display d=ccfload.get(i);
				if(d.parameter.contains("EUCD"))
				{
					displayEUCD=true;
				}
				if(d.parameter.contains("T5"))
				{
					displayT5=true;					
				}
				ccf.add(ccfload.get(i));	
				Model.addccfData(ccfload.get(i));
			}
		}
		// Trailer row holding the pane number as its MDF text, with all other columns empty. The
		// list and the model each get their own object.
		ccf.add(new _CCF_Display(String.valueOf(selectedPane), "","","","","",""));
		Model.addccfData(new _CCF_Display(String.valueOf(selectedPane), "","","","","",""));
		_ParameterGroups pg = new _ParameterGroups();
		pg.displayEUCD=displayEUCD;
		pg.displayT5=displayT5;
		pg.displayMultiCAN=displayMultiCAN;
		return pg;
	}

	/**
	 * Each column gets the width of its widest rendered cell plus one, at least 15 and at most
	 * 400. Column 0 is skipped when hideMDF is set. Column 6 is then forced to width 0, so the
	 * table needs at least seven columns.
	 */
	public static void resizeColumnWidth(JTable table) 
	{
		final TableColumnModel columnModel = table.getColumnModel();
		int start=0;
		if(dataVars.gethideMDF()) start=1;
		for (int column = start ; column < table.getColumnCount(); column++) 
		{
			int width = 15; // Min width			
			for (int row = 0; row < table.getRowCount(); row++) 
			{
				TableCellRenderer renderer = table.getCellRenderer(row, column);
				Component comp = table.prepareRenderer(renderer, row, column);
				width = Math.max(comp.getPreferredSize().width +1 , width);
			}

			if (width > 400)
				width = 400;
			columnModel.getColumn(column).setPreferredWidth(width);
		}
		columnModel.getColumn(6).setPreferredWidth(0);
	}
	
	private static void load_table(int ccfmdf, int bytepointer, boolean oldVIN, byte[] ccfData, List<_CCF_Display> ccf)
	{
		List<_CCF_Parameter> dlist;
		List<_CCF_Option> olist;
		int Mdf;
		int Bp;
		int Bl;
		int Mask;
		int Value;
		int tRow;
		dlist=get_mdf_group(ccfmdf);
		for(int l=0;l<dlist.size();l++)
		{
			Mdf=dlist.get(l).mdf;
			Bp = dlist.get(l).BitPosition;
			Bl = dlist.get(l).BitLength;
			Mask = ByteUtils.getMask(Bp,Bl);
			// The data byte is read only when the mdf has definitions, so an index is never read
			// for an mdf with none.
			Value=ccfData[bytepointer] & 0xFF;
			int tVal=0;
			// The field is shifted right by Bp-Bl+1. Example: Bp=5 and Bl=3 give a shift of 3, so
			// a masked 0x30 becomes 0x06. When the sum is zero, the masked value is used as it is.
			int shift =Bp - Bl;
			if(shift !=-1)
			{
				shift=shift + 1;
				tVal=Value & Mask;
				tVal=tVal>>shift;
			} 
			else tVal=Value & Mask;
			tRow = 0;
			// Column 0 holds hex MDF text or the trailer's decimal pane number, hence the two
			// parsers. Any other text throws NumberFormatException.
			for(int k=0;k<ccf.size();k++)
			{
				String T1=displayVBFfile.getValueAt(ccf,k,0);
				int t1=0;
				if(!T1.contains("0x") && !T1.contains("0X")) t1=Integer.valueOf(T1);
				else t1=Integer.decode(T1);	
				if(t1==Mdf){ tRow=k; break;}
			}	
			String Oval =" ";
			boolean unsupported_value=false;
			if(oldVIN) olist=getEUCDOptions(Mdf);
			else olist=getOptions(Mdf);
			// A VIN option wins at once and shows the value as a character before the option text,
			// so 0x41 becomes "A " plus the text. An option whose value matches shows its text.
			// HEX or non-matching options fall back to hex, e.g. "0x06". An empty option list
			// leaves " ".
			for(int k=0;k<olist.size();k++)
			{
				_CCF_Option oval=olist.get(k);
				if(oval.Option.contains("VIN"))
				{
					Oval = String.valueOf((char)tVal) + " " + oval.Option;
					unsupported_value=false;
					break;
				}
				else if(oval.Option.contains("HEX"))
				{
					unsupported_value=true;
				}
				else if(oval.value==tVal)
				{
					Oval=oval.Option;
					unsupported_value=false;
					break;
				}
				else
				{
					unsupported_value=true;
				}
			}	
			if(unsupported_value)
			{
				Oval=String.format("0x%02X",tVal);
			}
			String DVal= String.format("0x%02X",tVal);
			String Bpos= String.valueOf(bytepointer);																						
			String MDF =String.format("0x%04X",Mdf);
			String param=dlist.get(l).Param;
			String Desc="";
			// For EUCD rows with an old VIN, the text after the first four characters must parse
			// as an integer. A match in dataVars' list swaps in "eucdparameter" plus the number. A
			// count of zero leaves the description empty.
			if(oldVIN && param.contains("EUCD"))
			{
				int[] eucdNos= dataVars.geteucdparamNo();
				boolean eucdparamfound=false;
				for(int i=0;i<dataVars.geteucdparamcnt();i++)
				{
					int eucdno=Integer.valueOf(param.substring(4));
					if(eucdno!=eucdNos[i])
					{
						Desc=dlist.get(l).Parameter_Description;
					}
					else
					{
						Desc="eucdparameter" + String.valueOf(eucdNos[i]);
						eucdparamfound=true;
					}
					if(eucdparamfound) break;		
				}
			}
			else
			{
				Desc=dlist.get(l).Parameter_Description;
			}	
			ccfload.add( new _CCF_Display(MDF, Bpos, param,Desc, DVal, Oval," "));
		}
	}
	
	/**
	 * Both sides are masked with 0xFFF0, so 0x1223 and 0x1220 fall in the same group. Matches keep
	 * the order of ccfTable.
	 */
	private static List<_CCF_Parameter> get_mdf_group(int val)  
	{
		List<_CCF_Parameter> parameter=new ArrayList<_CCF_Parameter>();
		_CCF_Parameter param;
		Iterator<_CCF_Parameter> iparam=dataVars.getccfTable().iterator();
		while(iparam.hasNext())
		{
			param=iparam.next();
			int mdf=param.mdf & 0xFFF0;
			int tval=val & 0xFFF0;
			if(mdf==tval)
			{
				parameter.add(param);
			} 		
		}
		return parameter;
	}	
	
	private static String getValueAt(List<_CCF_Display> ccf, int row, int col) 
	{
		if(col>6) return "";
		int rows=ccf.size();
		if(row>rows) return "";
		switch(col)
		{
			case 0: return ccf.get(row).MDF;
			case 1: return ccf.get(row).Byte_Position;
			case 2: return ccf.get(row).parameter;
			case 3: return ccf.get(row).parameter_description;
			case 4: return ccf.get(row).settingHexValue;
			case 5: return ccf.get(row).settingDescription;
			case 6: return ccf.get(row).Updated;
			default: return "";
		}	
	}	
	
	/**
	 * Linear scan by exact mdf over the main option table; getEUCDOptions does the same over the
	 * EUCD table.
	 */
	public static List<_CCF_Option> getOptions(int mdf) 
	{
		List<_CCF_Option> olist=new ArrayList<_CCF_Option>();
		for(int i=0;i<dataVars.ccfOptionssize();i++)
		{
			_CCF_Option O=dataVars.getoption(i);
			if(O.mdf==mdf)olist.add(O);
		}
		return olist;
	}
	
	public static List<_CCF_Option> getEUCDOptions(int mdf) 
	{
		List<_CCF_Option> olist=new ArrayList<_CCF_Option>();
		for(int i=0;i<dataVars.EUCDOptionssize();i++)
		{
			_CCF_Option O=dataVars.getEUCDoption(i);
			if(O.mdf==mdf)olist.add(O);
		}
		return olist;
	}
				
}
