package com.google.barcode.upcean;

/** Reads UPC-E barcodes. */
public final class UPCEReader extends UPCEANReader {}
