package com.welrezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.welrezo.commands.licenseInformationDialog;
import com.welrezo.commands.selectLanguageDialog;
import com.welrezo.program.WelreZo;
import com.welrezo.util.readProperties;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.crypto.Cipher;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/** Language, licence: a licence the product did not issue is refused. */
public class LanguageLicenceTest {

	/**
	 * Every test in this class shares one program instance, which is started once with a fresh
	 * home folder.
	 */
	@BeforeClass
	public static void start() throws Exception {
		TestFiles.start();
	}

	/**
	 * Sends the event straight to the component, so its mouse listeners see it at point (5,5) with
	 * click count 1 and no modifiers. doClick would only fire action listeners.
	 */
	static void click(Component c, int id) {
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, 5, 5, 1, false));
	}

	/**
	 * Only the direct children of the content pane are searched. Returns null when no button has
	 * exactly this text, so callers depend on the English labels.
	 */
	static JButton button(JDialog dialog, String text) {
		for (Component c : dialog.getContentPane().getComponents()) {
			if (c instanceof JButton && ((JButton) c).getText().equals(text)) return (JButton) c;
		}
		return null;
	}

	@Test
	public void languageIsWrittenWithTheDefaultsAndReadAtTheNextStart() throws Exception {
		// This uses invokeLater so the test thread stays free to poll for the dialog while
		// setVisible runs on the event thread.
		EventQueue.invokeLater(() -> new selectLanguageDialog(WelreZo.frame, true, false).setVisible(true));
		selectLanguageDialog dialog = TestFiles.shown(selectLanguageDialog.class);
		EventQueue.invokeAndWait(() -> {
			TestFiles.find(dialog.getContentPane(), JComboBox.class).setSelectedItem("French");
			button(dialog, "OK").doClick();
		});
		// The chosen language is written together with the fixed country GB and hidemdf=true.
		Properties prop = readProperties.read(WelreZo.LicLoc);
		assertEquals("fr", prop.getProperty("language"));
		assertEquals("GB", prop.getProperty("country"));
		assertEquals("true", prop.getProperty("hidemdf"));
		// Reset to English first, so the assertion below can only pass if init read the language
		// from the file.
		WelreZo.CurrentLocale = Locale.ENGLISH;
		WelreZo.init();
		assertEquals("fr", WelreZo.CurrentLocale.getLanguage());
		assertEquals("Fichier", WelreZo.messages.getString("MenuItem1"));
		// the licence test looks its buttons up by their English texts
		WelreZo.messages = ResourceBundle.getBundle("com.welrezo.resources.messages", Locale.ENGLISH);
	}

	@Test
	public void aLicenceNotIssuedWithTheProductKeyIsRefused() throws Exception {
		TestFiles.edt(() -> licenseInformationDialog.main(WelreZo.licenseText()));
		licenseInformationDialog dialog = TestFiles.shown(licenseInformationDialog.class);
		assertEquals("", TestFiles.find(dialog.getContentPane(), JTextField.class).getText());

		// A new key pair on each run means this licence can never match the product key.
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, generator.generateKeyPair().getPrivate());
		String text = "1,Tester,test@example.com,x,00,1,x,NoLimit";
		File lic = TestFiles.write("other.bin", Base64.getEncoder().encode(cipher.doFinal(text.getBytes())));
		EventQueue.invokeLater(() -> click(button(dialog, "Change licence"), MouseEvent.MOUSE_PRESSED));
		JFileChooser chooser = null;
		// Polls for up to 100 × 50 ms = 5 s for any showing dialog that holds a file chooser. If
		// none appears, chooser stays null and setSelectedFile throws.
		for (int i = 0; i < 100 && chooser == null; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows()) if (w instanceof JDialog && w.isShowing()) chooser = TestFiles.find(((JDialog) w).getContentPane(), JFileChooser.class);
		}
		JFileChooser fc = chooser;
		EventQueue.invokeAndWait(() -> {
			fc.setSelectedFile(lic);
			fc.approveSelection();
		});
		// Lets the events queued by approveSelection run before the checks.
		EventQueue.invokeAndWait(() -> { });
		File installed = new File(WelreZo.LicLoc, "ccf.bin");
		// The refused file is still copied into place byte for byte, but no licence text is taken
		// from it.
		assertEquals(Files.readString(lic.toPath()), Files.readString(installed.toPath()));
		assertEquals("", WelreZo.licenseText());
		assertFalse(WelreZo.licok);
		EventQueue.invokeAndWait(() -> dialog.dispose());
	}
}
