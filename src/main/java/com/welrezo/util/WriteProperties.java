/*
 * Saves the given properties to ccf.properties inside the folder licloc, replacing any existing
 * file; an IOException is printed and not passed on to the caller.
 */
package com.welrezo.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

public class WriteProperties {
	
	public static void Write(String licloc, Properties property) {

		try (OutputStream output = new FileOutputStream(licloc + File.separator + "ccf.properties")) {
			
			// save properties to the given folder
			property.store(output, null);
			
		} catch (IOException io) {
			io.printStackTrace();
		}
	}

}
