package com.haosi.sdk.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** Replacement for the maker's manifest helper. */
public class ManifestUtil {
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
