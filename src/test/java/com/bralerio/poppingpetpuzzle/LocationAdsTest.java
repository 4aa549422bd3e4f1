/*
 * Answers the fine-location request that the activity makes on start, then checks what the game
 * passes to the ad service. The AddressBook shadow returns whatever addresses a test sets, and
 * Robolectric's location manager shadow gives the last known network fix. A refusal gives the geo
 * string "null" with ids 10003 and 814 and the top banner first, with the bottom one shown 1.2
 * seconds later. A grant joins latitude, longitude, country name, admin area, locality and a final
 * null with underscores.
 */
package com.bralerio.poppingpetpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationAdsTest.AddressBook.class)
public class LocationAdsTest {

	/** The host's geocoder: answers every lookup with the address the test gives. */
	@Implements(Geocoder.class)
	public static class AddressBook {
		/**
		 * It is static so that a test sets it before the game is created.
		 */
		static List<Address> addresses = Collections.emptyList();

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			return addresses;
		}
	}

	@Test
	public void refusedLocationGivesNullAndTheTimerMovesTheAdToTheBottom() throws InterruptedException {
		Game game = new Game();
		answer(game, PackageManager.PERMISSION_DENIED);
		assertEquals("null", MainActivity.vado.geo);
		assertEquals(10003, MainActivity.vado.cid);
		assertEquals(814, MainActivity.vado.pid);
		assertSame(game.activity.rLayout, MainActivity.vado.layout);
		assertTrue(MainActivity.vado.topAdVisible);
		assertFalse(MainActivity.vado.bottomAdVisible);
		// The swap from the top banner to the bottom one comes from a timer, so the test waits
		// past it.
		Thread.sleep(1200);
		assertTrue(MainActivity.vado.bottomAdVisible);
		assertFalse(MainActivity.vado.topAdVisible);
	}

	@Test
	public void grantedLocationGivesTheAddressStringOrNullWhenNoneIsKnown() {
		Address address = new Address(Locale.US);
		address.setCountryCode("IN");
		address.setCountryName("India");
		address.setAdminArea("Karnataka");
		address.setLocality("Bengaluru");
		AddressBook.addresses = Collections.singletonList(address);
		Game game = new Game();
		LocationManager locations = (LocationManager) game.activity.getBaseContext()
				.getSystemService(Context.LOCATION_SERVICE);
		Location location = new Location(LocationManager.NETWORK_PROVIDER);
		location.setLatitude(12.5);
		location.setLongitude(77.25);
		// Sets the network provider's last fix, which becomes the 12.5 and 77.25 at the front of
		// the geo string.
		shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
		answer(game, PackageManager.PERMISSION_GRANTED);
		assertEquals("12.5_77.25_India_Karnataka_Bengaluru_null", MainActivity.vado.geo);
		assertTrue(MainActivity.vado.topAdVisible);

		// With no fix and the permission still granted from before, a fresh game gives "null"
		// without any new answer.
		shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
		new Game();
		assertEquals("already granted, with no location known", "null", MainActivity.vado.geo);
	}

	/** The host answers the permission request that the game made at its start. */
	private static void answer(Game game, int result) {
		// The ad service does not exist until the request is answered.
		assertEquals(null, MainActivity.vado);
		PermissionsRequest request = shadowOf(game.activity).getLastRequestedPermission();
		assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
		// Only a grant is recorded on the application shadow so later permission checks see it; a
		// denial just passes the denied code in the result.
		if (result == PackageManager.PERMISSION_GRANTED) {
			shadowOf(game.activity.getApplication()).grantPermissions(request.requestedPermissions);
		}
		// Delivers the result to the activity with the same request code and permissions it asked
		// with.
		game.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
				new int[] {result});
	}
}
