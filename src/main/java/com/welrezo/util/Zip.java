package com.welrezo.util;

import com.welrezo.program.WelreZo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Static helpers for zipping, unzipping and logging; the private constructor keeps it from being
 * instantiated.
 */
public class Zip {

  private static final Logger LOGGER = Logger.getLogger(Zip.class.getName());

  private Zip() {
  }

  /**
   * Zip files from directory
   *
   * @param srcDir pathname of directory to be zipped
   * @param zip Path of zip file to be create
   * @return false when the zip could not be written; a zip that was there is put back
   */
  public static boolean zip(Path srcDir, Path zip) {
    File zipFile = zip.toFile();
    // newZip is false when the target already existed; only then is a backup made, restored or
    // deleted.
    boolean newZip = true;
    if (zipFile.exists()) {
      newZip = false;
    }
    File srcFiles = srcDir.toFile();
    String[] filenames = srcFiles.list();
    // list() returns null when srcDir is not a directory, so the loop runs once and zips that
    // single file under its own name.
    int fileCount = 1;
    if (filenames != null) {
      fileCount = filenames.length;
    }
    String source = srcFiles.getAbsolutePath();
    String zipPath = zipFile.getAbsolutePath();
    String bakFile = zipFile.getAbsolutePath();
    // Swaps the last three characters for "bak", e.g. "data.zip" becomes "data.bak"; this assumes
    // a three-letter extension.
    bakFile = bakFile.substring(0, bakFile.length() - 3) + "bak";
    Path bakfile = null;
    try {
      // A backup is taken only when the flag for the selected pane is set; otherwise bakfile stays
      // null and a failed write is not undone.
      if (WelreZo.zipfiles.get(WelreZo.selectedPane)) {
        Path srcZip = Paths.get(zipPath);
        bakfile = Paths.get(bakFile);
        if (!newZip) {
          Files.copy(srcZip, bakfile, StandardCopyOption.REPLACE_EXISTING); // create backup
        }
      }

      // Opening the FileOutputStream truncates an existing zip, so the backup must be copied
      // before this point.
      try (ZipOutputStream out = 
              new ZipOutputStream(new FileOutputStream(zipPath))) {
        for (int i = 0; i < fileCount; i++) {// loop through all files
          String fileOut;
          if (filenames != null) {// multiple files
            // Only direct children are listed; subdirectories are not descended into.
            fileOut = source + File.separator + filenames[i];
            out.putNextEntry(new ZipEntry(filenames[i]));
          } else {
            fileOut = srcFiles.getAbsolutePath();
            out.putNextEntry(new ZipEntry(srcFiles.getName()));
          }
          byte[] input = Files.readAllBytes(Paths.get(fileOut));
          out.write(input);
          out.closeEntry();
        }
      } catch (IOException e) {
        // The catch of a try-with-resources runs after the stream is closed, so the backup can
        // replace the half-written zip.
        if (bakfile != null && !newZip) {
          Files.move(bakfile, zip, StandardCopyOption.REPLACE_EXISTING); // restore backup
        }
        // Rethrown so the outer catch prints it and the method returns false.
        throw e;
      }
      if (WelreZo.zipfiles.get(WelreZo.selectedPane)) {
        // The backup is removed only after every entry was written.
        if (!newZip) { // delete bak file
          Files.delete(bakfile);
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }
    return true;
  }

  /**
   * Unzip zipped file into directory
   *
   * @param zipFilePath path of zip file
   * @param destDir path of extraction directory
   * @throws IOException
   */
  public static void unzip(Path zipFilePath, Path destDir) throws IOException {
    //create the destination directory if it does not exist
    try (ZipFile zipFile = new ZipFile(zipFilePath.toString())) {
      // Every resolved entry path must stay under this normalized base; a name containing ".."
      // aborts with IOException, and earlier entries stay extracted.
      Path base = destDir.toAbsolutePath().normalize();
      Enumeration<? extends ZipEntry> entries = zipFile.entries();
      while (entries.hasMoreElements()) {
        ZipEntry zipEntry = entries.nextElement();
        String name = zipEntry.getName();
        Path path = destDir.resolve(name);
        if (!path.toAbsolutePath().normalize().startsWith(base)) {
          throw new IOException("Zip entry outside target directory: " + name);
        }
        // Names ending in "/" are directory entries and carry no data.
        if (name.endsWith("/")) {
          Files.createDirectories(path);
          continue;
        }
        Path parent = path.getParent();
        // Parents are created here because a file entry may come before its directory entry, or
        // have none.
        if (Objects.nonNull(parent) && Files.notExists(parent)) {
          Files.createDirectories(parent);
        }
        Files.copy(zipFile.getInputStream(zipEntry), path, 
                StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * log level info
   * @param txt String to be output
   */
  public static void log(String txt) {
    if (LOGGER.isLoggable(Level.INFO)) {
      LOGGER.info(txt);
    }
  }
}
