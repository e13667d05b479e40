/*
 * Swing table model for the main list of _CCF_Display rows, with seven columns where the last
 * shows the row's Updated mark. Rows arrive one at a time or in bulk. They are replaced whole
 * through setValueAtRow or field by field through setValueAt, and clearTable drops them all. The
 * Updated text combines "*" and "+" marks, and each of the two clear methods strips one kind.
 */
package com.welrezo.definitions;

import com.welrezo.program.WelreZo;

import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class ParamTableModel extends AbstractTableModel {
	/**
	 * Header texts are read from WelreZo.messages when the model is built; the seventh column has
	 * a blank header.
	 */
	final String[] columnNames = {WelreZo.messages.getString("MainGUItblb1"), 
			WelreZo.messages.getString("MainGUItblb2"),
			WelreZo.messages.getString("MainGUItblb3"),
			WelreZo.messages.getString("MainGUItblb4"),
			WelreZo.messages.getString("MainGUItblb5"),
			WelreZo.messages.getString("MainGUItblb6"),
			" "};
	final Class[] columnClasses = new Class[] { String.class, String.class, String.class, String.class, String.class, String.class,String.class };
	final Vector data = new Vector();

	public void addccfData(_CCF_Display w) {
		data.addElement(w);
		fireTableRowsInserted(data.size() - 1, data.size() - 1);
	}

	/**
	 * Appends in list order and fires one event for the new range, e.g. adding 3 rows to 5 reports
	 * rows 5 to 7.
	 */
	public void addData(List<_CCF_Display> DataIn) {
		data.addAll(DataIn);
		fireTableRowsInserted(data.size() - DataIn.size(), data.size() - 1);
	}
	public int getColumnCount() {
		return columnNames.length;
	}

	public int getRowCount() {
		return data.size();
	}

	/**
	 * Fires a full data-changed event, since every earlier row index becomes invalid.
	 */
	public void clearTable() {
		data.clear();
		fireTableDataChanged();
	}
	
	public String getColumnName(int col) {
		return columnNames[col];
	}

	public Class getColumnClass(int c) {
		return columnClasses[c];
	}

	/**
	 * Casts Value to String and writes the row back with setElementAt, but fires no change event.
	 */
	public void setValueAt(Object Value, int row, int col) {
		_CCF_Display ccf = (_CCF_Display) data.elementAt(row);
		if(col == 0)
			ccf.MDF = (String) Value;
		else if(col == 1)
			ccf.Byte_Position = (String) Value;
		else if(col == 2)
			ccf.parameter = (String) Value;
		else if(col == 3)
			ccf.parameter_description = (String) Value;
		else if(col == 4)
			ccf.settingHexValue = (String) Value;
		else if(col == 5)
			ccf.settingDescription = (String) Value;
		else if(col == 6)
			ccf.Updated = (String) Value;
		data.setElementAt(ccf, row);
	}
	
	// Removes the "*" (updated) mark from every row, keeping a "+" (selected) mark
	public void clearUpdateflag() {
		for(int i = 0;i<data.size();i++) {
			_CCF_Display c = (_CCF_Display) data.elementAt(i);
			if(c.Updated.contains("*")) {
				if(c.Updated.contains("+"))
					c.Updated = "+";
				else
					c.Updated = " ";
				data.setElementAt(c, i);
			}
		}
	}

	// Removes the "+" (selected) mark from every row, keeping a "*" (updated) mark
	public void clearSelectedflag() {
		for(int i = 0;i<data.size();i++) {
			_CCF_Display c = (_CCF_Display) data.elementAt(i);
			if(c.Updated.contains("+")) {
				if(c.Updated.contains("*"))
					c.Updated = "*";
				else
					c.Updated = " ";
				data.setElementAt(c, i);
			}
		}
	}

	
	public Object getValueAt(int row, int col) {
		_CCF_Display ccf = (_CCF_Display) data.elementAt(row);
		if(col == 0)
			return ccf.getMDF();
		else if(col == 1)
			return ccf.getByte_Position();
		else if(col == 2)
			return ccf.getparameter();
		else if(col == 3)
			return ccf.getparameter_description();
		else if(col == 4)
			return ccf.getsettingHexValue();
		else if(col == 5)
			return ccf.getsettingDescription();
		else if(col == 6)
			return ccf.getUpdated();
		else
			return null;
	}
	public Object getValueAtRow(int row) {
		return data.elementAt(row);
	}
	
	/**
	 * Replaces the row object without firing an event.
	 */
	public void setValueAtRow(int row, _CCF_Display value) {
		data.setElementAt(value, row);
	}
	
	/**
	 * No cell is editable, so setValueAt is reached only from code.
	 */
	public boolean isCellEditable(int row, int col) {
		return false;
	}
	public String toString() {
		String cols = "";
		for (int i=0; i<columnNames.length; i++) {
			cols += columnNames[i] + " ";
		} 
		return cols;
	}
	/**
	 * Joins the seven fields in column order, each followed by one space.
	 */
	public String toString(int row) {
		String cols = "";
		_CCF_Display ccf = (_CCF_Display) data.elementAt(row);
		cols += ccf.MDF + " ";
		cols += ccf.Byte_Position + " ";
		cols += ccf.parameter + " ";
		cols += ccf.parameter_description + " ";
		cols += ccf.settingHexValue + " ";
		cols += ccf.settingDescription + " ";
		cols += ccf.Updated + " ";
		return cols;
	}
}
