/*
 * Returns whatever ResourceManager.extract yields for the given file name.
 */
package com.welrezo.resources;

public class GetFile {
	public static String GetFile(String fileName){
		return ResourceManager.extract(fileName);
	}
}
