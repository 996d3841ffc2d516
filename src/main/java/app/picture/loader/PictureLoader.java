/*
 * Downloads pictures over HTTP, shrinks and stores them on disk, and hands decoded bitmaps to
 * listeners on the main handler. loadPicture picks one of three paths per URL. A cached file path
 * is decoded by DecodeTask on a pool thread. A URL that is already downloading just gains another
 * listener in listenerCache. Otherwise an OkHttp request is queued, and its response is sampled
 * and saved through compressBitmap or saveBytesToCache, which record the file path in
 * bitmapPathCache. SuccessNotifier or FailNotifier then serve and remove every listener for that
 * URL.
 */
package app.picture.loader;

import app.executor.ThreadPools;
import app.feed.api.callback.AdLogger;
import app.image.HexUtils;
import app.image.MainHandler;
import app.registry.ComponentRegistry;
import app.util.bytes2.StringHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PictureLoader extends ComponentRegistry {

    /**
     * Maps a URL to the absolute path of its saved file. LruCache counts entries here, so it keeps
     * at most 500 URLs and evicts the least recently used one.
     */
    public LruCache<String, String> bitmapPathCache = new LruCache<>(500);
    public OkHttpClient client = new OkHttpClient();
    /**
     * Listeners waiting on a download in progress, keyed by URL. An entry exists from request
     * start until a notifier removes it, and it is touched from both network threads and the main
     * thread.
     */
    public ConcurrentHashMap<String, Set<LoadListener>> listenerCache = new ConcurrentHashMap<>();

    public interface LoadListener {
        void onLoadFail(String url, String message);

        void onLoadSuccess(String url, Bitmap b);
    }

    public static PictureLoader getLoader() {
        return (PictureLoader) ComponentRegistry.getInstance(PictureLoader.class);
    }

    @Deprecated
    public PictureLoader() {
        new LruCache<String, String>(500);
    }

    /**
     * Picks binary units by range and prints two decimals: 500 gives 500.00B, 1536 gives 1.50KB
     * and 2097152 gives 2.00MB.
     */
    public static String formatSize(long size) {
        String fileSizeString = "";
        DecimalFormat df = new DecimalFormat("#.00");
        if (size == 0) {
            return "0B";
        }
        if (size < 1024) {
            StringBuilder sb = new StringBuilder();
            sb.append(df.format((double) size));
            sb.append("B");
            fileSizeString = sb.toString();
        } else if (size < 1048576) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(df.format(((double) size) / 1024.0d));
            sb2.append("KB");
            fileSizeString = sb2.toString();
        } else if (size < 1073741824) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(df.format(((double) size) / 1048576.0d));
            sb3.append("MB");
            fileSizeString = sb3.toString();
        } else {
            StringBuilder sb4 = new StringBuilder();
            sb4.append(df.format(((double) size) / 1.073741824E9d));
            sb4.append("GB");
            fileSizeString = sb4.toString();
        }
        return fileSizeString;
    }

    // Sample size bounded by the minimum side length and the maximum pixel count (-1 means no limit);
    // rounded up to a power of two, or to a multiple of 8 above 8.
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int size) {
        // Example with reqWidth -1 and size 262144, as onResponse passes: a 4000x3000 image gives
        // ceil(sqrt(12000000/262144)) = ceil(6.77) = 7. roundedSize is then 128, which leaves 7
        // alone because only a real reqWidth replaces it, and 7 rounds up to 8.
        double height = (double) options.outHeight;
        double width = (double) options.outWidth;
        int initialSize = size == -1 ? 1 : (int) Math.ceil(Math.sqrt(width * height / ((double) size)));
        // With a side limit, this is how many times that length fits into the shorter side, e.g.
        // 1000x600 with reqWidth 100 gives 6.
        int roundedSize = reqWidth == -1 ? 128 : (int) Math.min(Math.floor(width / ((double) reqWidth)), Math.floor(height / ((double) reqWidth)));
        // The side-based value replaces the pixel-based one only when it asks for at least as much
        // reduction; with neither limit set, the result is 1.
        if (roundedSize >= initialSize) {
            if (size == -1 && reqWidth == -1) {
                initialSize = 1;
            } else if (reqWidth != -1) {
                initialSize = roundedSize;
            }
        }
        int sampleSize;
        if (initialSize <= 8) {
            sampleSize = 1;
            while (sampleSize < initialSize) {
                sampleSize <<= 1;
            }
        } else {
            // Example: initialSize 10 gives (17/8)*8 = 16, and 17 gives 24.
            sampleSize = ((initialSize + 7) / 8) * 8;
        }
        return sampleSize;
    }

    /**
     * Posts a FailNotifier only while listeners for the URL are still registered, so a failure
     * arriving after they were served is dropped.
     */
    public static void notifyFailure(final PictureLoader loader, final String url, final String message) {
        if (loader.listenerCache.containsKey(url)) {
            MainHandler.handler.post(new FailNotifier(loader, url, message));
        }
    }

    public void loadPicture(final Context context, final String bitmapUrl, LoadListener loadListener) {
        boolean isContain = this.bitmapPathCache.get(bitmapUrl) != null;
        if (isContain) {
            StringHelper.logConcat("downPictureBitmap -- containKey bitmapUrl:", bitmapUrl, "PictureLoader");
            LruCache<String, String> lruCache = this.bitmapPathCache;
            // The path is read again; if it is gone by now, the listener is failed directly on the
            // calling thread.
            if (lruCache == null || lruCache.get(bitmapUrl) == null) {
                loadListener.onLoadFail(bitmapUrl, "查无缓存");
            } else {
                ThreadPools.ThreadPoolHolder.instance.fixedPool.execute(new DecodeTask(this, bitmapUrl, loadListener));
            }
        } else if (this.listenerCache.containsKey(bitmapUrl)) {
            StringHelper.logConcat("downPictureBitmap -- mListenerCache bitmapUrl:", bitmapUrl, "PictureLoader");
            Set<LoadListener> lis = this.listenerCache.get(bitmapUrl);
            if (lis == null) {
                lis = new HashSet<>();
            }
            lis.add(loadListener);
        } else {
            try {
                // OkHttp throws here for a URL it cannot parse, before any listener set is
                // registered; the catch below relies on that.
                Request request = new Request.Builder().get().url(bitmapUrl).build();
                AdLogger.logInfo("PictureLoader", "downPictureBitmap -- url:" + bitmapUrl);
                Set<LoadListener> lis2 = new HashSet<>();
                lis2.add(loadListener);
                // Registered before enqueue so that calls for the same URL made during the
                // download join this set instead of starting another request.
                this.listenerCache.put(bitmapUrl, lis2);
                this.client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        PictureLoader.notifyFailure(PictureLoader.this, bitmapUrl, "Get PictureBitmap exception1:=" + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        final Bitmap bitmap;
                        try {
                            // The whole body is buffered and decoded twice from memory: first for
                            // bounds only, then for pixels at the chosen sample size.
                            byte[] result = response.body().bytes();
                            BitmapFactory.Options option = new BitmapFactory.Options();
                            option.inJustDecodeBounds = true;
                            ByteArrayInputStream bais = new ByteArrayInputStream(result);
                            BitmapFactory.decodeStream(bais, null, option);
                            bais.close();
                            // fileSize is the byte length in 81920-byte units minus one, after
                            // dividing by the square of the sample size when sampling applies. For
                            // example, 200000 unsampled bytes give 2 - 1 = 1, and 50000 bytes give
                            // -1.
                            int fileSize = result.length / 81920 - 1;
                            // A pixel limit of 262144 with no side limit means only images above
                            // that pixel count get a sample size above 1.
                            option.inSampleSize = PictureLoader.calculateInSampleSize(option, -1, 262144);
                            if (option.inSampleSize > 1) {
                                fileSize = (result.length / (option.inSampleSize * option.inSampleSize)) / 81920 - 1;
                            }
                            AdLogger.logInfo("PictureLoader", "picture=" + PictureLoader.formatSize((long) result.length));
                            if (fileSize > 1) {
                                AdLogger.logInfo("PictureLoader", "opts.inSampleSize1 = " + option.inSampleSize);
                            }
                            option.inJustDecodeBounds = false;
                            // Sampled images and bodies of at least 81920 bytes are decoded and
                            // recompressed; smaller unsampled bodies are saved exactly as
                            // downloaded.
                            if (option.inSampleSize >= 2 || fileSize >= 0) {
                                ByteArrayInputStream bais2 = new ByteArrayInputStream(result);
                                bitmap = BitmapFactory.decodeStream(bais2, null, option);
                                bais2.close();
                                if (bitmap != null) {
                                    AdLogger.logInfo("PictureLoader", "Bitmap处理后保存");
                                    // compressBitmap saves the recompressed bytes, while the
                                    // listeners receive this sampled bitmap.
                                    PictureLoader.compressBitmap(PictureLoader.this, context, 90, bitmapUrl, bitmap);
                                } else {
                                    PictureLoader.notifyFailure(PictureLoader.this, bitmapUrl, "Bitmap is null");
                                    return;
                                }
                            } else {
                                AdLogger.logInfo("PictureLoader", "不做处理直接保存");
                                PictureLoader.this.saveBytesToCache(context, bitmapUrl, result);
                                if (BitmapFactory.decodeFile(PictureLoader.this.bitmapPathCache.get(bitmapUrl)) == null) {
                                    AdLogger.logInfo("PictureLoader", "Bitmap处理后保存");
                                }
                                ByteArrayInputStream bais3 = new ByteArrayInputStream(result);
                                bitmap = BitmapFactory.decodeStream(bais3, null, new BitmapFactory.Options());
                                bais3.close();
                                if (bitmap == null) {
                                    PictureLoader.notifyFailure(PictureLoader.this, bitmapUrl, "Bitmap is null");
                                    return;
                                }
                            }
                            // SuccessNotifier gives each listener its own copy and then recycles
                            // this bitmap.
                            if (PictureLoader.this.listenerCache.containsKey(bitmapUrl)) {
                                MainHandler.handler.post(new SuccessNotifier(PictureLoader.this, bitmapUrl, bitmap));
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            PictureLoader.notifyFailure(PictureLoader.this, bitmapUrl, "Get bitmap exception2:=" + e.getMessage());
                        }
                    }
                });
            } catch (Throwable th) {
                // If the exception came before the listener set was registered, only this caller
                // is waiting, so it is failed directly on the calling thread.
                if (!this.listenerCache.containsKey(bitmapUrl)) {
                    loadListener.onLoadFail(bitmapUrl, "Get bitmap exception2:=" + th.getMessage());
                    return;
                }
                PictureLoader.notifyFailure(this, bitmapUrl, "Get bitmap exception2:=" + th.getMessage());
            }
        }
    }

    /**
     * Recompresses the bitmap toward a budget of 81920 bytes, saves the result under the URL
     * through saveBytesToCache, and returns the bitmap, which is a resampled one when the PNG
     * branch shrank it.
     */
    public static Bitmap compressBitmap(PictureLoader loader, Context context, int quality, String bitmapUrl, Bitmap bitmap) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Bitmaps with alpha stay PNG to keep transparency. PNG ignores quality, so size is
            // cut by sampling down to about 65536 pixels and decoding as RGB_565; e.g. 512x512
            // gives sample 2, which yields 256x256.
            if (bitmap.hasAlpha()) {
                AdLogger.logInfo("PictureLoader", "有透明层的图片");
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);
                if (baos.toByteArray().length > 81920) {
                    AdLogger.logInfo("PictureLoader", "saveBitmap =" + formatSize((long) baos.toByteArray().length));
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, opts);
                    opts.inSampleSize = calculateInSampleSize(opts, -1, 65536);
                    opts.inJustDecodeBounds = false;
                    opts.inPreferredConfig = Bitmap.Config.RGB_565;
                    bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, opts);
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);
                }
            } else {
                AdLogger.logInfo("PictureLoader", "JPEG图片");
                // The quality == 90 test makes the first pass run when called with 90, as
                // onResponse does. Each pass compresses at the current quality and then lowers it
                // by 5, and passes stop once the output is at most 81920 bytes or quality drops to
                // 5, so the lowest quality used is 10.
                while ((baos.toByteArray().length > 81920 && quality > 5) || quality == 90) {
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    quality += -5;
                }
            }
            // The file name depends only on the URL, so this replaces any file already stored for
            // it.
            loader.saveBytesToCache(context, bitmapUrl, baos.toByteArray());
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Writes the bytes to a file named by the MD5 hex of the URL in the private directory from
     * getDir. The path is recorded in bitmapPathCache only after the write finishes; a write error
     * is just logged and leaves the cache unchanged.
     */
    public final void saveBytesToCache(Context context, String bitmapUrl, byte[] result) {
        File cachePath = context.getDir("AcmeBitmaps", 0);
        if (!cachePath.exists()) {
            cachePath.mkdirs();
        } else if (this.bitmapPathCache.size() == 0) {
            File[] files = cachePath.listFiles();
            if (files != null && files.length > 0) {
                for (File delFile : files) {
                    delFile.delete();
                }
            }
        }
        try {
            String fileName = HexUtils.md5Hex(bitmapUrl);
            File bitmapFile = new File(cachePath.getAbsolutePath(), fileName);
            AdLogger.logInfo("PictureLoader", "bitmapFile url = " + bitmapFile.getAbsolutePath());
            FileOutputStream out = new FileOutputStream(bitmapFile);
            out.write(result);
            AdLogger.logInfo("PictureLoader", "after inSample=" + formatSize(bitmapFile.length()));
            out.flush();
            out.close();
            this.bitmapPathCache.put(bitmapUrl, bitmapFile.getAbsolutePath());
        } catch (IOException e) {
            AdLogger.logInfo("PictureLoader", "byteSaveBitmap error:" + e.getMessage());
        }
    }
}
