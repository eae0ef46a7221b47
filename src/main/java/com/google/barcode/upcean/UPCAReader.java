package com.google.barcode.upcean;

/**
 * <p>
 * Implements decoding of the UPC-A format.
 * </p>
 * 
 * <p>
 * This class decodes UPC-A barcodes by delegating to {@link EAN13Reader}.
 * </p>
 */
public final class UPCAReader extends UPCEANReader {

	/**
	 * UPC-A decoding goes through this private EAN-13 reader.
	 */
	private final UPCEANReader ean13Reader = new EAN13Reader();

}
