/*
 * Computes a 16-bit CRC bit by bit, most significant bit first, with polynomial 0x1021, start
 * value 0xFFFF and no final XOR; an empty array returns 0xFFFF.
 */
package com.welrezo.util;

public class CRC16_CCITT {
	public static int calcCRC(byte [] Data) {
        
		int crc = 0xFFFF;          // initial value
        int polynomial = 0x1021;   // 0001 0000 0010 0001  (0, 5, 12)

        for (byte b : Data) {
            for (int i = 0; i < 8; i++) {
                boolean bit = ((b   >> (7-i) & 1) == 1);
                boolean c15 = ((crc >> 15    & 1) == 1);
                crc <<= 1;
                if (c15 ^ bit) crc ^= polynomial;
            }
        }

        // The unmasked shifts let bits above 15 pile up in crc; only the low 16 bits form the
        // result.
        crc &= 0xffff;
        
        return crc;

    }
}
