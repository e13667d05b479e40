/*
 * Loads ccf.properties from the given directory; on a read failure it prints the stack trace and
 * returns whatever was loaded, possibly nothing.
 */
package com.welrezo.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class readProperties {

  public static Properties read(String licloc) {
    Properties prop = new Properties();
    try (
            InputStream input
            = new FileInputStream(licloc + File.separator + "ccf.properties")) {
      prop.load(input);
    } catch (IOException ex) {
      ex.printStackTrace();
    }
    return prop;
  }
}
