package com.isy.analytics.util;

/** Replacement for ISY's distribution answer: which payment SDK, charge plan and exit charge. */
public class InitObj {
	private final String sdkId;
	private final String clearType;
	private final String packageType;

	public InitObj(String sdkId, String clearType, String packageType) {
		this.sdkId = sdkId;
		this.clearType = clearType;
		this.packageType = packageType;
	}

	public String getSdk_id() {
		return sdkId;
	}

	public String getClearType() {
		return clearType;
	}

	public String getPackageType() {
		return packageType;
	}
}
