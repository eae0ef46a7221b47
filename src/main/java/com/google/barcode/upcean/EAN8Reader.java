package com.google.barcode.upcean;

/** Reads EAN-8 barcodes. */
public final class EAN8Reader extends UPCEANReader {}
