package com.welrezo.util;

public class pattern_match {

	// first index of pattern in data, -1 when absent
	public static int indexOf(byte[] data, byte[] pattern) {
		return indexfromTo(data, 0, pattern);
	}

	// first index of pattern in data at or after from, -1 when absent
	public static int indexfromTo(byte[] data, int from, byte[] pattern) {
		for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
			int j = 0;
			while (j < pattern.length && data[i + j] == pattern[j]) j++;
			if (j == pattern.length) return i;
		}
		return -1;
	}
}
