package com.google.barcode;

/** Barcode formats the UPC/EAN readers handle. */
public enum BarcodeFormat {
    EAN_13, UPC_A, EAN_8, UPC_E
}
