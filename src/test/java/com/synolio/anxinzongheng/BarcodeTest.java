/*
 * Checks which UPC/EAN sub-readers MultiFormatUPCEANReader builds for a given POSSIBLE_FORMATS
 * hint by reading its private readers array.
 */
package com.synolio.anxinzongheng;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.barcode.upcean.MultiFormatUPCEANReader;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.stream.Collectors;

import static com.google.zxing.BarcodeFormat.*;
import static org.junit.Assert.assertEquals;

public class BarcodeTest {

    private String readers(EnumSet<BarcodeFormat> formats) throws Exception {
        Field f = MultiFormatUPCEANReader.class.getDeclaredField("readers");
        f.setAccessible(true);
        // null builds the reader with no hints map at all; otherwise a single-entry map carries
        // the formats.
        Object[] r = (Object[]) f.get(new MultiFormatUPCEANReader(
                formats == null ? null : Collections.singletonMap(DecodeHintType.POSSIBLE_FORMATS, formats)));
        // Simple class names joined by commas keep the array's order, so the assertions check
        // order as well as content.
        return Arrays.stream(r).map(o -> o.getClass().getSimpleName()).collect(Collectors.joining(","));
    }

    // Defaults for null or no listed format; EAN-13 wins over UPC-A; EAN-8 and UPC-E as listed.
    @Test
    public void readersFollowPossibleFormats() throws Exception {
        assertEquals("EAN13Reader,EAN8Reader,UPCEReader", readers(null));
        assertEquals("EAN13Reader,EAN8Reader,UPCEReader", readers(EnumSet.noneOf(BarcodeFormat.class)));
        // UPC-A listed without EAN-13 gets its own UPCAReader.
        assertEquals("UPCAReader,UPCEReader", readers(EnumSet.of(UPC_A, UPC_E)));
        assertEquals("EAN13Reader,EAN8Reader", readers(EnumSet.of(EAN_13, UPC_A, EAN_8)));
    }
}
