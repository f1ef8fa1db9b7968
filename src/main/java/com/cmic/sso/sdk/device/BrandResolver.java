/*
 * Reads Build.BRAND and turns it into an integer code, matching case-insensitively: Huawei gives
 * 0, Samsung gives 1, and any other brand gives -1.
 */
package com.cmic.sso.sdk.device;

import android.annotation.SuppressLint;
import android.os.Build;

@SuppressLint("NewApi")
public class BrandResolver {

  static int getBrandCode() {
    return mapBrandToCode(detectBrand());
  }

  private static int mapBrandToCode(Brand brand) {
    switch (brand) {
      case HUAWEI:
        return 0;
      case SAMSUNG:
        return 1;
      default:
        return -1;
    }
  }

  private static Brand detectBrand() {
    String deviceBrand = Build.BRAND;

    if (deviceBrand.equalsIgnoreCase("samsung")) {
      return Brand.SAMSUNG;
    } else if (deviceBrand.equalsIgnoreCase("Huawei")) {
      return Brand.HUAWEI;
    } else {
      return Brand.UNKNOWN;
    }
  }

  /**
   * The constants' ordinal order does not set the codes, which come only from the switch in
   * mapBrandToCode.
   */
  public enum Brand {
    UNKNOWN,
    SAMSUNG,
    HUAWEI
  }
}
