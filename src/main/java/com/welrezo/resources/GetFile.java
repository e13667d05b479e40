package com.welrezo.resources;

public class GetFile {
	public static String GetFile(String fileName){
		String fName = ResourceManager.extract(fileName);
		return fName;
	}
}
