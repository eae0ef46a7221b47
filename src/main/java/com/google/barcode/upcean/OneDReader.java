package com.google.barcode.upcean;

/** Base of the one-dimensional barcode readers. */
public class OneDReader {}
