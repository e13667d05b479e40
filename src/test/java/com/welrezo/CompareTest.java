/*
 * Checks the Compare dialog on pairs of generated VBF files opened as tabs through
 * WelreZo.openTab. open writes the bytes and returns the new tab's index. compare selects the
 * first tab, calls WelreZo.compare with the second, turns each dialog row into text with "*" where
 * the compared columns differ, appends the heading and disposes the dialog. Each test changes
 * bytes in one copy and expects stars on exactly the matching rows.
 */
package com.welrezo;

import static org.junit.Assert.assertEquals;

import com.welrezo.commands.Compare_CCF;
import com.welrezo.program.WelreZo;
import com.welrezo.util.open;

import java.awt.EventQueue;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableModel;

import org.jdesktop.swingx.JXTable;
import org.junit.BeforeClass;
import org.junit.Test;

/** Compare two open files. */
public class CompareTest {

	@BeforeClass
	public static void start() throws Exception {
		TestFiles.start();
	}

	static int open(String name, byte[] data) throws Exception {
		File f = TestFiles.write(name, TestFiles.vbf(data));
		// Runs on the event thread; openTab selects the new tab, so selectedPane is its index.
		TestFiles.edt(() -> WelreZo.openTab(open.getdata(true, f, f.getParentFile())));
		return WelreZo.selectedPane;
	}

	// compares pane one with pane two as the Compare item does; the dialog's rows as "parameter setting1/setting2 *"
	static List<String> compare(int one, int two) throws Exception {
		TestFiles.edt(() -> {
			// Selecting the tab fires the change listener, which runs showPane, so compare starts
			// from that tab.
			WelreZo.tabbedPane.setSelectedIndex(one);
			WelreZo.compare(two);
		});
		Compare_CCF dialog = TestFiles.shown(Compare_CCF.class);
		TableModel m = TestFiles.find(dialog.getContentPane(), JXTable.class).getModel();
		List<String> rows = new ArrayList<String>();
		for (int r = 0; r < m.getRowCount(); r++) {
			// Column 1 is the parameter and columns 4 and 6 the two setting texts; the star
			// appears when columns 3 and 5 differ.
			rows.add(m.getValueAt(r, 1) + " " + m.getValueAt(r, 4) + "/" + m.getValueAt(r, 6) + (m.getValueAt(r, 3).equals(m.getValueAt(r, 5)) ? "" : " *"));
		}
		// The heading comes last, so a wrong heading fails the same list comparison.
		rows.add(Compare_CCF.lblVINcompare.getText());
		EventQueue.invokeAndWait(() -> dialog.dispose());
		return rows;
	}

	@Test
	public void compareListsBothSettingsAndMarksTheDifferences() throws Exception {
		// The two changed bytes should star only T5001 and EUCD002; the file names form the
		// heading because these files are not named after a VIN.
		byte[] other = TestFiles.sdd();
		other[0] = 0x01;
		other[197] = 0x00;
		int one = open("one.vbf", TestFiles.sdd());
		int two = open("two.vbf", other);
		assertEquals(List.of("T5001 Range Rover Sport/Range Rover *", "T5002 Right hand drive/Right hand drive",
				"T5003 Dual clutch/Dual clutch", "T5004 5.0 V8 Petrol/5.0 V8 Petrol", "T5005 Rest of world/Rest of world",
				"T5006 S/S", "T5007 0xAB/0xAB", "EUCD001 Petrol/Petrol", "EUCD002 Fitted/Not fitted *", "EUCD003 Rear/Rear",
				"one.vbf vs two.vbf"), compare(one, two));
	}

	@Test
	public void ngiFilesCompareTheValuesOfEachRecord() throws Exception {
		byte[] other = TestFiles.ngi();
		other[29] = 0x00; // first value of the group 0x00 record: T5008
		int one = open("ngi1.vbf", TestFiles.ngi());
		int two = open("ngi2.vbf", other);
		assertEquals(List.of("T5001 Range Rover/Range Rover", "T5002 Left hand drive/Left hand drive", "T5003 Automatic/Automatic",
				"T5004 3.0 Diesel/3.0 Diesel", "T5005 Europe/Europe", "T5006 A/A", "T5007 0x05/0x05", "T5008 3 door/5 door *",
				"EUCD001 Diesel/Diesel", "EUCD002 Fitted/Fitted", "EUCD003 Front and rear/Front and rear",
				"MultiCAN001 Multi CAN/Multi CAN", "ngi1.vbf vs ngi2.vbf"), compare(one, two));
	}

	@Test
	public void oldVinFilesCompareWithTheEucdOptions() throws Exception {
		// An old-VIN file lists only EUCD rows, and files named after a VIN show the VIN in the
		// heading.
		byte[] other = TestFiles.oldVin();
		other[249] = 0x01;
		int one = open(TestFiles.VIN + ".vbf", TestFiles.oldVin());
		int two = open("SALGA2AE8EA654321.vbf", other);
		assertEquals(List.of("EUCD001 LPG/Diesel *", "EUCD002 Not fitted/Not fitted", "EUCD003 Front and rear/Front and rear",
				TestFiles.VIN + " vs SALGA2AE8EA654321"), compare(one, two));
	}
}
