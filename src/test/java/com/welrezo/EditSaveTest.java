/*
 * Tests editing, reset, hex editing and saving on generated files. Each test runs on the event
 * thread, opens a file as a new tab, and changes settings through WelreZo.setOption as the option
 * dialog would. It then checks the rendered rows, openVBF's state and the saved bytes, which
 * assertChecksums verifies by recomputing the data CRC, the NGI CRC and the header's file
 * checksum.
 */
package com.welrezo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welrezo.commands.HexEditor;
import com.welrezo.definitions._CCF_Display;
import com.welrezo.definitions.dataVars;
import com.welrezo.definitions.openVBF;
import com.welrezo.program.WelreZo;
import com.welrezo.util.CRC16_CCITT;
import com.welrezo.util.JHexEditor;
import com.welrezo.util.open;
import com.welrezo.util.vbfFile;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.swing.JPanel;

import org.junit.BeforeClass;
import org.junit.Test;

/** Edit and reset, hex edit, save with checksums. */
public class EditSaveTest {

	@BeforeClass
	public static void start() throws Exception {
		TestFiles.start();
	}

	static void open(File f) {
		WelreZo.openTab(open.getdata(true, f, f.getParentFile()));
	}

	static _CCF_Display row(int r) {
		return (_CCF_Display) openVBF.ccf_model.getValueAtRow(r);
	}

	// the option of an MDF whose text is given
	static void choose(int row, String text) {
		int mdf = Integer.decode(row(row).MDF);
		// setOption is called for every option that matches the row's MDF and the given text.
		for (var o : dataVars.getOptions()) if (o.mdf == mdf && o.Option.equals(text)) WelreZo.setOption(row, o);
	}

	@Test
	public void editMarksTheRowKeepsTheOtherBitsAndResetUndoes() throws Exception {
		TestFiles.edt(() -> {
			open(TestFiles.write("edit.vbf", TestFiles.vbf(TestFiles.sdd())));
			choose(0, "Discovery");
			choose(2, "Manual");
			assertEquals("T5001=0x03 Discovery", TestFiles.rows().get(0));
			assertEquals("T5002=0x01 Right hand drive", TestFiles.rows().get(1));
			assertEquals("T5003=0x00 Manual", TestFiles.rows().get(2));
			// Rows 0 and 2 share byte 1 with row 1, so the byte holds both new values while row 1
			// keeps its setting and stays unmarked.
			assertEquals(0x10, openVBF.ccfData[1]);
			assertEquals("*", row(0).Updated);
			assertEquals(" ", row(1).Updated);
			assertEquals("*", row(2).Updated);
			assertTrue(openVBF.ccfUpdated);

			WelreZo.reset();
			// After reset the rows equal the unedited SDD rows and no row is marked.
			assertEquals(OpenTest.SDD_ROWS, TestFiles.rows());
			assertEquals(" ", row(0).Updated);
		});
	}

	static JHexEditor hexEditor() throws Exception {
		JPanel panel = new JPanel();
		// The false argument builds the editor into the given panel rather than a dialog, so the
		// test can type into it.
		HexEditor.main(panel, false, 0, WelreZo.selectedPane);
		return (JHexEditor) panel.getComponent(0);
	}

