/*
 * Finds the app's channel string, first from ChannelReaderUtil and, when that is empty, from a
 * JSON entry under META-INF in the installed APK. getChannel tries a JSON value carrying
 * hume_channel_id, then the plain reader value, then the APK scan through getAgentgame. The last
 * two paths also save a value under the "agent" key of the huo_agent.sp preferences.
 */
package com.leon.channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.leon.channel.helper.ChannelReaderUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;

public class ChannelNewUtil {

	/**
	 * 包内META-INF下的渠道标识文件
	 */
	public static final String AGENT_FILE = "META-INF/gamechannel";
	public static String getChannel(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("huo_agent.sp", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		String apkPath = context.getApplicationInfo().sourceDir;
		String channel = ChannelReaderUtil.getChannel(context);
		Log.d("getChannel", "腾讯插件获取到的渠道标识 getChannel: "+channel);
		//头条(汇川)
		if (!TextUtils.isEmpty(channel) && channel.contains("hume_channel_id")){
			try{
				JSONObject jsonObject = new JSONObject(channel);
				String humeChannelId = jsonObject.optString("hume_channel_id");
				if (!TextUtils.isEmpty(humeChannelId)){//可获取
					return "toutiao:" + humeChannelId;
				}
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		// 腾讯
		Log.d("getChannel1", "腾讯插件获取到的渠道标识 getChannel: "+channel);
		if (!TextUtils.isEmpty(channel)) {
			// Only the text before the first '#' is saved: "abc#123" saves "abc" but returns
			// "abc#123".
			String channelStr = channel.split("#")[0];
			editor.putString("agent",channelStr);
			editor.apply();
			Log.d("getChannel1", "腾讯插件获取到的渠道标识editor getChannel: "+sharedPreferences.getString("agent",""));
			return channel;
		} else {
			// ret starts as the empty reader value, so if no entry yields a value, that value is
			// saved and returned.
			String ret = channel;
			ZipFile zipfile = null;
			try {
				zipfile = new ZipFile(apkPath);
				Enumeration<?> entries = zipfile.entries();
				while (entries.hasMoreElements()) {
					ZipEntry entry = ((ZipEntry) entries.nextElement());
					String entryName = entry.getName();
					//查找包内的渠道标识文件
					if (entryName.startsWith(AGENT_FILE)){
						ByteArrayOutputStream bs = null;
						InputStream is = null;
						try {
							bs = new ByteArrayOutputStream();
							is = zipfile.getInputStream(entry);
							ret = getAgentgame(is,bs);
							if(!TextUtils.isEmpty(ret)){
								break;
							}
						}catch (Exception e){
							e.printStackTrace();
						}finally {
							try {
								bs.close();
								is.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (zipfile != null) {
					try {
						zipfile.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			Log.d("getChannel2", "腾讯插件获取到的渠道标识 getChannel: "+ret);
			editor.putString("agent",ret);
			editor.apply();
			Log.d("getChannel2", "腾讯插件获取到的渠道标识 editor getChannel: "+sharedPreferences.getString("agent",""));
			return ret;
		}
	}

	/**
	 * Copies the stream into bos in 1024-byte chunks and parses it as UTF-8 JSON. getString throws
	 * when agentgame is absent, and the caller catches it.
	 */
	private static String getAgentgame(InputStream is ,ByteArrayOutputStream bos) throws Exception {
		byte[] buff = new byte[1024];
		int len = 0;
		while (true) {
			if (-1 == (len = is.read(buff))) break;
			bos.write(buff, 0, len);
			bos.flush();
		}
		String jsonStr = bos.toString("utf-8");
		//释放资源
		bos.close();
		is.close();
		JSONObject jsonObject = new JSONObject(jsonStr);
		return jsonObject.getString("agentgame");
	}
}
