/*
 * Reads a channel string from an APK file. It first takes the bytes stored under one fixed integer
 * id in the APK signing block and decodes them as UTF-8. When that yields nothing, it falls back
 * to the zip comment. The result is "" instead of null when neither source gives a value.
 * getChannel(Context) resolves the app's own APK through ApplicationInfo.sourceDir and then
 * delegates to getChannel(File).
 */
package androidx.appcompat.app.nat.vmn;

import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;
import util.common.error.LookupException;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;

public final class GCReader {
    public static String getChannel(File apkFile) {
        System.out.println(StringHelper.newBuilder("try to read channel info from apk : ").append(apkFile.getAbsolutePath()).toString());
        String channel;
        // A missing path or a directory skips the signing-block lookup but still reaches the
        // zip-comment fallback below.
        if (apkFile.exists() && apkFile.isFile()) {
            byte[] channelBytes;
            if (apkFile.exists() && apkFile.isFile()) {
                ByteBuffer byteBuffer;
                if (apkFile.exists() && apkFile.isFile()) {
                    Map<Integer, ByteBuffer> map = null;
                    if (apkFile.exists() && apkFile.isFile()) {
                        try {
                            // Both IOException and LookupException leave map null; only
                            // LookupException logs that the APK has no signing block.
                            map = AdLogger.parseIdValues(AdLogger.findApkSigningBlock(apkFile));
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (LookupException e) {
                            System.out.println(StringHelper.newBuilder("APK : ").append(apkFile.getAbsolutePath())
                                    .append(" not have apk signature block").toString());
                        }
                    }

                    System.out.println(StringHelper.newBuilder("getByteBufferValueById , destApk ")
                            .append(apkFile.getAbsolutePath()).append(" IdValueMap = ").append(map).toString());
                    if (map != null) {
                        byteBuffer = map.get(-2012129793);
                    } else {
                        byteBuffer = null;
                    }
                } else {
                    byteBuffer = null;
                }
                System.out.println("getByteValueById , id = -2012129793 , value = " + byteBuffer);

                if (byteBuffer != null) {
                    // Copies only the buffer's window, from arrayOffset+position to
                    // arrayOffset+limit, so a slice of a larger array yields just its own bytes.
                    // For example, offset 0, position 4 and limit 10 give 6 bytes.
                    channelBytes = Arrays.copyOfRange(byteBuffer.array(), byteBuffer.arrayOffset() + byteBuffer.position(), byteBuffer.arrayOffset() + byteBuffer.limit());
                } else {
                    channelBytes = null;
                }
            } else {
                channelBytes = null;
            }

            try {
                // An empty byte array counts as absent, so the zip-comment fallback runs.
                if (channelBytes != null && channelBytes.length > 0) {
                    channel = new String(channelBytes, "UTF-8");
                } else {
                    channel = null;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                channel = null;
            }
        } else {
            channel = null;
        }

        // 签名块中没有渠道信息时，读取 zip 注释
        if (channel == null) {
            String zipComment = null;
            try {
                // Any exception here is logged and leaves channel null, and readZipComment may
                // itself return null.
                zipComment = AdLogger.readZipComment(apkFile);
            } catch (Exception e) {
                System.out.println(StringHelper.newBuilder("APK : ").append(apkFile.getAbsolutePath())
                        .append(" not have channel info from Zip Comment").toString());
            }
            channel = zipComment;
        }

        // Callers never receive null.
        return channel == null ? "" : channel;
    }
    /**
     * 获取当前应用的apk文件路径
     *
     * @param context ctx
     * @return 路径
     */
    private static String getApkPath(Context context) {
        // Returns null when ApplicationInfo is null or when anything throws, for example a null
        // context.
        String apkPath = null;
        try {
            final ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo == null) {
                return null;
            }
            apkPath = appInfo.sourceDir;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return apkPath;
    }
    /**
     * 读取多渠道信息
     * @param ctx ctx
     * @return 渠道信息
     */
    public static String getChannel(Context ctx) {
        final String apkPath = getApkPath(ctx);
        // With no path, the method returns "" without touching the file system.
        if (apkPath != null) {
            return getChannel(new File(apkPath));
        } else {
            return "";
        }
    }
}
