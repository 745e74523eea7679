package com.zenlara.sdk.platform.ui;

import android.app.Activity;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, so subclasses always see a created activity.
		onCreateFunc(savedInstanceState);
	}

	protected abstract void onCreateFunc(Bundle savedInstanceState);
}