	static void type(JHexEditor editor, char... keys) {
		for (char c : keys)
			for (KeyListener l : editor.getKeyListeners())
				l.keyTyped(new KeyEvent(editor, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
	}

	@Test
	public void hexEditAppliesOnUpdateOnly() throws Exception {
		TestFiles.edt(() -> {
			open(TestFiles.write("hex.vbf", TestFiles.vbf(TestFiles.sdd())));
			type(hexEditor(), '0', '1', '2', '1');
			// The typed bytes are applied only because the editor set the tab's heupdate flag.
			WelreZo.applyHexEdit(WelreZo.selectedPane);
			assertEquals("T5001=0x01 Range Rover", TestFiles.rows().get(0));
			assertEquals("T5002=0x02 0x02", TestFiles.rows().get(1));
			assertEquals("T5003=0x01 Automatic", TestFiles.rows().get(2));
			// Hex changes are marked by byte position, so row 2 is starred and row 3 is not.
			assertEquals("*", row(2).Updated);
			assertEquals(" ", row(3).Updated);

			type(hexEditor(), 'F', 'F');
			// Clearing the flag acts like Cancel: the typed FF is dropped and the earlier edit
			// stays.
			WelreZo.heupdate.set(WelreZo.selectedPane, false); // Cancel
			WelreZo.applyHexEdit(WelreZo.selectedPane);
			assertEquals("T5001=0x01 Range Rover", TestFiles.rows().get(0));
		});
	}

	static void assertChecksums(byte[] v, boolean ngi) {
		int end = vbfFile.getHeaderEnd(v);
		// The data block runs from the header end + 8 up to the two trailing checksum bytes, which
		// hold its CRC high byte first.
		byte[] data = Arrays.copyOfRange(v, end + 8, v.length - 2);
		assertEquals(CRC16_CCITT.calcCRC(data), ((v[v.length - 2] & 0xFF) << 8) | (v[v.length - 1] & 0xFF));
		if (ngi) {
			// For NGI files, bytes 2 and 3 give the size and bytes 0 and 1 the CRC over
			// data[2..size).
			int size = ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
			assertEquals(CRC16_CCITT.calcCRC(Arrays.copyOfRange(data, 2, size)), ((data[0] & 0xFF) << 8) | (data[1] & 0xFF));
		}
		CRC32 crc = new CRC32();
		crc.update(v, end, v.length - end);
		// The CRC32 from the header end to the file end must appear in the header as file_checksum
		// = 0x%08X;.
		assertTrue(new String(v, 0, end).contains(String.format("file_checksum = 0x%08X;", crc.getValue())));
	}

	@Test
	public void savedNgiFileReopensWithTheChangeAndRightChecksums() throws Exception {
		TestFiles.edt(() -> {
			File f = TestFiles.write("save.vbf", TestFiles.vbf(TestFiles.ngi()));
			open(f);
			choose(3, "Discovery");
			WelreZo.save();
			assertEquals(" ", row(3).Updated);
			assertEquals(f, openVBF.uploadFile);
			byte[] saved = Files.readAllBytes(f.toPath());
			assertChecksums(saved, true);
			// Reopening the saved file as a new tab proves the change was written.
			open(f);
			assertEquals("T5001=0x03 Discovery", TestFiles.rows().get(3));
		});
	}

	@Test
	public void aChecksumEntryWithoutItsSemicolonGetsOneAndKeepsEveryByte() throws Exception {
		TestFiles.edt(() -> {
			byte[] v = TestFiles.vbf(TestFiles.sdd());
			// Removes the semicolon after the checksum value; save must still write a correct
			// checksum, add the semicolon and keep the file the same length.
			String text = new String(v, StandardCharsets.ISO_8859_1).replaceFirst("(file_checksum = 0x\\w{8});", "$1");
			File f = TestFiles.write("nosemicolon.vbf", text.getBytes(StandardCharsets.ISO_8859_1));
			open(f);
			choose(0, "Discovery");
			WelreZo.save();
			byte[] saved = Files.readAllBytes(f.toPath());
			assertChecksums(saved, false);
			assertEquals(v.length, saved.length);
			assertTrue(new String(saved, 0, vbfFile.getHeaderEnd(saved)).endsWith(";\n}\n"));
		});
	}

	@Test
	public void aZipThatCannotBeRebuiltIsPutBackAsItWas() throws Exception {
		TestFiles.edt(() -> {
			String vin = "SALGA2AE8EA654321";
			ByteArrayOutputStream zip = new ByteArrayOutputStream();
			try (ZipOutputStream out = new ZipOutputStream(zip)) {
				out.putNextEntry(new ZipEntry(vin + ".VBF"));
				out.write(TestFiles.vbf(TestFiles.sdd()));
				// The extra entry in a subfolder should make the rebuild fail, so the zip must
				// stay byte for byte as it was and the status must say so.
				out.putNextEntry(new ZipEntry("docs/readme.txt"));
			}
			File z = TestFiles.write(vin + "_As-Built.ZIP", zip.toByteArray());
			open(z);
			choose(0, "Discovery");
			WelreZo.save();
			assertArrayEquals(zip.toByteArray(), Files.readAllBytes(z.toPath()));
			assertEquals("Could not save " + z.getName(), WelreZo.lblStatusLabel.getText());
		});
	}

	@Test
	public void soapStaysSoapAndTheZipHoldsTheSavedFile() throws Exception {
		TestFiles.edt(() -> {
			String soap = "<soapenv:Envelope><soapenv:Body><ns:file>"
					+ Base64.getEncoder().encodeToString(TestFiles.vbf(TestFiles.sdd())) + "</ns:file></soapenv:Body></soapenv:Envelope>";
			File s = TestFiles.write("soap.vbf", soap.getBytes());
			open(s);
			choose(0, "Discovery");
			WelreZo.save();
			String saved = Files.readString(s.toPath());
			assertTrue(saved.startsWith("<soapenv:Envelope><soapenv:Body><ns:file>"));
			// Offset 41 is the length of the three opening tags, so the substring is the Base64 of
			// the saved VBF.
			byte[] decoded = Base64.getDecoder().decode(saved.substring(41, saved.indexOf("</ns:file>")));
			assertChecksums(decoded, false);

			ByteArrayOutputStream zip = new ByteArrayOutputStream();
			try (ZipOutputStream out = new ZipOutputStream(zip)) {
				out.putNextEntry(new ZipEntry(TestFiles.VIN + ".VBF"));
				out.write(TestFiles.vbf(TestFiles.sdd()));
			}
			File z = TestFiles.write(TestFiles.VIN + "_As-Built.ZIP", zip.toByteArray());
			open(z);
			choose(0, "Discovery");
			WelreZo.save();
			// For a zipped file, upload sends the zip.
			assertEquals(z, openVBF.uploadFile);
			try (ZipFile zf = new ZipFile(z)) {
				byte[] inZip = zf.getInputStream(zf.getEntry(TestFiles.VIN + ".VBF")).readAllBytes();
				assertArrayEquals(Files.readAllBytes(openVBF.vbfFile.toPath()), inZip);
				// The first CCF byte sits 448 + 2 bytes from the end and holds the chosen value 3.
				assertEquals(3, inZip[inZip.length - 2 - 448]);
			}
			assertFalse(openVBF.ccfUpdated);
		});
	}
}
