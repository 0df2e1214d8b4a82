/*
 * Encodes a string as a QR code with ZXing and turns the module matrix into an opaque
 * black-on-white ARGB bitmap, through a lazily created singleton with no other state.
 */
package app.image.glide;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

public class QrCodeGenerator {
    public static QrCodeGenerator instance;

    public QrCodeGenerator() {}

    public static QrCodeGenerator getInstance() {
        if (instance == null) {
            synchronized (QrCodeGenerator.class) {
                if (instance == null) {
                    instance = new QrCodeGenerator();
                }
            }
        }
        return instance;
    }

    public Bitmap createQrBitmap(String content) throws WriterException {
        MultiFormatWriter bitMatrixWriter = new MultiFormatWriter();
        // Requests 300x300; encode throws WriterException when the content can't be encoded, and
        // the real size is read back from the matrix.
        BitMatrix bitMatrix = bitMatrixWriter.encode(content, BarcodeFormat.QR_CODE, 300, 300);
        int w = bitMatrix.getWidth();
        int h = bitMatrix.getHeight();
        // Pixels are row-major at index y*w+x, so with w 300 the point (5,2) lands at 605.
        int[] resultArr = new int[w*h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (bitMatrix.get(x,y)) {
                    resultArr[y*w+x] = 0xff000000;
                } else {
                    resultArr[y*w+x] = 0xffffffff;
                }
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A stride of w matches the row-major array.
        result.setPixels(resultArr, 0, w, 0, 0, w, h);
        return result;
    }
}
