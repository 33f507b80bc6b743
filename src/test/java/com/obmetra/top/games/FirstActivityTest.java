/*
 * Checks how FirstActivity reacts to its startup probe of the URL in the config.url system
 * property. Each test does one of two things before launching the activity: it serves a fixed HTTP
 * status on loopback, or it points the property at a dead port. It then waits for the probe's
 * result and checks the dialogs, the next started activity and whether the activity finishes.
 */
package com.obmetra.top.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
	private HttpServer server;

	@After
	public void stop() {
		// Cleared so that a later test never probes this test's server or closed port.
		System.clearProperty("config.url");
		if (server != null) {
			server.stop(0);
		}
	}

	private void serve(int status) throws Exception {
		// Port 0 lets the system pick a free loopback port, so tests never collide on a fixed one.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// A length of -1 sends the status with an empty body, and the context at "/" answers
			// every path the same way.
			exchange.sendResponseHeaders(status, -1);
			exchange.close();
		});
		server.start();
		probeAt(server.getAddress().getPort());
	}

	private void probeAt(int port) {
		System.setProperty("config.url", "http://127.0.0.1:" + port + "/testlink/test.zip");
	}

	/** Starts FirstActivity and waits until its probe's result has reached the main thread. */
	private FirstActivity launch() throws Exception {
		FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
		CountDownLatch probed = new CountDownLatch(1);
		// SERIAL_EXECUTOR runs tasks one at a time in order, so once this countdown runs, every
		// task queued before it has finished. Idling the main looper then delivers whatever those
		// tasks posted back.
		AsyncTask.SERIAL_EXECUTOR.execute(probed::countDown);
		assertTrue(probed.await(20, TimeUnit.SECONDS));
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void answerOtherThan200OpensGames() throws Exception {
		serve(404);
		FirstActivity activity = launch();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void answer200KeepsLoading() throws Exception {
		serve(200);
		FirstActivity activity = launch();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void noAnswerShowsInternetErrorAndOkFinishes() throws Exception {
		int port;
		// Binding a socket on port 0 and closing it leaves a port with no listener right after, so
		// the probe's connection is refused.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		probeAt(port);
		FirstActivity activity = launch();
		// Index 0 is the first dialog shown during launch, the loading dialog, which must already
		// be dismissed.
		Dialog loading = ShadowDialog.getShownDialogs().get(0);
		assertFalse(loading.isShowing());
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please check your Internet Connection and try again.", shadowOf(alert).getMessage().toString());
		assertEquals("Internet Error!", shadowOf(alert).getTitle().toString());
		assertFalse(activity.isFinishing());
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
