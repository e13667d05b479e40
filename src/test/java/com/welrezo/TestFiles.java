package com.welrezo;

import com.welrezo.definitions._CCF_Display;
import com.welrezo.definitions.openVBF;
import com.welrezo.program.WelreZo;
import com.welrezo.util.CRC16_CCITT;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

/** Builds the small VBF files the tests open, in a home folder of their own. */
public class TestFiles {
	public static final String VIN = "SALGA2AE8EA123456";
	public static File home;

	// a fresh home folder with ccf.properties, then the program started as main() starts it
	public static void start() throws Exception {
		home = Files.createTempDirectory("welrezo-home").toFile();
		// Set before main, so the program reads and writes under this folder.
		System.setProperty("user.home", home.getPath());
		Files.writeString(new File(home, "ccf.properties").toPath(), "language=en\nhidemdf=true\n");
		WelreZo.main(new String[0]);
		// Runs the events queued during startup before any test starts.
		EventQueue.invokeAndWait(() -> { });
	}

	public interface Body {
		void run() throws Exception;
	}

	// runs a test's steps on the event thread, as the menu items run
	public static void edt(Body body) throws Exception {
		// The array carries the throwable out of the lambda. An assertion error thrown on the
		// event thread then fails the test instead of being lost there.
		Throwable[] thrown = new Throwable[1];
		EventQueue.invokeAndWait(() -> {
			try {
				body.run();
			} catch (Throwable t) {
				thrown[0] = t;
			}
		});
		if (thrown[0] instanceof Exception) throw (Exception) thrown[0];
		if (thrown[0] != null) throw (Error) thrown[0];
	}

	// the first component of a kind inside a container
	public static <T> T find(Container c, Class<T> kind) {
		// Depth first in child order. A match at any depth is returned.
		for (Component child : c.getComponents()) {
			if (kind.isInstance(child)) return kind.cast(child);
			if (child instanceof Container && find((Container) child, kind) != null) return find((Container) child, kind);
		}
		return null;
	}

	// waits for a dialog of a kind that a menu item opened
	public static <T extends Window> T shown(Class<T> kind) throws Exception {
		// Waits up to 100 × 50 ms = 5 s. Returns null if no showing window of that kind appears.
		for (int i = 0; i < 100; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows()) if (kind.isInstance(w) && w.isShowing()) {
				// Lets the dialog's pending events run before the caller touches its components.
				EventQueue.invokeAndWait(() -> { });
				return kind.cast(w);
			}
		}
		return null;
	}

	public static byte[] vbf(byte[] data) throws Exception {
		String header = "vbf_version = 2.2;\nheader {\n  sw_part_number = \"TEST\";\n"
				+ "  erase = { { 0x00FF8000, 0x000001C0 } };\n  file_checksum = 0x00000000;\n}\n";
		ByteArrayOutputStream block = new ByteArrayOutputStream();
		// Block start is 4 bytes of address and 4 bytes of length. Only the low 16 bits of the
		// length are filled, so data must stay under 65536 bytes. For 448 bytes the length bytes
		// are 01 C0, matching the erase length 0x1C0.
		block.write(new byte[] { 0x00, (byte) 0xFF, (byte) 0x80, 0x00, 0, 0, (byte) (data.length >> 8), (byte) data.length });
		block.write(data);
		// The CRC16 covers the data only and is appended high byte first.
		int crc = CRC16_CCITT.calcCRC(data);
		block.write(new byte[] { (byte) (crc >> 8), (byte) crc });
		CRC32 crc32 = new CRC32();
		crc32.update(block.toByteArray());
		// file_checksum is the CRC32 of the whole block (address, length, data and CRC16), written
		// as 8 upper-case hex digits.
		header = header.replace("00000000", String.format("%08X", crc32.getValue()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(header.getBytes(StandardCharsets.US_ASCII));
		out.write(block.toByteArray());
		return out.toByteArray();
	}

	// 448 SDD bytes: T5 bytes 0-5, EUCD bytes 196-198
	public static byte[] sdd() {
		byte[] d = new byte[448];
		byte[] t5 = { 0x02, 0x12, 0x30, 0x03, 'S', (byte) 0xAB };
		System.arraycopy(t5, 0, d, 0, t5.length);
		d[196] = 0x00;
		d[197] = 0x01;
		d[198] = 0x01;
		return d;
	}

	// VDF header and records: T5 groups 0x25 and 0x00, EUCD group 0x01, MultiCAN group 0x50, end 00 FF
	public static byte[] ngi() {
		byte[] records = { 0x25, 0x01, 0x01, 0x20, 0x01, 'A', 0x05, 0x00,
				0x00, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
				0x01, 0x01, 0x01, 0x02, 0x00, 0x00, 0x00, 0x00,
				0x50, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
				0x00, (byte) 0xFF, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
		// The size is 20 + 40 = 60. Only its low byte is stored, so the records must keep the size
		// under 256.
		int size = 20 + records.length;
		byte[] d = new byte[size];
		byte[] vdf = { 0, 0, 0, (byte) size, 0, 1, 0, (byte) size, 1, 1, 0, 20, 2, 1, 0, (byte) size, 0, 0, 0, 0 };
		System.arraycopy(vdf, 0, d, 0, 20);
		System.arraycopy(records, 0, d, 20, records.length);
		// The CRC16 covers bytes 2 to the end and goes into bytes 0 and 1, high byte first.
		int crc = CRC16_CCITT.calcCRC(java.util.Arrays.copyOfRange(d, 2, size));
		d[0] = (byte) (crc >> 8);
		d[1] = (byte) crc;
		return d;
	}

	// 0D 0A then the VIN, the EUCD bytes 249 bytes after the 0D
	public static byte[] oldVin() {
		// 501 bytes, so the bytes at 249 to 251 fit after the VIN at 2 to 18.
		byte[] d = new byte[249 + 252];
		d[0] = 0x0D;
		d[1] = 0x0A;
		System.arraycopy(VIN.getBytes(StandardCharsets.US_ASCII), 0, d, 2, 17);
		d[249] = 0x02;
		d[250] = 0x00;
		d[251] = 0x02;
		return d;
	}

	public static File write(String name, byte[] bytes) throws Exception {
		// Each file gets its own temp folder, so tests can reuse a name without overwriting.
		File dir = Files.createTempDirectory(home.toPath(), "files").toFile();
		File f = new File(dir, name);
		Files.write(f.toPath(), bytes);
		return f;
	}

	// the open tab's rows as "parameter=hex setting", without the closing row
	public static List<String> rows() {
		List<String> rows = new ArrayList<String>();
		for (int r = 0; r < openVBF.ccf_model.getRowCount() - 1; r++) {
			_CCF_Display d = (_CCF_Display) openVBF.ccf_model.getValueAtRow(r);
			rows.add(d.parameter + "=" + d.settingHexValue + " " + d.settingDescription);
		}
		return rows;
	}
}
