package com.google.barcode;

/** Decoding hints; POSSIBLE_FORMATS maps to a Collection<BarcodeFormat>. */
public enum DecodeHintType {
    POSSIBLE_FORMATS
}
