/*
 * Swing table model that shows rows in three read-only columns: a tab index, a title and a
 * selection marker. Rows live in an untyped Vector. addtabData and addData append rows and fire
 * insert events so attached tables repaint. getValueAt and setValueAt cast each row to
 * _COMP_Choose to read or change its fields.
 */
package com.welrezo.definitions;

import com.welrezo.program.WelreZo;

import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class compChooseTableModel extends AbstractTableModel {

	/**
	 * The middle header is read from the WelreZo.messages resource bundle once, when the model is
	 * built, so a later locale change does not update it.
	 */
	final String[] columnNames = {"Tab", WelreZo.messages.getString("MainGUIOpenVBF"), " "};
	final Class[] columnClasses = {String.class, String.class, String.class};
	final Vector data = new Vector();

	public void addtabData(final _COMP_Choose w) {
		data.addElement(w);
		// The event covers only the new last row. With two rows already present, the add makes the
		// size 3 and fires rows 2 to 2.
		fireTableRowsInserted(data.size() - 1, data.size() - 1);
	}

	public void addData(final List<_CCF_Display> DataIn) {
		data.addAll(DataIn);
		// The range is worked out after addAll. For example, 3 existing rows plus a list of 2
		// gives a size of 5, which fires rows 3 to 4.
		fireTableRowsInserted(data.size() - DataIn.size(), data.size() - 1);
	}

	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public int getRowCount() {
		return data.size();
	}

	public void clearTable() {
		data.clear();
		fireTableDataChanged();
	}

	@Override
	public String getColumnName(final int col) {
		return columnNames[col];
	}

	@Override
	public Class getColumnClass(final int c) {
		return columnClasses[c];
	}

	// set value to update table model;
	@Override
	public void setValueAt(final Object Value, final int row, final int col) {
		// The row object is changed in place, so writing it back with setElementAt stores the same
		// reference again.
		final _COMP_Choose c = (_COMP_Choose) data.elementAt(row);
		if (col == 0) {
			c.tabIndex = (String) Value;
		} else if (col == 1) {
			c.tabTitle = (String) Value;
		} else if (col == 2) {
			c.isSelected = (String) Value;
		}
		data.setElementAt(c, row);
	}

	public void clearSelectedflag() {
		for (int i = 0; i < data.size(); i++) {
			final _COMP_Choose c = (_COMP_Choose) data.elementAt(i);
			// Only markers that contain an asterisk are reset to a single space. Any other marker
			// is left as it is.
			if (c.isSelected.contains("*")) {
				c.isSelected = " ";
			}
			data.setElementAt(c, i); // Update table Model.
		}
	}

	@Override
	public Object getValueAt(final int row, final int col) {
		final _COMP_Choose c = (_COMP_Choose) data.elementAt(row);
		if (col == 0) {
			return c.getIndex();
		} else if (col == 1) {
			return c.getTitle();
		} else if (col == 2) {
			return c.getSelected();
		} else {
			// Column indexes beyond 2 give null instead of throwing.
			return null;
		}
	}

	public Object getValueAtRow(final int row) {
		return data.elementAt(row);
	}

	public void setValueAtRow(final int row, final _COMP_Choose value) {
		data.setElementAt(value, row); // Update table Model.
	}

	// Set editable cells
	@Override
	public boolean isCellEditable(final int row, final int col) {
		// Every cell is read-only, so JTable editing never calls setValueAt. Only direct calls
		// reach it.
		return false;
	}

	@Override
	public String toString() {
		// Each column name is followed by a space, so the result ends with a trailing space.
		String cols = "";
		for (int i = 0; i < columnNames.length; i++) {
			cols += columnNames[i] + " ";
		}
		return cols;
	}
}
