/*
 * Static helpers for byte arrays and bit fields: slicing arrays, packing bytes into numbers in
 * little- or big-endian order, building single-byte bit masks, and computing a mod-10 check digit
 * and an 8-bit additive checksum. The methods hold no state and can be called in any order.
 */
package com.welrezo.util;

public class ByteUtils {
	public static byte[] subbytes(byte[] source, int srcBegin) {
        return subbytes(source, srcBegin, source.length);
    }

	/**
	 * Returns a new array holding source from srcBegin up to but not including srcEnd; a negative
	 * length or an out-of-range index throws before anything is copied.
	 */
	public static byte[] subbytes(byte[] source, int srcBegin, int srcEnd) {
        byte destination[] = new byte[srcEnd - srcBegin];
 
        getBytes(source, srcBegin, srcEnd, destination, 0);
 
        return destination;
    }
 
	public static void getBytes(byte[] source, int srcBegin, int srcEnd, byte[] destination,
            int dstBegin) {
        System.arraycopy(source, srcBegin, destination, dstBegin, srcEnd - srcBegin);
    }
 
	/**
	 * Reads b as little-endian unsigned bytes, so {0x34, 0x12} gives 0x1234 = 4660; adding 256 to
	 * a negative byte stops sign extension from spilling into higher bits.
	 */
	public static int convertByteToInt(byte[] b) {
 
        int value = 0;
 
        for (int i = 0; i < b.length; i++){
        	        	
            value += (b[i]<0?b[i]+256:b[i]) << (8 * i);
        }
 
        return value;
    }
	public static byte getLSB(int val){
		return (byte) (val & 0xFF);
	}
	
	public static byte getMSB(int val){
		return (byte) ((val & 0xFF00) >> 8);
	}
	/**
	 * Sets bits bp down to bp-bl+1, so bp=5, bl=3 gives 32+16+8 = 0x38.
	 */
	public static byte getMask(int bp, int bl){
		int Mask = 0;
		
		for (int i = 0; i < bl; i++) {
			Mask += bitvalue(bp - i);
		}
		
		return (byte) Mask;
	}
	
	/**
	 * Returns 2 to the power bp by repeated doubling; a bp of 0 or less yields 1.
	 */
	public static int bitvalue(int bp){
		int Result = 1;
		
		for (int j = 1; j <= bp; j++) {
			Result *= 2;
		}
		return Result;
	}
	
	/**
	 * Counts the bits between two positions, counting position 0 inclusively: (7,3) gives 4, (7,0)
	 * gives 8, and a BitPosition of 0 always gives 1.
	 */
	public static int getBitLength(int BitPosition, int PrevBitPosition){
		
		if (BitPosition == 0) {
			return 1;
		}
		else {
			int BitLength = BitPosition - PrevBitPosition;
			if (PrevBitPosition == 0)
				BitLength += 1;

			return BitLength;

		}
	}
	
	/**
	 * Reads the first four bytes big-endian into a long so the value never goes negative:
	 * 0xFF,0,0,1 gives 4278190081.
	 */
	public static final long unsignedIntToLong(byte[] b){
		long l = 0;
		l |= b[0] & 0xFF;
		l <<= 8;
		l |= b[1] & 0xFF;
		l <<= 8;
		l |= b[2] & 0xFF;
		l <<= 8;
		l |= b[3] & 0xFF;
		
		return l;
	}
	
	/**
	 * Reads the first two bytes big-endian: 0x12,0x34 gives 4660.
	 */
	public static final int unsignedShortToInt(byte[] b){
		int i = 0;
		i |= b[0] & 0xFF;
		i <<= 8;
		i |= b[1] & 0xFF;
		
		return i;
	}
	
	/**
	 * Expects each byte to hold a digit value from 0 to 9. Weights alternate 1 and 3 from index 0,
	 * and the result tops the sum up to a multiple of 10, e.g. {1,2,3} sums to 10 and yields 0.
	 */
	public static int getcheckDigit(byte[] code){
		int i, val = 0, checksum_digit;

	    for (i=0; i<code.length; i++) {
	        val += Integer.parseInt(String.valueOf(code[i]))*((i%2==0)?1:3);
	    }

	    checksum_digit = 10 - (val%10);
	    if (checksum_digit ==10) checksum_digit=0;
	    return (checksum_digit);
	}
	
	/**
	 * Sums the bytes as unsigned values and keeps the low 8 bits: {0xFF,0x02} gives 0x101, then 1.
	 */
	public static int getCheckSum(byte[] data){
		int checksum = 0x00;
		
		for (int i = 0; i < data.length; i++) {
		      checksum += data[i] & 0xff;
		    }
		
		checksum = checksum & 0xff;
		
		return checksum;
	}

}
