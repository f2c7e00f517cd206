package com.google.firebase.ml.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase ML Vision's barcode detector (see FirebaseVision). It reads the image's
 * luminance plane (the first width x height bytes of a YV12 or NV21 frame) with ZXing and gives a
 * task with the barcodes found: an empty list when there is none. Listeners run on the main thread,
 * as with the real detector.
 */
public class FirebaseVisionBarcodeDetector {
    private final FirebaseVisionBarcodeDetectorOptions options;

    public FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
        this.options = options;
    }

    public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        try {
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            if ((options.formats & FirebaseVisionBarcode.FORMAT_CODE_128) != 0) {
                hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.CODE_128));
            }
            int width = image.getMetadata().getWidth();
            int height = image.getMetadata().getHeight();
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(
                    image.getBytes(), width, height, 0, 0, width, height, false);
            MultiFormatReader reader = new MultiFormatReader();
            List<FirebaseVisionBarcode> barcodes = new ArrayList<>();
            try {
                Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
                barcodes.add(new FirebaseVisionBarcode(result.getText()));
            } catch (NotFoundException e) {
                // No barcode in this frame.
            }
            return Tasks.forResult(barcodes);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
