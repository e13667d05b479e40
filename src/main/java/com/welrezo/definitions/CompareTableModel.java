/*
 * Swing table model that lists _CCF_Compare rows, each showing one parameter with two settings
 * side by side across seven columns. Rows are only ever appended, through addccfData, which also
 * notifies listening tables of the new last row. getValueAt and setValueAt turn a column index
 * into the matching row field. Column 0 has fixed header text and the other six come from
 * WelreZo.messages, so that bundle must be loaded before the model is constructed.
 */
package com.welrezo.definitions;

import com.welrezo.program.WelreZo;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class CompareTableModel extends AbstractTableModel{
	/**
	 * Column order here must match the index chains in getValueAt, setValueAt and toString(int).
	 */
	final String[] columnNames = {"MDF",WelreZo.messages.getString("CompGUItbllbl1"),WelreZo.messages.getString("CompGUItbllbl2"),
			WelreZo.messages.getString("CompGUItbllbl3"),WelreZo.messages.getString("CompGUItbllbl4"),
			WelreZo.messages.getString("CompGUItbllbl5"),WelreZo.messages.getString("CompGUItbllbl6")};
	final Class[] columnClasses = new Class[] { String.class, String.class, String.class, String.class, String.class, String.class, String.class };
	/**
	 * Raw Vector of _CCF_Compare objects; a table row index is the element index.
	 */
	final Vector data = new Vector();

	public void addccfData(_CCF_Compare w) {
		data.addElement(w);
		// Fires for the single new index, e.g. a size of 4 after adding reports rows 3 to 3.
		fireTableRowsInserted(data.size() - 1, data.size() - 1);
	}
	public int getColumnCount() {
		return columnNames.length;
	}

	public int getRowCount() {
		return data.size();
	}

	public String getColumnName(int col) {
		return columnNames[col];
	}

	public Class getColumnClass(int c) {
		return columnClasses[c];
	}

	/**
	 * Casts Value to String, so a non-String throws ClassCastException; a column above 6 changes
	 * nothing.
	 */
	public void setValueAt(Object Value, int row, int col) {
		_CCF_Compare ccf = (_CCF_Compare) data.elementAt(row);
		if(col == 0)
			ccf.MDF = (String) Value;
		else if(col == 1)
			ccf.parameter = (String) Value;
		else if(col == 2)
			ccf.parameter_description = (String) Value;
		else if(col == 3)
			ccf.setting1_hexValue = (String) Value;
		else if(col == 4)
			ccf.setting1_description = (String) Value;
		else if(col == 5)
			ccf.setting2_hexValue = (String) Value;
		else if(col == 6)
			ccf.setting2_description = (String) Value;
	}

	public Object getValueAt(int row, int col) {
		_CCF_Compare ccf = (_CCF_Compare) data.elementAt(row);
		if(col == 0)
			return ccf.getMDF();
		else if(col == 1)
			return ccf.getparameter();
		else if(col == 2)
			return ccf.getparameter_description();
		else if(col == 3)
			return ccf.getsetting1HexValue();
		else if(col == 4)
			return ccf.getsetting1Description();
		else if(col == 5)
			return ccf.getsetting2HexValue();
		else if(col == 6)
			return ccf.getsetting2Description();
		else
			return null;
	}
	/**
	 * Returns the whole _CCF_Compare for a row rather than one cell.
	 */
	public Object getValueAtRow(int row) {
		return data.elementAt(row);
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
	 * Joins the seven fields in column order, each followed by one space, so the result ends with
	 * a space.
	 */
	public String toString(int row) {
		String cols = "";
		_CCF_Compare ccf = (_CCF_Compare) data.elementAt(row);
		cols += ccf.MDF + " ";
		cols += ccf.parameter + " ";
		cols += ccf.parameter_description + " ";
		cols += ccf.setting1_hexValue + " ";
		cols += ccf.setting1_description + " ";
		cols += ccf.setting2_hexValue + " ";
		cols += ccf.setting2_description + " ";
		return cols;
	}
}
