package com.google.barcode.upcean;

public final class EAN13Reader extends UPCEANReader {

	// For an EAN-13 barcode, the first digit is represented by the parities used
	// to encode the next six digits, according to the table below. For example,
	// if the barcode is 5 123456 789012 then the value of the first digit is
	// signified by using odd for '1', even for '2', even for '3', odd for '4',
	// odd for '5', and even for '6'.
	//
	// Parity of next 6 digits
	// Digit 0 1 2 3 4 5
	// 0 Odd Odd Odd Odd Odd Odd
	// 1 Odd Odd Even Odd Even Even
	// 2 Odd Odd Even Even Odd Even
	// 3 Odd Odd Even Even Even Odd
	// 4 Odd Even Odd Odd Even Even
	// 5 Odd Even Even Odd Odd Even
	// 6 Odd Even Even Even Odd Odd
	// 7 Odd Even Odd Even Odd Even
	// 8 Odd Even Odd Even Even Odd
	// 9 Odd Even Even Odd Even Odd

	private final int[] counters = new int[4];

	/**
	 * The parity pattern of each first digit in the table above, Even as 1 and the first of the six
	 * digits as the high bit. Filled once at class load and shared by all instances. Index 0 is
	 * never assigned, so it keeps Java's default of 0; only indices 1 to 9 carry values.
	 */
	static final int[] FIRST_DIGIT_ENCODINGS = new int[10];
	static {
		FIRST_DIGIT_ENCODINGS[1] = 11;
		FIRST_DIGIT_ENCODINGS[2] = 13;
		FIRST_DIGIT_ENCODINGS[3] = 14;
		FIRST_DIGIT_ENCODINGS[4] = 19;
		FIRST_DIGIT_ENCODINGS[5] = 25;
		FIRST_DIGIT_ENCODINGS[6] = 28;
		FIRST_DIGIT_ENCODINGS[7] = 21;
		FIRST_DIGIT_ENCODINGS[8] = 22;
		FIRST_DIGIT_ENCODINGS[9] = 26;
	}

}
