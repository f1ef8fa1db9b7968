package com.leon.channel.helper;

import android.content.Context;

import java.util.zip.ZipFile;

/**
 * Stand-in for the channel reader library (not served here): the channel is the installed APK's
 * zip comment, or null when it has none.
 */
public class ChannelReaderUtil {

    private ChannelReaderUtil() {}

    public static String getChannel(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String comment = apk.getComment();
            return comment == null || comment.isEmpty() ? null : comment;
        } catch (Throwable t) {
            return null;
        }
    }
}
