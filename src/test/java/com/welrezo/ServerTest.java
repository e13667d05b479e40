package com.welrezo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welrezo.commands.SelectModel;
import com.welrezo.commands.getdownloadVINnumber;
import com.welrezo.program.WelreZo;
import com.welrezo.util.open;

import java.awt.EventQueue;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Download by VIN, upload, model packages, against the stand-in server on a free local port. */
public class ServerTest {
	/**
	 * A fixed Windows folder. The test deletes files here and checks for them, so it writes
	 * outside the temp folders.
	 */
	static final String MODELS = "C:\\ProgramData\\JLR\\IDS\\Sessions\\SOFTWARE_MANAGEMENT\\SM_AS_BUILT";
	static Process server;
	static File folder;

	@BeforeClass
	public static void start() throws Exception {
		TestFiles.start();
		folder = Files.createTempDirectory("welrezo-server").toFile();
		// Launches the server source with the running JDK's java. Port 0 lets the server choose a
		// free port. The basedir property must be set.
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				new File(System.getProperty("basedir"), "stubs/FileTransferServer.java").getPath(), "0", folder.getPath()).start();
		// Blocks until the server prints its first line. The port is the text after the last
		// space, so "listening on 51234" gives 51234.
		String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		// Replaces the ccf.properties written by TestFiles.start with one carrying credentials and
		// the server address, so it must come after start.
		Files.writeString(new File(TestFiles.home, "ccf.properties").toPath(), "language=en\nhidemdf=true\nuserid=user\n"
				+ "password=pw\ndlrcode=D1\ncountry=GB\ndsfmserver=http://127.0.0.1:" + line.substring(line.lastIndexOf(' ') + 1) + "\n");
	}

	@AfterClass
	public static void stop() {
		server.destroy();
	}

	/**
	 * Arguments alternate between entry name and text. An entry ending in upper-case ".VBF" gets a
	 * generated VBF and ignores its text. An odd count throws unless the last name ends in ".VBF".
	 */
	static byte[] zip(String... namesAndTexts) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream out = new ZipOutputStream(bytes)) {
			for (int i = 0; i < namesAndTexts.length; i += 2) {
				out.putNextEntry(new ZipEntry(namesAndTexts[i]));
				out.write(namesAndTexts[i].endsWith(".VBF") ? TestFiles.vbf(TestFiles.sdd()) : namesAndTexts[i + 1].getBytes());
			}
		}
		return bytes.toByteArray();
	}

	// File > Download, typing VINs into its dialog; the dialog when it is still open
	static getdownloadVINnumber download(String... vins) throws Exception {
		// The dialog is opened later on the event thread, so this thread can wait for it in
		// TestFiles.shown.
		EventQueue.invokeLater(() -> WelreZo.download());
		getdownloadVINnumber dialog = TestFiles.shown(getdownloadVINnumber.class);
		for (String vin : vins) {
			EventQueue.invokeAndWait(() -> {
				TestFiles.find(dialog.getContentPane(), JTextField.class).setText(vin);
				dialog.getRootPane().getDefaultButton().doClick();
			});
		}
		// Lets the dialog react to the last click. Null means it closed.
		EventQueue.invokeAndWait(() -> { });
		return dialog.isShowing() ? dialog : null;
	}

	@Test
	public void downloadOpensTheAsBuiltVbfOfAVin() throws Exception {
		Files.write(new File(folder, TestFiles.VIN + "_As-Built.ZIP").toPath(),
				zip(TestFiles.VIN + ".VBF", "", TestFiles.VIN + ".XML", "<vehicle/>"));
		int tabs = WelreZo.tabData.size();
		// A lower-case VIN is accepted, and the dialog closes once it is found.
		assertEquals(null, download(TestFiles.VIN.toLowerCase()));
		assertEquals(tabs + 1, WelreZo.tabData.size());
		assertEquals(TestFiles.VIN + ".VBF", WelreZo.tabbedPane.getTitleAt(WelreZo.selectedPane));
		assertEquals(OpenTest.SDD_ROWS, TestFiles.rows());
	}

	@Test
	public void badVinsAreClearedAndAnUnknownOneStopsAtTheLicenceCheck() throws Exception {
		Files.write(new File(folder, "SWMPACK_FILE_LIST.ZIP").toPath(), zip("L_VIN_Index.xml", "<VIN id=\"SALGA2AE8EA999999\" package=\"p.zip\"/>"));
		int tabs = WelreZo.tabData.size();
		// The first VIN has only 16 characters and the second a different prefix. Each is expected
		// to empty the field and leave the dialog open.
		getdownloadVINnumber dialog = download("SALGA2AE8EA12345", "XXDXS0US2JO858842");
		assertEquals("", TestFiles.find(dialog.getContentPane(), JTextField.class).getText());
		EventQueue.invokeAndWait(() -> {
			TestFiles.find(dialog.getContentPane(), JTextField.class).setText("SALGA2AE8EA999999");
			dialog.getRootPane().getDefaultButton().doClick();
		});
		EventQueue.invokeAndWait(() -> { });
		assertFalse(dialog.isShowing());
		assertFalse(WelreZo.validVIN);
		assertEquals(tabs, WelreZo.tabData.size());
		// The VIN index is still downloaded even though the licence check stops the download.
		assertTrue(new File(WelreZo.SDDIndexLocation, "L_VIN_Index.xml").exists());
	}

	@Test
	public void uploadPutsTheSavedFileOnTheServer() throws Exception {
		File f = TestFiles.write("upload.vbf", TestFiles.vbf(TestFiles.sdd()));
		TestFiles.edt(() -> {
			WelreZo.openTab(open.getdata(true, f, f.getParentFile()));
			WelreZo.save();
			WelreZo.upload();
			assertEquals("Upload complete", WelreZo.lblStatusLabel.getText());
		});
		// The server stores the upload under its original file name in its folder.
		assertArrayEquals(Files.readAllBytes(f.toPath()), Files.readAllBytes(new File(folder, "upload.vbf").toPath()));
	}

	@Test
	public void modelPackagesFetchesTheTickedModelsPackagesOnly() throws Exception {
		for (String model : new String[] { "L405", "L494", "X761" }) {
			Files.writeString(new File(WelreZo.SDDIndexLocation, model + "_Packages.xml").toPath(), "<SOFTWARE id=\"" + model + "_pkg.zip\"/>\n");
			Files.write(new File(folder, model + "_pkg.zip").toPath(), zip(model + ".vbf", "data"));
			// Deletes leftovers from earlier runs so the existence checks reflect only this run.
			new File(MODELS, model + "_pkg.zip").delete();
		}
		EventQueue.invokeLater(() -> SelectModel.main(null));
		SelectModel cancelled = TestFiles.shown(SelectModel.class);
		// Cancels the first opening with the second button beside the default one. This depends on
		// the button order in that panel.
		EventQueue.invokeAndWait(() -> ((JButton) cancelled.getRootPane().getDefaultButton().getParent().getComponent(1)).doClick());
		EventQueue.invokeLater(() -> SelectModel.main(null));
		SelectModel dialog = TestFiles.shown(SelectModel.class);
		TestFiles.edt(() -> {
			int boxes = 0;
			for (java.awt.Component c : TestFiles.find(dialog.getContentPane(), JCheckBox.class).getParent().getComponents()) {
				if (!(c instanceof JCheckBox)) continue;
				boxes++;
				if (((JCheckBox) c).getText().startsWith("L405") || ((JCheckBox) c).getText().startsWith("L494")) ((JCheckBox) c).setSelected(true);
			}
			assertEquals(14, boxes);
			dialog.getRootPane().getDefaultButton().doClick();
		});
		// Waits up to 5 s for the dialog to close after its downloads.
		for (int i = 0; i < 100 && dialog.isShowing(); i++) Thread.sleep(50);
		assertTrue(new File(MODELS, "L405_pkg.zip").exists());
		assertTrue(new File(MODELS, "L494_pkg.zip").exists());
		assertFalse(new File(MODELS, "X761_pkg.zip").exists());
	}
}
