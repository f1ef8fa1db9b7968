/*
 * Abstraction over the network, telephony, package and location lookups, so SystemInfoHolder can
 * swap the built-in implementation for one supplied by the host. Many signatures follow
 * PackageManager, TelephonyManager, LocationManager and NetworkInterface calls, which lets an
 * implementation simply delegate to the platform.
 */
package com.veldevia.proxy.device;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationListener;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

public interface SystemInfoSource  {
    public Location getLocation(String provider);
    public String getNetworkOperator();
    public Enumeration<NetworkInterface> getNetworkInterfaces();
    /**
     * Takes the interface as an argument rather than calling its own getInetAddresses, so an
     * implementation controls each per-interface address lookup.
     */
    public Enumeration<InetAddress> getInetAddresses(NetworkInterface networkInterface);
    public int getNetworkType();
    int getDataNetworkType();
    /**
     * Declares PackageManager's checked exception so callers handle a package that is not
     * installed the same way as with the platform API.
     */
    ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException;

    int getVersionCode();

    ApplicationInfo getAppInfo();

    PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException;

    String getPackageName();

    String getOperatorName(int keySIMState);

    String getMetaDataString(String key);

    String getMetaDataOrDefault(String key, String defaultAppName);

    List<ResolveInfo> queryIntentActivities(Intent intent, int flags);

    ResolveInfo resolveActivity(Intent launcherIntent, int flags);

    void requestLocationUpdates(String provider, long minTimeMs, float minDistanceM, LocationListener locationListener);
}
