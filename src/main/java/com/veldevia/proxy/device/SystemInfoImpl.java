/*
 * Answers device and app queries for one Context by calling the platform directly, with no
 * caching. Telephony and location services are looked up again on each call, and package queries
 * go through the context's PackageManager. Location and telephony calls need the matching runtime
 * permissions; the lint suppression only hides the warning, and the platform can still throw
 * SecurityException at run time.
 */
package com.veldevia.proxy.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

/**
 * The default SystemInfoSource: each query goes to the platform's services for the app context.
 */
@SuppressLint("MissingPermission")
public class SystemInfoImpl implements SystemInfoSource {
    /**
     * Every query reads from this context, so it should outlive the object.
     */
    private final Context context;

    public SystemInfoImpl(Context context) {
        this.context = context;
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private LocationManager locations() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public Location getLocation(String provider) {
        // Returns the platform's last stored fix for the provider without asking for a new one,
        // which can be null.
        return locations().getLastKnownLocation(provider);
    }

    @Override
    public String getNetworkOperator() {
        // Returns the MCC and MNC of the registered network as one numeric string, which can be
        // empty when the device is not registered.
        return telephony().getNetworkOperator();
    }

    @Override
    public Enumeration<NetworkInterface> getNetworkInterfaces() {
        // Any failure, including SocketException, gives null instead of an enumeration, so callers
        // must check for null as well as for an empty result.
        try {
            return NetworkInterface.getNetworkInterfaces();
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public Enumeration<InetAddress> getInetAddresses(NetworkInterface networkInterface) {
        // The interface passed in must not be null; nothing here guards it.
        return networkInterface.getInetAddresses();
    }

    @Override
    public int getNetworkType() {
        return telephony().getNetworkType();
    }

    @Override
    public int getDataNetworkType() {
        return telephony().getDataNetworkType();
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @Override
    public int getVersionCode() {
        try {
            // Reads the app's own package info with no flags; if the package lookup fails, 0
            // stands for the version code.
            return getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    @Override
    public ApplicationInfo getAppInfo() {
        // Taken straight from the context, so unlike getApplicationInfo this cannot throw
        // NameNotFoundException.
        return context.getApplicationInfo();
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    @Override
    public String getPackageName() {
        return context.getPackageName();
    }

    /** The SIM's operator name while the SIM is in the given state, else null. */
    @Override
    public String getOperatorName(int keySIMState) {
        TelephonyManager tel = telephony();
        // The caller passes the state to require, for example TelephonyManager.SIM_STATE_READY; in
        // any other state the result is null even if a name exists.
        return tel.getSimState() == keySIMState ? tel.getSimOperatorName() : null;
    }

    @Override
    public String getMetaDataString(String key) {
        // Missing metadata and a missing key both give null here.
        return getMetaDataOrDefault(key, null);
    }

    @Override
    public String getMetaDataOrDefault(String key, String defaultAppName) {
        try {
            // The metadata is fetched again on every call; the Bundle is null when the manifest
            // declares none.
            Bundle metaData = getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            // Non-string values are turned into text, so an integer entry of 123 comes back as
            // "123".
            return value == null ? defaultAppName : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return defaultAppName;
        }
    }

    @Override
    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        return context.getPackageManager().queryIntentActivities(intent, flags);
    }

    @Override
    public ResolveInfo resolveActivity(Intent launcherIntent, int flags) {
        return context.getPackageManager().resolveActivity(launcherIntent, flags);
    }

    @Override
    public void requestLocationUpdates(String provider, long minTimeMs, float minDistanceM, LocationListener locationListener) {
        // The platform requires the calling thread to have a Looper for this overload; updates go
        // to the listener until it is removed elsewhere.
        locations().requestLocationUpdates(provider, minTimeMs, minDistanceM, locationListener);
    }
}
