/*
 * Stand-in for the phone's camera behind CameraX (the Camera2 hardware the Robolectric host lacks). Robolectric
 * shadows of the CameraX pieces the app calls: ProcessCameraProvider's provider (getInstance, bindToLifecycle, unbind,
 * unbindAll), ImageAnalysis.setAnalyzer/clearAnalyzer and ImageCapture.takePicture. The app's own CameraX use then
 * runs on the picture the test puts in front of the lens: each bound ImageAnalysis whose lifecycle is started gets it
 * as a YUV_420_888 frame on its analyzer's executor (when shown, bound, or given an analyzer); takePicture saves it
 * as a JPEG file and calls onImageSaved (onError when nothing is bound or shown).
 *
 * How a test uses it:
 *   @Config(shadows = [Camera.Provider::class, Camera.Analysis::class, Camera.Capture::class])  on the test class
 *   shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
 *   Camera.show(bitmap)         // or Camera.showCode("text"): a QR code picture, drawn with ZXing (or of the
 *                               // ZXing format given: Camera.showCode("8001234567897", BarcodeFormat.EAN_13))
 *   waitFor { ... }             // frames and saved pictures reach the app on its main executor
 */
package standin.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

public final class Camera {
    private static Bitmap picture;
    /** Bound use cases and the lifecycle each is bound to. */
    private static final Map<UseCase, LifecycleOwner> bound = new LinkedHashMap<>();

    private Camera() {
    }

    /** Puts a picture in front of the lens. */
    public static void show(Bitmap bitmap) {
        picture = bitmap;
        for (UseCase useCase : new ArrayList<>(bound.keySet())) deliver(useCase);
    }

    /** Puts a printed QR code of the text in front of the lens. */
    public static void showCode(String text) throws WriterException {
        showCode(text, BarcodeFormat.QR_CODE);
    }

    /** Puts a printed code of the text, in a ZXing format, in front of the lens. */
    public static void showCode(String text, BarcodeFormat format) throws WriterException {
        BitMatrix m = new MultiFormatWriter().encode(text, format, 240, 240);
        int[] pixels = new int[m.getWidth() * m.getHeight()];
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) pixels[y * m.getWidth() + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
        }
        show(Bitmap.createBitmap(pixels, m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888));
    }

    private static boolean streaming(UseCase useCase) {
        LifecycleOwner owner = bound.get(useCase);
        return picture != null && owner != null && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /** One frame of the picture to the analyzer of a streaming ImageAnalysis. */
    private static void deliver(UseCase useCase) {
        if (!(useCase instanceof ImageAnalysis) || !streaming(useCase)) return;
        Analysis shadow = Shadow.extract(useCase);
        if (shadow.analyzer == null) return;
        ImageAnalysis.Analyzer analyzer = shadow.analyzer;
        ImageProxy frame = new Frame(picture);
        shadow.executor.execute(() -> analyzer.analyze(frame));
    }

    /** Shadow of CameraX's lifecycle camera provider, behind ProcessCameraProvider. */
    @Implements(className = "androidx.camera.lifecycle.LifecycleCameraProviderImpl", isInAndroidSdk = false)
    public static class Provider {
        @Implementation
        protected ListenableFuture<Void> initAsync$camera_lifecycle_release(Context context, CameraXConfig config) {
            return Futures.immediateFuture(null);
        }

        @Implementation
        protected androidx.camera.core.Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            for (UseCase useCase : useCases) bound.put(useCase, owner);
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onStart(LifecycleOwner o) {
                    for (UseCase useCase : useCases) deliver(useCase);
                }

                @Override
                public void onDestroy(LifecycleOwner o) {
                    for (UseCase useCase : useCases) bound.remove(useCase);
                }
            });
            for (UseCase useCase : useCases) deliver(useCase);
            return null;
        }

        @Implementation
        protected void unbind(UseCase... useCases) {
            for (UseCase useCase : useCases) bound.remove(useCase);
        }

        @Implementation
        protected void unbindAll() {
            bound.clear();
        }

        @Resetter
        public static void reset() {
            picture = null;
            bound.clear();
        }
    }

    @Implements(value = ImageAnalysis.class, isInAndroidSdk = false)
    public static class Analysis {
        @RealObject
        ImageAnalysis real;
        Executor executor;
        ImageAnalysis.Analyzer analyzer;

        @Implementation
        protected void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
            this.executor = executor;
            this.analyzer = analyzer;
            deliver(real);
        }

        @Implementation
        protected void clearAnalyzer() {
            analyzer = null;
        }
    }

    @Implements(value = ImageCapture.class, isInAndroidSdk = false)
    public static class Capture {
        @RealObject
        ImageCapture real;

        @Implementation
        protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback) {
            if (!streaming(real)) {
                executor.execute(() -> callback.onError(new ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "Camera is not streaming", null)));
                return;
            }
            try (FileOutputStream out = new FileOutputStream(options.getFile())) {
                picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                executor.execute(() -> callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, e.getMessage(), e)));
                return;
            }
            executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(options.getFile()))));
        }
    }

    /** A YUV_420_888 camera frame of a bitmap (BT.601 full range; chroma sampled per 2x2 block). */
    private static final class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final PlaneProxy[] planes;
        private final ImageInfo info = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, new Matrix(), 0);
        private Rect crop;

        Frame(Bitmap bitmap) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            crop = new Rect(0, 0, width, height);
            int[] argb = new int[width * height];
            bitmap.getPixels(argb, 0, width, 0, 0, width, height);
            int cw = (width + 1) / 2;
            int ch = (height + 1) / 2;
            byte[] y = new byte[width * height];
            byte[] u = new byte[cw * ch];
            byte[] v = new byte[cw * ch];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int p = argb[row * width + col];
                    int r = (p >> 16) & 0xFF, g = (p >> 8) & 0xFF, b = p & 0xFF;
                    y[row * width + col] = (byte) Math.round(0.299 * r + 0.587 * g + 0.114 * b);
                    if (row % 2 == 0 && col % 2 == 0) {
                        u[(row / 2) * cw + col / 2] = (byte) Math.round(128 - 0.168736 * r - 0.331264 * g + 0.5 * b);
                        v[(row / 2) * cw + col / 2] = (byte) Math.round(128 + 0.5 * r - 0.418688 * g - 0.081312 * b);
                    }
                }
            }
            planes = new PlaneProxy[] {plane(y, width), plane(u, cw), plane(v, cw)};
        }

        private static PlaneProxy plane(byte[] data, int rowStride) {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            return new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            };
        }

        @Override
        public void close() {
        }

        @Override
        public Rect getCropRect() {
            return crop;
        }

        @Override
        public void setCropRect(Rect rect) {
            crop = rect == null ? new Rect(0, 0, width, height) : rect;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override
        public ImageInfo getImageInfo() {
            return info;
        }

        @Override
        public Image getImage() {
            return null;
        }
    }
}
