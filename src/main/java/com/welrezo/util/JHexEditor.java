// JHexEditor: a small Swing hex editor panel. It edits a copy of the CCF bytes of a pane
// in place (WelreZo.theData) and records changed offsets in WelreZo.theUpdated.
package com.welrezo.util;

import com.welrezo.definitions.openVBF;
import com.welrezo.program.WelreZo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class JHexEditor extends JPanel {

	private static final long serialVersionUID = 4127630981546372951L;
	private static final int MARGIN = 4;
	private static final int HEXCOL = 8;                 // "000000  " before the hex bytes
	/**
	 * Each hex byte takes three columns, two digits and a space, so ASCCOL is 8 + 48 + 1 = 57 and
	 * a row is 73 characters wide.
	 */
	private static final int ASCCOL = HEXCOL + 16 * 3 + 1; // column of the printable characters
	private static final int WIDTH = ASCCOL + 16;        // characters per row
	private static final int VISIBLE = 20;               // rows visible without scrolling

	private final int pane;
	private final Font font = new Font(Font.MONOSPACED, Font.PLAIN, 12);
	private final int cw, lh, ascent;
	private final JPanel canvas;
	private int cursor;
	private boolean lowNibble = false;

	public JHexEditor(int position, int pane, boolean window) {
		this.pane = pane;
		// The editor works on a copy of ccfData minus its final byte, stored in this pane's slot,
		// so edits change theData and leave ccfData as it was.
		WelreZo.theData.set(pane, Arrays.copyOf(openVBF.ccfData, openVBF.ccfData.length - 1));
		int len = data().length;
		// The cursor is clamped into the data; for empty data len - 1 is -1 and Math.max brings it
		// back to 0.
		cursor = Math.max(0, Math.min(position, len - 1));

		FontMetrics fm = getFontMetrics(font);
		cw = fm.charWidth('0');
		lh = fm.getHeight();
		ascent = fm.getAscent();
		// Rows round up, so 33 bytes need 3 rows; at least one row is kept for empty data.
		int rows = Math.max(1, (len + 15) / 16);

		canvas = new JPanel() {
			private static final long serialVersionUID = 1L;
			@Override
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				paintDump(g);
			}
		};
		canvas.setBackground(Color.WHITE);
		canvas.setFocusable(false);
		// The canvas is sized for the whole dump, and the scroll pane shows a window of it.
		canvas.setPreferredSize(new Dimension(WIDTH * cw + 2 * MARGIN, rows * lh + 2 * MARGIN));
		canvas.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				clicked(e.getX(), e.getY());
			}
		});

		JScrollPane scroll = new JScrollPane(canvas, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.getVerticalScrollBar().setUnitIncrement(lh);
		// The viewport is at most VISIBLE rows high, or smaller when the data has fewer rows.
		scroll.setPreferredSize(new Dimension(WIDTH * cw + 2 * MARGIN + scroll.getVerticalScrollBar().getPreferredSize().width + 4,
				Math.min(rows, VISIBLE) * lh + 2 * MARGIN + 4));
		setLayout(new BorderLayout());
		add(scroll, BorderLayout.CENTER);

		setFocusable(true);
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				switch (e.getKeyCode()) {
				case KeyEvent.VK_LEFT:  moveTo(cursor - 1); break;
				case KeyEvent.VK_RIGHT: moveTo(cursor + 1); break;
				case KeyEvent.VK_UP:    moveTo(cursor - 16); break;
				case KeyEvent.VK_DOWN:  moveTo(cursor + 16); break;
				case KeyEvent.VK_PAGE_UP:   moveTo(cursor - 16 * VISIBLE); break;
				case KeyEvent.VK_PAGE_DOWN: moveTo(cursor + 16 * VISIBLE); break;
				// Keys not handled here return without consuming the event.
				default: return;
				}
				e.consume();
			}

			@Override
			public void keyTyped(KeyEvent e) {
				// Character.digit returns -1 for anything that is not a hex digit in either case,
				// so other keys are ignored.
				int digit = Character.digit(e.getKeyChar(), 16);
				if (digit >= 0) {
					typed(digit);
					e.consume();
				}
			}
		});
		addAncestorListener(new AncestorListener() {
			public void ancestorAdded(AncestorEvent e) {
				// Focus is requested again once the panel is in a displayed hierarchy, since the
				// request at the end of the constructor can fail before then.
				SwingUtilities.invokeLater(() -> requestFocusInWindow());
			}
			public void ancestorRemoved(AncestorEvent e) { }
			public void ancestorMoved(AncestorEvent e) { }
		});
		requestFocusInWindow();
	}

	private byte[] data() {
		return WelreZo.theData.get(pane);
	}

	private void typed(int digit) {
		byte[] data = data();
		if (data == null || cursor >= data.length) return;
		int b = data[cursor] & 0xFF;
		// The first digit replaces the high nibble and the second the low one: 0x3C, then 'A',
		// gives 0xAC, then '5' gives 0xA5 and the cursor moves on.
		b = lowNibble ? (b & 0xF0) | digit : (digit << 4) | (b & 0x0F);
		data[cursor] = (byte) b;
		List<Integer> updated = WelreZo.theUpdated.get(pane);
		// Each edited offset is stored once, however many times it is typed over.
		if (!updated.contains(cursor)) updated.add(cursor);
		WelreZo.heupdate.set(pane, true);
		if (lowNibble) moveTo(cursor + 1); else lowNibble = true;
		canvas.repaint();
	}

	private void moveTo(int pos) {
		int len = data() == null ? 0 : data().length;
		// Moving also resets lowNibble, so a byte left half-typed keeps its new high nibble and
		// the next digit starts a fresh byte.
		cursor = Math.max(0, Math.min(pos, len - 1));
		lowNibble = false;
		canvas.scrollRectToVisible(new Rectangle(0, MARGIN + (cursor / 16) * lh, 1, lh));
		canvas.repaint();
	}

	private void clicked(int x, int y) {
		// Pixels map to character columns: hex columns 8 to 55 give byte (col - 8) / 3, so column
		// 20 is byte 4, and ASCII columns 57 to 72 give col - 57.
		int col = (x - MARGIN) / cw;
		int row = (y - MARGIN) / lh;
		int i = -1;
		if (col >= HEXCOL && col < HEXCOL + 16 * 3) i = (col - HEXCOL) / 3;
		else if (col >= ASCCOL && col < ASCCOL + 16) i = col - ASCCOL;
		// The explicit x and y checks are needed because integer division truncates toward zero,
		// so clicks slightly inside the margin would otherwise map to column or row 0.
		if (i >= 0 && x >= MARGIN && y >= MARGIN && row * 16 + i < data().length) moveTo(row * 16 + i);
		requestFocusInWindow();
	}

	private void paintDump(Graphics g) {
		byte[] data = data();
		if (data == null) return;
		List<Integer> updated = WelreZo.theUpdated.get(pane);
		g.setFont(font);
		Rectangle clip = g.getClipBounds();
		// Only the rows crossing the clip rectangle are drawn, which keeps repaints cheap for
		// large data.
		int first = 0, last = (data.length + 15) / 16;
		if (clip != null) {
			first = Math.max(0, (clip.y - MARGIN) / lh);
			last = Math.min(last, (clip.y + clip.height - MARGIN) / lh + 1);
		}
		for (int row = first; row < last; row++) {
			int y = MARGIN + row * lh;
			g.setColor(Color.GRAY);
			g.drawString(String.format("%06X", row * 16), MARGIN, y + ascent);
			for (int i = 0; i < 16 && row * 16 + i < data.length; i++) {
				int pos = row * 16 + i;
				int b = data[pos] & 0xFF;
				int hx = MARGIN + (HEXCOL + i * 3) * cw;
				int ax = MARGIN + (ASCCOL + i) * cw;
				if (pos == cursor) {
					g.setColor(new Color(0x99, 0xCC, 0xFF));
					// The cursor byte is highlighted in both the hex and the ASCII column.
					g.fillRect(hx - 1, y, 2 * cw + 2, lh);
					g.fillRect(ax, y, cw, lh);
					if (lowNibble) {
						g.setColor(Color.BLUE);
						// An underline under the second digit shows that the next digit will set
						// the low nibble.
						g.drawLine(hx + cw, y + lh - 1, hx + 2 * cw, y + lh - 1);
					}
				}
				// Offsets recorded in theUpdated are drawn in red.
				g.setColor(updated != null && updated.contains(pos) ? Color.RED : Color.BLACK);
				g.drawString(String.format("%02X", b), hx, y + ascent);
				// Only printable ASCII, 0x20 to 0x7E, is shown as a character; every other byte is
				// drawn as '.'.
				g.drawString(b >= 0x20 && b < 0x7F ? String.valueOf((char) b) : ".", ax, y + ascent);
			}
		}
	}
}
