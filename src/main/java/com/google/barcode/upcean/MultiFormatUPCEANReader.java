/*
 * Builds, from optional decode hints, the fixed array of UPC/EAN readers it holds. Formats come
 * from POSSIBLE_FORMATS; EAN-13 wins over UPC-A so only one of the two is added, while EAN-8 and
 * UPC-E are added independently. With null hints, no formats, or none of these four, it uses
 * EAN-13, EAN-8 and UPC-E.
 */
package com.google.barcode.upcean;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatUPCEANReader extends OneDReader {

	private final UPCEANReader[] readers;

	public MultiFormatUPCEANReader(Map<DecodeHintType, ?> hints) {
		Collection<BarcodeFormat> formats = hints == null ? null : (Collection<BarcodeFormat>) hints
				.get(DecodeHintType.POSSIBLE_FORMATS);
		Collection<UPCEANReader> readers = new ArrayList<>();
		if (formats != null) {
			if (formats.contains(BarcodeFormat.EAN_13)) {
				readers.add(new EAN13Reader());
			} else if (formats.contains(BarcodeFormat.UPC_A)) {
				readers.add(new UPCAReader());
			}
			if (formats.contains(BarcodeFormat.EAN_8)) {
				readers.add(new EAN8Reader());
			}
			if (formats.contains(BarcodeFormat.UPC_E)) {
				readers.add(new UPCEReader());
			}
		}
		if (readers.isEmpty()) {
			readers.add(new EAN13Reader());
			// UPC-A is covered by EAN-13
			readers.add(new EAN8Reader());
			readers.add(new UPCEReader());
		}
		this.readers = readers.toArray(new UPCEANReader[readers.size()]);
	}

}
