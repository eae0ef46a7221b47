package com.google.barcode.upcean;

/** Base of the UPC/EAN family readers. */
public class UPCEANReader {}
