/*
 * Caches a text label for the active connection and a numeric telephony network type in a
 * process-wide singleton. At construction, if DeviceInfo reports ready, it subscribes to
 * connectivity changes. It uses a default-network callback from API 26, a general network callback
 * from API 21, and otherwise a CONNECTIVITY_ACTION receiver registered by reflection; each event
 * calls refresh to reread both values. The getters reread on demand when DeviceInfo is not ready
 * or nothing is cached, and they share the instance lock with refresh. The label for mobile
 * networks is chosen by the special-device, LTE and 3G checks, which read the network type through
 * SystemInfoHolder.
 */
package app.network;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.logging.Logger;
import app.sdk.common.StringDecoder;
import app.logging.spi.LogSinkSpec;
import com.veldevia.proxy.device.SystemInfoHolder;

/**
 * This class listens to network state changes and caches it
 */
public class NetworkTypeMonitor implements LogSinkSpec {
	/**
	 * Null until the first refresh or getNetworkName call.
	 */
	private String networkName;
	/**
	 * Boxed so that null can mean not yet read; getNetworkType fills it in that case.
	 */
	private Integer networkType;
	private DeviceInfo deviceInfo;
	/**
	 * Set only on the broadcast fallback path; unregister clears it.
	 */
	private BroadcastReceiver receiver;
	/**
	 * Context from the first getInstance call, used for SystemInfoHolder lookups and receiver
	 * registration.
	 */
	private Context context;

	private static volatile NetworkTypeMonitor instance;

	private NetworkTypeMonitor(Context ctx) {
		context = ctx;
		deviceInfo = DeviceInfo.getInstance(ctx);
		// When DeviceInfo is not ready, no listener is registered and the getters reread on every
		// call.
		if (this.deviceInfo.isReady()) {
			registerNetworkListener();
		}
	}

