/*
 * Shows a hex editor for one pane, either as a modal dialog or added to a given panel. The static
 * main clears that pane's shared WelreZo state (update flag, data, updated set) and then builds
 * the editor. In dialog mode, Cancel and closing the window clear the same state again, while
 * Update only disposes the dialog.
 */
package com.welrezo.commands;

import com.welrezo.program.WelreZo;
import com.welrezo.util.JHexEditor;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

public class HexEditor extends WindowAdapter {
	
	private JDialog hexEdit;
	/**
	 * Index into WelreZo's per-pane lists, used by every reset.
	 */
	private int Pane;
	
	public HexEditor(JPanel frame,boolean window,int position,int pane) throws IOException
	{
		Pane = pane;
		if (window)
		{
			hexEdit = new JDialog();
			// Being modal, setVisible below blocks until the dialog is disposed, so the
			// constructor returns only then.
			hexEdit.setModal(true);
			hexEdit.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			hexEdit.getContentPane().add(new JHexEditor(position, Pane,window));
			hexEdit.addWindowListener(this);
			hexEdit.setTitle(WelreZo.messages.getString("EditLabel1"));
			
			JMenuBar menuBar = new JMenuBar();
			hexEdit.setJMenuBar(menuBar);
			
			JMenuItem mntmUpdate = new JMenuItem("Update");
			mntmUpdate.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					// Disposing does not trigger windowClosing, so the pane's state is kept,
					// unlike Cancel.
					hexEdit.dispose();
				}
			});
			menuBar.add(mntmUpdate);
			
			JMenuItem mntmCancel = new JMenuItem("Cancel");
			mntmCancel.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					WelreZo.heupdate.set(Pane, false);
					WelreZo.theData.set(Pane, null);
					WelreZo.theUpdated.get(Pane).clear();
					hexEdit.dispose();
				}
			});
			menuBar.add(mntmCancel);
			hexEdit.pack();
			
			hexEdit.setVisible(true);
		}
		else
		{
			// No window listener exists in this mode, so nothing here clears the state later.
			frame.add(new JHexEditor(position, Pane, window));
		}
	}

	@Override
	public void windowClosing(WindowEvent e) {
		WelreZo.heupdate.set(Pane, false);
		WelreZo.theData.set(Pane, null);
		WelreZo.theUpdated.get(Pane).clear();
		hexEdit.dispose();
	}
	
	public static void main(JPanel frame,boolean window,int position,int Pane) throws IOException {
		// The reset runs before the editor is built.
		WelreZo.heupdate.set(Pane, false);
		WelreZo.theData.set(Pane, null);
		WelreZo.theUpdated.get(Pane).clear();
		
		new HexEditor(frame,window,position,Pane);
	}

}
