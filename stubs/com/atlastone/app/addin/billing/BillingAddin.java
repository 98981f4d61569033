package com.atlastone.app.addin.billing;

import android.app.AlertDialog;

import com.atlastone.CIL.charge.ChargeCallback;
import com.atlastone.app.entry.Entry;
import com.atlastone.app.entry.R$string;

/** Stand-in for the game engine's billing add-in base, with the engine's default answers. */
public abstract class BillingAddin {
	protected Entry entry;

	public void onCreate(Entry entry) {
		this.entry = entry;
	}

	public abstract void doCharge(String text, String message, String payCode, ChargeCallback callback,
			int flag, Object obj, boolean free);

	public abstract void delayLoad();

	public abstract void dispose();

	public Object getThirdpartyData(Object key, Object value) {
		return null;
	}

	public void reportingData(String event, Object[] args) {
	}

	public void showExitDialog(final Entry entry) {
		new AlertDialog.Builder(entry).setMessage(R$string.exit_message)
				.setPositiveButton(R$string.ok, (dialog, which) -> entry.finish()).setNegativeButton(R$string.cancel, null).show();
	}
}