	/**
	 * Gives true only on API 26 and above when a method on a field read reflectively from the
	 * telephony service returns 3; a missing service, a failed feature check or any exception
	 * gives false.
	 */
	private boolean isSipPhone() {
		boolean isSipPhone = false;
		try {
			Object tel = this.deviceInfo.getSystemService(Context.TELEPHONY_SERVICE);
			if (tel == null) {
				return false;
			}
			if (this.deviceInfo.hasFeature(StringDecoder.decode("035[dfdk;hWdhecde)hEel%ei>dh1lQdefgfgdeecdkelgdgcejfiddgghcfkefgcddeheiejeigc"))) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					Object callState = Reflect.getField(tel, StringDecoder.decode("0151ff(idTehKiZdhVjMdedg1i4ehNd?df_di"));
					if (((int) Reflect.invoke(callState, StringDecoder.decode("0100ff)id0efdhehGdVdfSdi"), new Object[0])) == 3) {
						isSipPhone = true;
					}
				}
			}
		} catch (Throwable e) {
		}
		return isSipPhone;
	}

	/**
	 * UMTS, EVDO 0/A/B, HSDPA, HSUPA, HSPA, LTE, eHRPD and HSPA+ give true; unknown, GPRS, EDGE,
	 * CDMA, 1xRTT, iDEN and any unlisted code such as NR give false.
	 */
	private boolean is3G() {
		if (this.deviceInfo.getSystemService(Context.TELEPHONY_SERVICE) == null) {
			return false;
		}

		try {
			switch (SystemInfoHolder.getInstance(context).getImpl().getNetworkType()) {
				case TelephonyManager.NETWORK_TYPE_UNKNOWN:
				case TelephonyManager.NETWORK_TYPE_GPRS:
				case TelephonyManager.NETWORK_TYPE_EDGE:
					return false;

				case TelephonyManager.NETWORK_TYPE_UMTS:
					return true;

				case TelephonyManager.NETWORK_TYPE_CDMA:
					return false;

				case TelephonyManager.NETWORK_TYPE_EVDO_0:
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
					return true;

				case TelephonyManager.NETWORK_TYPE_1xRTT:
					return false;

				case TelephonyManager.NETWORK_TYPE_HSDPA:
				case TelephonyManager.NETWORK_TYPE_HSUPA:
				case TelephonyManager.NETWORK_TYPE_HSPA:
					return true;

				case TelephonyManager.NETWORK_TYPE_IDEN:
					return false;

				case TelephonyManager.NETWORK_TYPE_EVDO_B:
				case TelephonyManager.NETWORK_TYPE_LTE:
				case TelephonyManager.NETWORK_TYPE_EHRPD:
				case TelephonyManager.NETWORK_TYPE_HSPAP:
					return true;

				default:
					break;
			}
		} catch (Throwable e) {
			Logger.getInstance().logWarning(e);
		}

		return false;
	}

	/**
	 * Returns -1 when there is no telephony service or the read throws; on API 24+ with the
	 * feature present it reads the data network type, otherwise the general network type.
	 */
	private int readNetworkType() {
		Object tel = this.deviceInfo.getSystemService(Context.TELEPHONY_SERVICE);
		if (tel == null) {
			return -1;
		} else {
			try {
				return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
						this.deviceInfo.hasFeature(StringDecoder.decode("035Qdfdk2hFdhecde)h,elFei3dh9lTdefgfgdeecdkelgdgcejfiddgghcfkefgcddeheiejeigc")))
					? SystemInfoHolder.getInstance(context).getImpl().getDataNetworkType()
					: SystemInfoHolder.getInstance(context).getImpl().getNetworkType();
			} catch (Throwable e) {
				Logger.getInstance().logWarning(e);
				return -1;
			}
		}
	}

	/**
	 * A missing feature, a missing manager, no available active network, and an exception all
	 * return the same fallback label; an unlisted type returns its number as text, for example
	 * "17".
	 */
	private String readNetworkName() {
		try {
			if (this.deviceInfo.hasFeature(StringDecoder.decode("0396dfdkTh,dhecde(h8elIeiFdh.l!defgfgdeecdkelejgfgfgcehehddefgceiglfkgdhjddeheiejeigc"))) {
				Object connectivityManager = this.deviceInfo.getSystemService(Context.CONNECTIVITY_SERVICE);
				if (connectivityManager != null) {
					ConnectivityManager manager = (ConnectivityManager) connectivityManager;
					NetworkInfo net = manager.getActiveNetworkInfo();
					if (net != null && net.isAvailable()) {
						switch (net.getType()) {
						case ConnectivityManager.TYPE_MOBILE:
							// Checks run in order (special device, then LTE, then 3G), and the
							// first one that is true chooses the label.
							if (this.isSpecialDevice()) {
								return StringDecoder.decode("0027hehk");
							} else {
								// isLte has no try, so an exception thrown here is handled by the
								// outer catch and produces the fallback label.
								boolean isLte = isLte();
								if (isLte) {
									return StringDecoder.decode("002;jihk");
								} else {
									if (this.is3G()) {
										return StringDecoder.decode("002@jchk");
									} else {
										return StringDecoder.decode("002Egjhk");
									}
								}
							}
						case ConnectivityManager.TYPE_WIMAX:
							return StringDecoder.decode("005MfddeAlZdfdl");
						case ConnectivityManager.TYPE_BLUETOOTH:
							return StringDecoder.decode("009KfceddcCidHecec<dc");
						case ConnectivityManager.TYPE_DUMMY:
							return StringDecoder.decode("005hIdc0ll*di");
						case ConnectivityManager.TYPE_ETHERNET:
							return StringDecoder.decode("008idci$dhdk9id");
						case ConnectivityManager.TYPE_WIFI:
							return StringDecoder.decode("0046fddefhde");
						default:
							return String.valueOf(net.getType());
						}
					} else {
						return StringDecoder.decode("004XdkecdkIi");
					}
				} else {
					return StringDecoder.decode("004XdkecdkIi");
				}
			} else {
				return StringDecoder.decode("004XdkecdkIi");
			}
		} catch (Throwable e) {
			Logger.getInstance().logWarning(e);
			return StringDecoder.decode("004XdkecdkIi");
		}
	}

	/**
	 * Runs on callback or receiver threads; synchronized like the getters that also write these
	 * fields.
	 */
	private synchronized void refresh() {
		// Both values are read under the instance lock, so a synchronized getter never sees the
		// name from one refresh and the type from another.
		networkName = readNetworkName();
		networkType = readNetworkType();
	}

	@SuppressLint("MissingPermission")
	private void registerNetworkListener() {
		try {
			Object connectivityManager = this.deviceInfo.getSystemService(Context.CONNECTIVITY_SERVICE);
			ConnectivityManager manager = (ConnectivityManager) connectivityManager;
			// API 26+ uses the default-network callback, and API 21–25 uses a callback for a
			// default-built request; otherwise the broadcast receiver is used. Exceptions are only
			// logged at debug level.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.deviceInfo.hasFeature(StringDecoder.decode("039_dfdk1h%dhecde;hFelQei.dhTl.defgfgdeecdkelejgfgfgcehehddefgceiglfkgdhjddeheiejeigc"))) {
				manager.registerDefaultNetworkCallback(createNetworkCallback());
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && this.deviceInfo.hasFeature(StringDecoder.decode("039;dfdk6h+dhecdeRh3el,eiWdhOlIdefgfgdeecdkelejgfgfgcehehddefgceiglfkgdhjddeheiejeigc"))) {
				NetworkRequest.Builder builder = new NetworkRequest.Builder();
				manager.registerNetworkCallback(builder.build(),createNetworkCallback());
			} else {
				registerReceiver();
			}
		} catch (Throwable e) {
	        Logger.getInstance().debug(e);
		}
	}

	private void unregisterReceiver() {
		if (receiver != null) {
			try {
				// Removes the receiver by reflection and ignores failures; receiver is cleared
				// either way, so a second call does nothing.
				Reflect.invokeWithTypes(
					context,
					StringDecoder.decode("018Pdcdkdh0i]ffdefgTdiTdhgd*iZdg%i]deFjiUdh"),
					new Object[] { receiver },
					new Class[] { BroadcastReceiver.class });
			} catch (Throwable e) {
			}
			receiver = null;
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private ConnectivityManager.NetworkCallback createNetworkCallback() {
		// Only onAvailable and onLost call refresh; the other overrides just delegate, so
		// capability or link changes leave the cache as it is.
		return new ConnectivityManager.NetworkCallback() {
			@Override
			public void onAvailable(Network network) {
				super.onAvailable(network);
				refresh();
			}

			@Override
			public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
				super.onCapabilitiesChanged(network, networkCapabilities);
			}

			@Override
			public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
				super.onLinkPropertiesChanged(network, linkProperties);
			}

			@Override
			public void onLosing(Network network, int maxMsToLive) {
				super.onLosing(network, maxMsToLive);
			}

			@Override
			public void onLost(Network network) {
				super.onLost(network);
				refresh();
			}

			@Override
			public void onUnavailable() {
				super.onUnavailable();
			}
		};
	}

	/**
	 * Exceptions are logged as warnings and give false.
	 */
	private boolean isNr() {
		try {
			int result = SystemInfoHolder.getInstance(context).getImpl().getNetworkType();
			if (result == TelephonyManager.NETWORK_TYPE_NR) {
				return true;
			}
		} catch (Throwable e) {
			Logger.getInstance().logWarning(e);
		}
		return false;
	}

	private boolean isLte() {
		int result = SystemInfoHolder.getInstance(context).getImpl().getNetworkType();
		return result == TelephonyManager.NETWORK_TYPE_LTE;
	}

	/**
	 * Gives true only when telephony is present, the feature check passes, the SIM operator
	 * contains one of three substrings, the API level is 29+, and the reflected method returns 20.
	 */
	private boolean isSpecialCarrier() {
		try {
			Object tel = this.deviceInfo.getSystemService(Context.TELEPHONY_SERVICE);
			if (tel == null) {
				return false;
			}
			if (this.deviceInfo.hasFeature(StringDecoder.decode("035Xdfdk@hBdhecdeAh2elJeiXdh0lWdefgfgdeecdkelgdgcejfiddgghcfkefgcddeheiejeigc"))) {
				String simOperator = this.deviceInfo.getSimOperator();
				if (!TextUtils.isEmpty(simOperator)) {
					if (simOperator.contains(StringDecoder.decode("006c*dcdffd'i=de")) ||
					  simOperator.contains(StringDecoder.decode("006-hcdcdffd2i:de")) ||
					  simOperator.contains(StringDecoder.decode("006Whceeejglgceg"))) {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
							Object operateId = Reflect.getField(tel, StringDecoder.decode("015_ffSid9ehOi(dhKjNdedgJiOehZdZdf9di"));
							return (int) Reflect.invoke(operateId, StringDecoder.decode("016+ff'idGhcfdefQidTfdecdhdjeidiWei"), new Object[0]) == 20;
						}
					}
				}
			}

		} catch (Throwable e) {
	        Logger.getInstance().logWarning(e);
		}

		return false;
	}

	private void registerReceiver() {
		receiver =
		  new BroadcastReceiver() {
			@Override
			public void onReceive(Context ctx, Intent intent) {
				try {
					String action = intent.getAction();
					// A null action throws here; the exception is caught and logged at debug
					// level.
					if (action.equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION)) {
						refresh();
					}
				} catch (Throwable e) {
					Logger.getInstance().debug(e);
				}
			}
		};

		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

		try {
			// Below API 33 the two-argument registration is used; from API 33 the flagged variant
			// with RECEIVER_NOT_EXPORTED is used. If the call fails, receiver still holds the
			// object, so unregister will try to remove it.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
				Reflect.invokeWithTypes(
					context,
					StringDecoder.decode("016PdhQiGffdefgUdi]dhgd6i^dgKiTde;jiJdh"),
					new Object[] { receiver, filter },
					new Class[] { BroadcastReceiver.class, IntentFilter.class });
			} else {
				Reflect.invokeWithTypes(
					context,
					StringDecoder.decode("016Udh%i'ffdefg-di3dhgd0i)dg8i<de;ji*dh"),
					new Object[] { receiver, filter, Context.RECEIVER_NOT_EXPORTED },
					new Class[] { BroadcastReceiver.class, IntentFilter.class, Integer.TYPE });
			}
		} catch (Throwable e) {
		}
	}

	/**
	 * Checks stop at the first true result, so the NR lookup runs only when the carrier and
	 * call-state checks are both false.
	 */
	private boolean isSpecialDevice() {
		if (isSpecialCarrier()) {
			return true;
		}

		if (isSipPhone()) {
			return true;
		}

		return isNr();
	}

	@Deprecated
	public synchronized int getNetworkType() {
		// When DeviceInfo is ready the value is read once and afterwards only refresh updates it;
		// readNetworkType returns an int, so the unboxing below never sees null.
		if (!this.deviceInfo.isReady() || networkType == null) {
			networkType = readNetworkType();
		}
		return networkType;
	}

	/**
	 * Only the broadcast receiver is removed; network callbacks stay registered.
	 */
	public void unregister() {
		unregisterReceiver();
	}

	public synchronized String getNetworkName()  {
		// An empty cached name also triggers a reread, as does null.
		if (!this.deviceInfo.isReady() || TextUtils.isEmpty(networkName)) {
			networkName = readNetworkName();
		}
		return networkName;
	}

	public static NetworkTypeMonitor getInstance(Context ctx) {
		// Double-checked creation on a volatile field; the first caller's context is kept for the
		// lifetime of the process.
		if (instance == null) {
			synchronized (NetworkTypeMonitor.class) {
				if (instance == null) {
					instance = new NetworkTypeMonitor(ctx);
				}
			}
		}
		return instance;
	}
}
