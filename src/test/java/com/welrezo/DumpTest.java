/*
 * Exercises the three dump actions on one SDD file opened once in start. text runs a menu action
 * on the event thread, waits for the dialog of the given kind, reads its text area and disposes
 * it. The XML test writes an As-Built file beside the VBF and checks both the shown text and the
 * text file that the dialog's first menu item saves.
 */
package com.welrezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welrezo.program.WelreZo;
import com.welrezo.util.HexDump;
import com.welrezo.util.XMLDump;
import com.welrezo.util.open;

import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JTextArea;

import org.junit.BeforeClass;
import org.junit.Test;

/** VBF and CCF dumps, As-Built XML dump. */
public class DumpTest {
	static File vbf;

	@BeforeClass
	public static void start() throws Exception {
		TestFiles.start();
		// Naming the file after the VIN lets xmlDump find VIN.XML in the same folder.
		vbf = TestFiles.write(TestFiles.VIN + ".vbf", TestFiles.vbf(TestFiles.sdd()));
		TestFiles.edt(() -> WelreZo.openTab(open.getdata(true, vbf, vbf.getParentFile())));
	}

	static String text(Class<? extends JDialog> kind, TestFiles.Body menuItem) throws Exception {
		TestFiles.edt(menuItem);
		JDialog dialog = TestFiles.shown(kind);
		String text = TestFiles.find(dialog.getContentPane(), JTextArea.class).getText();
		EventQueue.invokeAndWait(() -> dialog.dispose());
		return text;
	}

	@Test
	public void vbfDumpShowsTheHeaderTextThenTheDataBytes() throws Exception {
		String text = text(HexDump.class, () -> WelreZo.vbfDump());
		assertTrue(text.startsWith("vbf_version = 2.2;\nheader {"));
		// The header text comes first, then a blank line, then the data bytes in hex.
		assertTrue(text.contains("}\n\n00 FF 80 00 00 00 01 C0 02 12 30 03 53 AB 00 "));
	}

	@Test
	public void ccfDumpShowsTheCcfBytes() throws Exception {
		String text = text(HexDump.class, () -> WelreZo.ccfDump(0));
		assertTrue(text.startsWith("0\t02 12 30 03 53 AB 00 00 "));
		assertTrue(text.contains("\n17\t")); // each row starts with the offset of its first byte
		// After offsets and newlines are removed, each of the 448 CCF bytes takes three
		// characters, two hex digits and a space; the CCF's last byte is not dumped.
		assertEquals(448 * 3, text.replaceAll("[0-9]+\t|\n", "").length());
	}

	@Test
	public void xmlDumpListsTheAsBuiltModulesAndSavesThem() throws Exception {
		// Only the AS_BUILT record should appear in the dump; the AS_ORDERED module is left out.
		Files.writeString(new File(vbf.getParentFile(), TestFiles.VIN + ".XML").toPath(), "<?xml version=\"1.0\"?>\n<vehicle>\n"
				+ "<module_record type=\"AS_BUILT\">\n<CM_MODEL>L405</CM_MODEL>\n<CM_THEVIN>EA123456</CM_THEVIN>\n"
				+ "<CM_THEFULLVIN>" + TestFiles.VIN + "</CM_THEFULLVIN>\n<module gmrdb_acronym=\"BCM\">\n<node_id>726</node_id>\n"
				+ "<part_number type=\"WERS\">FK72-14C184-AB</part_number>\n</module>\n</module_record>\n"
				+ "<module_record type=\"AS_ORDERED\">\n<CM_MODEL>L405</CM_MODEL>\n<module gmrdb_acronym=\"RCM\">\n"
				+ "<part_number type=\"WERS\">AB12-000-XX</part_number>\n</module>\n</module_record>\n</vehicle>\n");
		TestFiles.edt(() -> WelreZo.xmlDump());
		XMLDump dialog = TestFiles.shown(XMLDump.class);
		String text = TestFiles.find(dialog.getContentPane(), JTextArea.class).getText();
		assertEquals(TestFiles.VIN + "\nAS BUILT L405\n\nModule\tPart number\nBCM\tFK72-14C184-AB\n", text);
		// The first menu item saves the text as VIN.TXT in the home folder, and the test deletes
		// it afterwards.
		File txt = new File(System.getenv("HOME"), TestFiles.VIN + ".TXT");
		EventQueue.invokeAndWait(() -> ((JMenu) dialog.getJMenuBar().getMenu(0)).getItem(0).doClick());
		assertEquals(text, Files.readString(txt.toPath()));
		txt.delete();
		EventQueue.invokeAndWait(() -> dialog.dispose());
	}
}
