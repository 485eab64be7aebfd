// Stand-in for the Supersonic SDK's factory: hands out its one publisher.
package com.supersonicads.sdk;

import android.app.Activity;

public class SSAFactory {

	private static SSAPublisher publisher;

	public static synchronized SSAPublisher getPublisherInstance(Activity activity) {
		if (publisher == null) {
			publisher = new SSAPublisher();
		}
		return publisher;
	}
}
