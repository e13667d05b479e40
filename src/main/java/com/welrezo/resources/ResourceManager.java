package com.welrezo.resources;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

public class ResourceManager {

	// copies a resource of this package to a temporary file and returns its path
	public static String extract(String fileName) {
		try (InputStream in = ResourceManager.class.getResourceAsStream(fileName)) {
			Path out = Files.createTempFile("welrezo", "-" + fileName);
			out.toFile().deleteOnExit();
			Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
			return out.toString();
		} catch (IOException e) {
			e.printStackTrace();
			return fileName;
		}
	}
}
