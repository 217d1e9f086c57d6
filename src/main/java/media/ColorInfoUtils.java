/*
 * Two switch lookups turn numeric transfer-characteristics and colour-primaries codes into Android
 * MediaFormat constants. Several codes can share one constant, and any code not listed returns -1,
 * which callers must treat as having no mapping.
 */
package media;

import static android.media.MediaFormat.*;

// Maps ISO/IEC 23091-4 (H.273) colour codes to MediaFormat values; -1 when there is none.
public final class ColorInfoUtils {

    public static int toColorTransfer(int transferCharacteristics) {
        switch (transferCharacteristics) {
            // Five transfer codes share one result; for example, 6 and 14 both give
            // COLOR_TRANSFER_SDR_VIDEO.
            case 1: case 6: case 7: case 14: case 15:
                return COLOR_TRANSFER_SDR_VIDEO;
            case 8:
                return COLOR_TRANSFER_LINEAR;
            case 16:
                return COLOR_TRANSFER_ST2084;
            case 18:
                return COLOR_TRANSFER_HLG;
            default:
                return -1;
        }
    }

    public static int toColorSpace(int colourPrimaries) {
        switch (colourPrimaries) {
            case 1:
                return COLOR_STANDARD_BT709;
            case 5:
                return COLOR_STANDARD_BT601_PAL;
            // Codes 6 and 7 both give COLOR_STANDARD_BT601_NTSC, while 2 or any other unlisted
            // code gives -1.
            case 6: case 7:
                return COLOR_STANDARD_BT601_NTSC;
            case 9:
                return COLOR_STANDARD_BT2020;
            default:
                return -1;
        }
    }
}
