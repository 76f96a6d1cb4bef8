/*
 * Android entry activity that creates one analytics tracker and starts the game screen. It passes
 * the screen a listener that forwards screen names and category, action and value events to the
 * tracker.
 */
package pl.prinenia.blocks.castle;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.c;
import com.google.android.gms.analytics.f;
import com.google.android.gms.analytics.h;

public class AndroidLauncher extends com.badlogic.gdx.backends.android.a_2 {

	/**
	 * Synchronized with a null check, so repeated calls keep the first tracker.
	 */
	private synchronized void initTracker() {
		if (tracker == null) {
			tracker = com.google.android.gms.analytics.e.a(this).a("UA-XXXXXXXX-X");
		}
	}

	private h tracker;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTracker();
		c config = new c();
		config.r = true;
		a(new CastleScreen(new AnalyticsListener() {
			@Override
			public void trackScreen(String screenName) {
				// The screen name is set on the tracker itself before the screen hit is sent.
				tracker.a("&cd", screenName);
				tracker.a(new f.c().a());
			}

			@Override
			public void trackEvent(String category, String action, long value) {
				f.a builder = new f.a();
				builder.a("&ec", category);
				builder.a("&ea", action);
				builder.a("&ev", Long.toString(value));
				tracker.a(builder.a());
			}
		}), config);
	}
}
